// Working replacement for OkGo 3's com.lzy.okgo.exception.HttpException: the server has no such address (HTTP 404),
// as opposed to an answer with a result code.
package com.lzy.okgo.exception;

public class HttpException extends RuntimeException {

    public HttpException(String message) {
        super(message);
    }
}
