/*
 * Broadcast receiver whose onReceive is empty, so it ignores any broadcast delivered to it.
 */
package com.zenmefen.witpark.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 监听网络变化广播接收器
 */
public class NetBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

    }

}
