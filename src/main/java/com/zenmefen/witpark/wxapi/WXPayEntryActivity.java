/*
 * Turns the outcome of a WeChat payment into user feedback. On creation, and again on each new
 * intent, the launching intent goes to IWXAPI.handleIntent, which calls back into onReq or onResp
 * on this object. onResp acts only on payment responses. Code 0 shows a success toast, posts a
 * CardSyncEvent on the default EventBus and closes the activity. Codes -1 and -2 close it with a
 * failure or cancel toast.
 */
package com.zenmefen.witpark.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenmefen.witpark.event.CardSyncEvent;
import com.zenmefen.witpark.util.ToastUtil;
import com.zenmefen.witpark.util.jlog.JLog;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    public void onReq(com.tencent.mm.opensdk.modelbase.BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        JLog.d("onResp", "onPayFinish, errCode = " + baseResp.errCode + baseResp.errStr);
        // Only a response whose getType() is 5 is handled; any other response leaves the activity open.
        if (baseResp.getType() == 5) {//微信支付

            // Codes other than 0, -1 and -2 match no case, so no toast is shown and the activity
            // stays open.
            switch (baseResp.errCode) {
                case 0:
                    ToastUtil.showToast("支付成功");
                    org.greenrobot.eventbus.EventBus.getDefault().post(new CardSyncEvent());
                    finish();
                    break;
                case -1:
                    finish();
                    ToastUtil.showToast("支付失败");
                    break;
                case -2:
                    finish();
                    ToastUtil.showToast("支付取消");
                    break;
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() returning the latest intent. The api reused here was created
        // in onCreate, which always runs before onNewIntent.
        setIntent(intent);
        api.handleIntent(intent, this);
    }
}
