/*
 * Enumerates the two request methods, POST and GET.
 */
package com.zenmefen.witpark.util;

/**
 * <p/>
 * Description: http get post请求
 * <p/>
 */
public enum RequestMethod {
    POST, // 请求方式为POST
    GET; // 请求方式为GET
}
