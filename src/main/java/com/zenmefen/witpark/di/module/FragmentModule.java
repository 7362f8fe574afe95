/*
 * Reads the wrapped fragment's activity on every call. A fragment that is not attached yields null
 * here.
 */
package com.zenmefen.witpark.di.module;

import android.app.Activity;
import android.support.v4.app.Fragment;

public class FragmentModule {
    private Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    public Activity provideActivity(){
        return fragment.getActivity();
    }
}
