/*
 * Keeps the Activity given at construction. provideCountTimer() builds a new CountTimerA with the
 * fixed arguments 60000 and 1000 on every call.
 */
package com.zenmefen.witpark.di.module;

import android.app.Activity;

import com.zenmefen.witpark.util.CountTimerA;

public class ActivityModule {
    private Activity activity;

    public ActivityModule(Activity actitity){
        this.activity = actitity;
    }

    static CountTimerA provideCountTimer(){
        return new CountTimerA(60000,1000);
    }

    public Activity getActivity(){
        return activity;
    }


}
