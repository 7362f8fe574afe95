package com.zenmefen.witpark.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.a.a.b.b;
import com.tencent.a.a.f.c;
import com.tencent.a.a.f.d;
import com.tencent.a.a.f.f;
import com.zenmefen.witpark.model2.CardSyncEvent;
import com.zenmefen.witpark.util.ToastUtil;
import com.zenmefen.witpark.util.jlog.JLog;

/**
 * Receives the payment result. Only the result overload acts; the request overload ignores its
 * argument.
 */
public class WXPayEntryActivity extends Activity implements d {
    private c api;

    @Override
    public void a(com.tencent.a.a.b.a baseReq) {

    }

    @Override
    public void a(b baseResp) {
        JLog.d("onResp", "onPayFinish, errCode = " + baseResp.a + baseResp.b_3);
        // Only a response whose a() is 5 is handled; any other response leaves the activity open.
        if (baseResp.a() == 5) {//微信支付

            // Codes other than 0, -1 and -2 match no case, so nothing is shown and finish() is not
            // called.
            switch (baseResp.a) {
                case 0:
                    ToastUtil.showToast("支付成功");
                    // Only success posts CardSyncEvent, before the activity closes.
                    org.greenrobot.eventbus.c.a().c(new CardSyncEvent());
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
        api = f.a(this, "YOUR_WECHAT_APP_ID");
        api.a(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so later getIntent() calls return this intent, not the one that started the
        // activity.
        setIntent(intent);
        api.a(intent, this);
    }
}
