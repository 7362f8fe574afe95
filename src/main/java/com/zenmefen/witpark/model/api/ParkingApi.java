/*
 * Singleton subclass of Api holding a weak Context; all requests come from the inherited static
 * helpers.
 */
package com.zenmefen.witpark.model.api;

import android.content.Context;

import java.lang.ref.WeakReference;

public class ParkingApi extends Api {

    private static ParkingApi instance;

    public static ParkingApi getInstance(Context context) {
        if (instance == null) {
            synchronized (ParkingApi.class) {
                if (instance == null) {
                    instance = new ParkingApi();
                }
            }
        }
        // Overwritten on every call, so only the most recent Context is kept.
        instance.weakReference = new WeakReference<>(context);
        return instance;
    }
}
