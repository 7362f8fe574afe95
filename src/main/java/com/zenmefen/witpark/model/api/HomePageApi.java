/*
 * Lazily created singleton extending Api; it adds no requests and only tracks the caller's
 * Context.
 */
package com.zenmefen.witpark.model.api;

import android.content.Context;

import java.lang.ref.WeakReference;

public class HomePageApi extends Api {

    private static HomePageApi instance;

    public static HomePageApi getInstance(Context context) {
        if (instance == null) {
            synchronized (HomePageApi.class) {
                if (instance == null) {
                    instance = new HomePageApi();
                }
            }
        }
        // Replaced on each getInstance call, outside the lock, so the last caller's Context wins.
        instance.weakReference = new WeakReference<>(context);
        return instance;
    }
}
