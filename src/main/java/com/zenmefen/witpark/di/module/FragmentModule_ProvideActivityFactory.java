/*
 * Adapts FragmentModule to a Dagger Factory. Each get() asks the fragment for its activity at that
 * moment. Calling it while the fragment is detached makes checkNotNull throw NullPointerException
 * instead of returning null.
 */
package com.zenmefen.witpark.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideActivityFactory implements Factory<Activity> {
    private final FragmentModule module;

    public FragmentModule_ProvideActivityFactory(FragmentModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<Activity> create(FragmentModule module) {
        return new FragmentModule_ProvideActivityFactory(module);
    }

    @Override
    public Activity get() {
        return provideActivity();
    }

    public Activity provideActivity() {
        return Preconditions.checkNotNull(
                module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
