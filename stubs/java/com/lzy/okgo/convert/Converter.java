// Working replacement for OkGo 3's com.lzy.okgo.convert.Converter: turns an OkHttp answer into the body type.
package com.lzy.okgo.convert;

public interface Converter<T> {

    T convertResponse(okhttp3.Response response) throws Throwable;
}
