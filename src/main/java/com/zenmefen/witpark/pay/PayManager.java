/*
 * Pays an Alipay order. pay() takes the order string from the reply and runs the blocking SDK call
 * on a new thread. It then reports the outcome on the main thread with a toast and, on success,
 * posts a DataSyncEvent on the default EventBus. getInstance lazily creates one shared manager,
 * which keeps no state between payments.
 */
package com.zenmefen.witpark.pay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.zenmefen.witpark.event.DataSyncEvent;
import com.zenmefen.witpark.model.PayReponse;
import com.zenmefen.witpark.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

/**
 * 支付宝支付：把服务端签好的订单串交给支付宝 SDK，结果 9000 视为支付成功并发 DataSyncEvent。
 */
public class PayManager {

    static PayManager instance;

    public static PayManager getInstance() {
        if (instance == null) {
            synchronized (PayManager.class) {
                if (instance == null) {
                    instance = new PayManager();
                }
            }
        }
        return instance;
    }

    public void pay(final Activity activity, PayReponse response) {
        // A null activity or reply ends the call silently, with no toast.
        if (null == activity || response == null) {
            return;
        }
        final String orderInfo = response.getOrderInfo();
        // payV2 blocks until the cashier closes, so it must not run on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                final Map<String, String> result = alipay.payV2(orderInfo, true);
                // The toasts and the event are sent from the UI thread, since the worker thread
                // cannot touch views.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Any status other than the two named cases, unknown ones included, shows
                        // the failure toast.
                        switch (result.get("resultStatus")) {
                            case "9000":
                                ToastUtil.showToast("支付成功");
                                EventBus.getDefault().post(new DataSyncEvent());
                                break;
                            case "6001":
                                ToastUtil.showToast("支付取消");
                                break;
                            default:
                                ToastUtil.showToast("支付失败");
                                break;
                        }
                    }
                });
            }
        }).start();
    }
}
