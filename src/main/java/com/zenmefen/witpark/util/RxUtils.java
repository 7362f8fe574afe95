/*
 * Builds an OkGo request for the given method and attaches the params, plus the stored token and
 * authCode headers for the user-info call. It then wraps the call as an Observable of the parsed
 * Response. Both entry points share create() and the same order of steps: request, params,
 * headers, converter, adapter.
 */
package com.zenmefen.witpark.util;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.lzy.okrx2.adapter.ObservableResponse;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.model.prefs.PreferencesHelper;

import io.reactivex.Observable;

import java.lang.reflect.Type;

/**
 * 网络请求: OkGo 请求 (GET 参数在 url 上, 其余为表单, 有文件时为 multipart), JsonConvert 按 type 解析, 转为 Observable.
 * 会话由 cookie 保持 (登录时服务端下发).
 */
public class RxUtils {

    public static <T> Observable<Response<T>> request(HttpMethod method, String url, Type type, ParamsUtil params) {
        Request<T, ?> request = create(method, url);
        request.params(params);
        // type is a reflective Type rather than a Class, so a generic response wrapper can be
        // described; JsonConvert parses the body by it.
        request.converter(new JsonConvert<T>(type));
        return request.adapt(new ObservableResponse<T>());
    }

    /**
     * 获取用户信息: 另带 token 和 authCode 请求头, 授权失效 (732) 时服务端凭 authCode 重新授权
     */
    public static <T> Observable<Response<T>> requestUserInfo(HttpMethod method, String url, Type type, ParamsUtil params) {
        // Token and authCode are read from the stored preferences at each call, so values saved by
        // a new login apply from the next request on.
        PreferencesHelper helper = App.getAppComponent().getPreferencesHelper();
        Request<T, ?> request = create(method, url);
        request.params(params);
        request.headers("token", helper.getToken());
        request.headers("authCode", helper.getAuthCode());
        request.converter(new JsonConvert<T>(type));
        return request.adapt(new ObservableResponse<T>());
    }

    private static <T> Request<T, ?> create(HttpMethod method, String url) {
        switch (method) {
            case GET:
                return OkGo.get(url);
            case POST:
                return OkGo.post(url);
            case PUT:
                return OkGo.put(url);
            // Every method other than GET, POST and PUT is sent as PATCH.
            default:
                return OkGo.patch(url);
        }
    }
}
