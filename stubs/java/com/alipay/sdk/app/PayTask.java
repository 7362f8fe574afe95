// Stand-in for Alipay's client SDK (com.alipay.sdk.app.PayTask), which no registry serves. The real task opens the
// Alipay app or its web cashier and asks Alipay's servers; neither exists here. Billing stand-in: every order answers
// unpaid (resultStatus 4000, the order was not paid).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.Collections;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        return Collections.singletonMap("resultStatus", "4000");
    }
}
