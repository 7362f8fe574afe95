/*
 * Holds a single public remark string with no methods; it defaults to null.
 */
package com.zenmefen.witpark.model.bean;

/**
 * Reply carrying only the server's remark, which is shown as the error text.
 */
public class BaseBean {

    public String remark;
}
