package com.zenmefen.witpark.wxapi;

import android.app.Activity;

import com.tencent.a.a.e.b;
import com.tencent.a.a.f.c;
import com.tencent.a.a.f.f;
import com.zenmefen.witpark.model.PayReponse;
import com.zenmefen.witpark.util.ToastUtil;

public class WxPayHelper {

    static WxPayHelper instance;

    /**
     * Lazily creates one shared helper; the class lock keeps two threads from both constructing
     * it.
     */
    public static WxPayHelper getInstance() {
        if (instance == null) {
            synchronized (WxPayHelper.class) {
                if (instance == null) {
                    instance = new WxPayHelper();
                }
            }
        }
        return instance;
    }

    public void pay(Activity activity, PayReponse response) {
        // Null input returns silently, with no toast and no request.
        if (null == activity || response == null) {
            return;
        }

        // A new api object is created and registered on every call.
        c api = f.a(activity, "YOUR_WECHAT_APP_ID", true);
        api.a("YOUR_WECHAT_APP_ID");
                    boolean isPaySupported = api.a();
                    // When api.a() is false, only a toast is shown and no request is built.
                    if(!isPaySupported){
                        ToastUtil.showToast("你没有安装微信");
                    }else {
                        b req = new b();
                        req.c_3 = "YOUR_WECHAT_APP_ID";
                        // All request fields except the app id come from response.getParams().
                        req.d = response.getParams().getPartnerid();
                        req.e = response.getParams().getPrepayid();
                        req.f = response.getParams().getNoncestr();
                        req.g = response.getParams().getTimestamp();
                        req.h = response.getParams().getPackagestr();
                        req.i = response.getParams().getSign();

                        api.a(req);
                    }
                }

}
