/*
 * Receives push broadcasts, logs each one with its extras, and when a notification is tapped
 * parses its JSON extra to open the matching screen. onReceive branches on the intent action.
 * formatExtras builds the log text before any branch, so it runs for every action. For a tapped
 * notification, businessSources picks the activity and businessId is passed along; MyInfoActivity
 * is the fallback when parsing fails or the source is unknown. Any Exception thrown in onReceive
 * is caught and dropped, which ends the call with no further action.
 */
package com.zenmefen.witpark.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.zenmefen.witpark.ui.activity.BillDetailActivity;
import com.zenmefen.witpark.ui.activity.MyInfoActivity;
import com.zenmefen.witpark.ui.activity.ParkingDetailActivity;
import com.zenmefen.witpark.ui.activity.PayActivity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            // formatExtras runs before the action checks. A null extras Bundle therefore throws
            // here, and the outer catch ends the call with nothing logged or opened.
            Logger.t("JIGUANG-Example").d("[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + formatExtras(bundle));
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                // The registration ID is only logged; nothing here stores it.
                Logger.t("JIGUANG-Example").d("[MyReceiver] 接收Registration Id : " + bundle.getString("cn.jpush.android.REGISTRATION_ID"));
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Logger.t("JIGUANG-Example").d("[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                // handleMessage has an empty body, so custom messages are only logged.
                handleMessage(context, bundle);
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Logger.t("JIGUANG-Example").d("[MyReceiver] 接收到推送下来的通知");
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Logger.t("JIGUANG-Example").d("[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {

                Logger.t("JIGUANG-Example").d("[MyReceiver] 用户点击打开了通知");
                String body_str = bundle.getString("cn.jpush.android.EXTRA");
                String businessSources;
                String businessId;
                JSONObject object;
                try {
                    // optString returns an empty string for a missing key, so JSON without
                    // businessSources reaches the default branch rather than throwing.
                    object = new JSONObject(body_str);
                    businessId = object.optString("businessId");
                    businessSources = object.optString("businessSources");
                } catch (Exception e) {
                    Intent i = new Intent(context, MyInfoActivity.class);
                    // NEW_TASK is needed because a receiver's Context is not an Activity.
                    // CLEAR_TOP removes any activities above an existing instance of the target.
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                    return;
                }
                // Sources "0" to "3" all open BillDetailActivity with both values. For example,
                // {"businessSources":"4","businessId":"77"} opens PayActivity with recordId "77".
                switch (businessSources) {
                    case "0": {
                        Intent i = new Intent(context, BillDetailActivity.class);
                        i.putExtra("businessSources", businessSources);
                        i.putExtra("businessId", businessId);
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(i);
                        break;
                    }
                    case "1": {
                        Intent i = new Intent(context, BillDetailActivity.class);
                        i.putExtra("businessSources", businessSources);
                        i.putExtra("businessId", businessId);
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(i);
                        break;
                    }
                    case "2": {
                        Intent i = new Intent(context, BillDetailActivity.class);
                        i.putExtra("businessSources", businessSources);
                        i.putExtra("businessId", businessId);
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(i);
                        break;
                    }
                    case "3": {
                        Intent i = new Intent(context, BillDetailActivity.class);
                        i.putExtra("businessSources", businessSources);
                        i.putExtra("businessId", businessId);
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(i);
                        break;
                    }
                    case "4": {//支付
                        Intent i = new Intent(context, PayActivity.class);
                        // PayActivity receives the ID under recordId, not businessId.
                        i.putExtra("recordId", businessId);
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(i);
                        break;
                    }
                    case "5": {
                        Intent i = new Intent(context, ParkingDetailActivity.class);
                        i.putExtra("recordId", businessId);
                        // Passed as an int extra, so the receiving side must read it with an int
                        // getter.
                        i.putExtra("type", 1);
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(i);
                        break;
                    }
                    // Any other value, including the empty string from a missing key, opens
                    // MyInfoActivity.
                    default: {
                        Intent i = new Intent(context, MyInfoActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(i);
                        break;
                    }
                }
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Logger.t("JIGUANG-Example").d("[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Read straight from the intent, defaulting to false when the extra is absent.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Logger.t("JIGUANG-Example").w("[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Logger.t("JIGUANG-Example").d("[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            //do nothing
        }

    }

    // 拼接所有的 intent extra 数据用于日志
    private static String formatExtras(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        // NOTIFICATION_ID and CONNECTION_CHANGE are read with their typed getters; every other key
        // uses bundle.get and appends that value's string form.
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:").append(key).append(", value:").append(bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:").append(key).append(", value:").append(bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty or missing extra adds nothing to the text and gets its own log line
                // instead.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Logger.t("JIGUANG-Example").i("This message has no Extra data");
                    continue;
                }
                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();
                    // Each top-level JSON field becomes one line. For example, {"businessId":"77"}
                    // adds "key:cn.jpush.android.EXTRA, value: [businessId - 77]".
                    while (it.hasNext()) {
                        String json_key = it.next();
                        sb.append("\nkey:").append(key).append(", value: [").append(json_key)
                                .append(" - ").append(json.optString(json_key)).append("]");
                    }
                } catch (JSONException e) {
                    // Malformed JSON fails in the constructor, so this key adds no lines; the
                    // error is logged and the loop moves to the next key.
                    Logger.t("JIGUANG-Example").e("Get message extra JSON error!");
                }
            } else {
                sb.append("\nkey:").append(key).append(", value:").append(bundle.get(key));
            }
        }
        return sb.toString();
    }

    // 自定义消息暂不处理
    private void handleMessage(Context context, Bundle bundle) {
    }

}
