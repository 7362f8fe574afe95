/*
 * Dagger factory whose single stateless enum instance builds a fresh ImplPreferencesHelper on
 * every get().
 */
package com.zenmefen.witpark.model.prefs;

import dagger.internal.Factory;

public enum ImplPreferencesHelper_Factory implements Factory<ImplPreferencesHelper> {
    INSTANCE;

    @Override
    public ImplPreferencesHelper get() {
        return new ImplPreferencesHelper();
    }

    public static Factory<ImplPreferencesHelper> create() {
        return INSTANCE;
    }
}
