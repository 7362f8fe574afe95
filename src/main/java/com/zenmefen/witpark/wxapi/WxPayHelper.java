/*
 * Starts a WeChat payment from the parameters held in a PayReponse. Callers get the shared, lazily
 * created instance from getInstance and call pay with an activity. pay builds a fresh IWXAPI,
 * registers the app and checks that WeChat is installed. It then copies the signed fields from
 * response.getParams() into a PayReq and sends it. No result is returned here; it is delivered
 * later to WXPayEntryActivity.onResp.
 */
package com.zenmefen.witpark.wxapi;

import android.app.Activity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenmefen.witpark.model.PayReponse;
import com.zenmefen.witpark.util.ToastUtil;

public class WxPayHelper {

    static WxPayHelper instance;

    /**
     * The first null test skips the lock once the instance exists. The second test, inside the
     * lock, stops two threads that both saw null from each creating one.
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
        // A null activity or response makes pay return silently, with no toast and no request.
        if (null == activity || response == null) {
            return;
        }

        IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
                    boolean isPaySupported = api.isWXAppInstalled();
                    // When api.isWXAppInstalled() is false, only a toast is shown and no request is built.
                    if(!isPaySupported){
                        ToastUtil.showToast("你没有安装微信");
                    }else {
                        PayReq req = new PayReq();
                        req.appId = "YOUR_WECHAT_APP_ID";
                        req.partnerId = response.getParams().getPartnerid();
                        req.prepayId = response.getParams().getPrepayid();
                        req.nonceStr = response.getParams().getNoncestr();
                        req.timeStamp = response.getParams().getTimestamp();
                        req.packageValue = response.getParams().getPackagestr();
                        req.sign = response.getParams().getSign();

                        api.sendReq(req);
                    }
                }

}
