// Working replacement for OkGo 3's com.lzy.okgo.model.HttpMethod: the HTTP methods the app sends.
package com.lzy.okgo.model;

public enum HttpMethod {
    /**
     * Only four methods exist here; OkGo's HttpMethod also has DELETE, HEAD, OPTIONS and TRACE.
     */
    GET, POST, PUT, PATCH
}
