/*
 * Process-wide singleton on top of Api with no request methods of its own; callers use the static
 * helpers inherited from Api.
 */
package com.zenmefen.witpark.model.api;

import android.content.Context;

import java.lang.ref.WeakReference;

public class GaoDeApi extends Api {

    private static GaoDeApi instance;

    public static GaoDeApi getInstance(Context context) {
        if (instance == null) {
            synchronized (GaoDeApi.class) {
                if (instance == null) {
                    instance = new GaoDeApi();
                }
            }
        }
        // Runs on every call, so the instance keeps only the latest Context.
        instance.weakReference = new WeakReference<>(context);
        return instance;
    }
}
