// Working replacement for OkGo 3's com.lzy.okgo.model.Response: the converted body of an answer with the raw
// OkHttp answer it came from.
package com.lzy.okgo.model;

public class Response<T> {

    private final T body;
    private final okhttp3.Response rawResponse;

    public Response(T body, okhttp3.Response rawResponse) {
        this.body = body;
        this.rawResponse = rawResponse;
    }

    public T body() {
        return body;
    }

    /** The HTTP status message of the answer. */
    public String message() {
        return rawResponse.message();
    }
}
