/*
 * Runtime-retained annotation for types, carrying a request URL (empty by default) and an HTTP
 * method (POST by default) that code can read through reflection.
 */
package com.zenmefen.witpark.util;

import com.lzy.okgo.model.HttpMethod;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/********************
 * 描    述：注解
 ******************/
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface ReqAnnotation {
    String url() default ""; //访问的服务器路径

    HttpMethod method() default HttpMethod.POST; //http 请求中的Method，默认为POST方法
}
