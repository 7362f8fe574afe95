/*
 * Base for the API singletons. Its static helpers put one of three hosts in front of a relative
 * path and hand the request to RxUtils, which returns an Observable of the OkGo response parsed to
 * the given type. File downloads go straight through OkGo with a FileConvert. Subclasses store the
 * caller's Context in the weak reference held by this base class.
 */
package com.zenmefen.witpark.model.api;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.convert.FileConvert;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.request.GetRequest;
import com.zenmefen.witpark.util.ParamsUtil;
import com.zenmefen.witpark.util.RxUtils;

import io.reactivex.Observable;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;

public class Api {

    /**
     * Weak, so a singleton that keeps the last Context passed to getInstance does not stop that
     * Context from being garbage collected; get() may return null once it has been.
     */
    protected WeakReference<Context> weakReference;

    /**
     * 正式服
     */
    public static final String HOST = System.getProperty("witpark.host", "https://member.parking.example/");
    /**
     * 支付
     */
    public static final String PAY_HOST = "https://192.168.54.30:8082/";
    /**
     * 高德 host
     */
    public static final String GAODE_HOST = "https://restapi.amap.com/v3/place/text";



    /**
     * url is relative and appended with no separator: "privilege/version" lands directly after
     * HOST, so HOST must end with a slash.
     */
    public static <T> Observable<com.lzy.okgo.model.Response<T>> getData(HttpMethod method, String url, Type type, ParamsUtil params) {
        return RxUtils.request(method, HOST + url, type, params );
    }

    /**
     * Same as getData but sent to PAY_HOST.
     */
    public static <T> Observable<com.lzy.okgo.model.Response<T>> getData2(HttpMethod method, String url, Type type, ParamsUtil params) {
        return RxUtils.request(method, PAY_HOST + url, type, params );
    }

    /**
     * Same host as getData but routed through RxUtils.requestUserInfo instead of RxUtils.request.
     */
    public static <T> Observable<com.lzy.okgo.model.Response<T>> getDataUserInfo(HttpMethod method, String url, Type type, ParamsUtil params) {
        return RxUtils.requestUserInfo(method, HOST + url, type, params );
    }

    public static Observable<com.lzy.okgo.model.Response<File>> downloadFile(String url, String path, String fileName, Callback<File> callback) {
        // FileConvert writes the response body to fileName inside the directory path and reports
        // download progress to callback.
        FileConvert downloadRequest = new FileConvert(path, fileName);
        downloadRequest.setCallback(callback);
        // The raw casts let the OkGo builder chain be adapted into an Observable of the File
        // response.
        return (Observable) ((GetRequest) OkGo.<File>get(url)
                .converter(downloadRequest))
                .adapt(new com.lzy.okrx2.adapter.ObservableResponse());
    }

    /**
     * 高德接口
     */
    public static <T> Observable<com.lzy.okgo.model.Response<T>> getGaoDeData(HttpMethod method, String url, Type type, ParamsUtil params) {
        // url is appended straight onto the AMap place-text endpoint, which has no trailing slash.
        return RxUtils.request(method, GAODE_HOST + url, type, params);
    }
}
