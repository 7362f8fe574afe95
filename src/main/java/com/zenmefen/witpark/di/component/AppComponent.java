/*
 * Exposes two app-wide objects by getter: an ImplPreferencesHelper and an OkHttpClient.
 */
package com.zenmefen.witpark.di.component;

import com.zenmefen.witpark.model.prefs.ImplPreferencesHelper;

import okhttp3.OkHttpClient;

public interface AppComponent {

    ImplPreferencesHelper getPreferencesHelper();

    OkHttpClient getOkHttpClient();
}
