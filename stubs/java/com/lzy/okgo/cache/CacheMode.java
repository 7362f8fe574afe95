// Working replacement for OkGo 3's com.lzy.okgo.cache.CacheMode. The app only ever asks for NO_CACHE.
package com.lzy.okgo.cache;

public enum CacheMode {
    NO_CACHE
}
