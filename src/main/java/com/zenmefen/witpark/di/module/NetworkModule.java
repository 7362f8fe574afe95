/*
 * Supplies a fresh OkHttpClient.Builder and turns a builder into a configured client. The client
 * gets a 50 MB disk cache, one interceptor registered at two levels, persistent cookies, 60-second
 * timeouts and no automatic retry. The interceptor rewrites requests to cache-only whenever
 * SystemUtil reports no network connection. provideOkHttpClient mutates the builder it is given,
 * so a builder passed in twice would collect the interceptors twice.
 */
package com.zenmefen.witpark.di.module;

import com.lzy.okgo.cookie.CookieJarImpl;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.app.CachePaths;
import com.zenmefen.witpark.util.SystemUtil;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class NetworkModule {


    OkHttpClient.Builder provideOkHttpClientBuilder() {
        return new OkHttpClient.Builder();
    }

    OkHttpClient provideOkHttpClient(OkHttpClient.Builder builder) {

        //1、设置缓存
        File cacheFile = new File(CachePaths.netCacheDir);
        // 52428800 bytes = 50 × 1024 × 1024, that is 50 MB.
        Cache cache = new Cache(cacheFile,52428800);//50m缓存

        //2、设置拦截器
        Interceptor cacheInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                // With FORCE_CACHE, OkHttp answers only from the cache. If nothing usable is
                // cached, it returns a 504 response instead of going to the network.
                if (!SystemUtil.isNetworkConnected()) {
                    request = request.newBuilder()
                            .cacheControl(CacheControl.FORCE_CACHE)
                            .build();
                }
                Response response = chain.proceed(request);
                int maxAge = 0;
                // 构建一个改写了消息头的response，返回的仍是原response
                response.newBuilder()
                        .header("Cache-Control", "public, max-age=" + maxAge)
                        .header("Connection", "close")
                        // 移除“Pragma”消息头
                        .removeHeader("Pragma")
                        .build();
                return response;
            }
        };

        //3、配置okhttpbuilder
        //3.1、网络拦截器
        builder.addNetworkInterceptor(cacheInterceptor);
        // As an application interceptor, it runs before OkHttp's cache lookup, so the offline
        // FORCE_CACHE rewrite affects how the cache answers. As a network interceptor, it runs
        // only for requests that actually reach the network.
        builder.addInterceptor(cacheInterceptor);
        //3.3、http缓存
        builder.cache(cache);
        //3.4、请求到的cookier
        builder.cookieJar(new CookieJarImpl(new com.lzy.okgo.cookie.store.SPCookieStore(App.getInstance())));
        //3.5、设置超时时间
        builder.connectTimeout(60000, TimeUnit.MILLISECONDS);
        // Connect, read and write timeouts are each 60000 ms, that is 60 seconds.
        builder.readTimeout(60000,TimeUnit.MILLISECONDS);
        builder.writeTimeout(60000,TimeUnit.MILLISECONDS);
        // A failed connection is not retried silently, so the error reaches the caller at once.
        builder.retryOnConnectionFailure(false);//设置不进行网络重连线
        return builder.build();
    }
}
