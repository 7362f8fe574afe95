/*
 * Adapts ActivityModule to a Dagger Factory. get() delegates to provideActivity(), which returns
 * the module's stored activity each time. If the module was built with a null activity, it throws
 * NullPointerException with the given message.
 */
package com.zenmefen.witpark.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideActivityFactory implements Factory<Activity> {
    private final ActivityModule module;

    public ActivityModule_ProvideActivityFactory(ActivityModule module) {
        // The module is dereferenced on every get(), so a null module would only fail later, at
        // lookup time.
        assert module != null;
        this.module = module;
    }

    public static Factory<Activity> create(ActivityModule module) {
        return new ActivityModule_ProvideActivityFactory(module);
    }

    @Override
    public Activity get() {
        return provideActivity();
    }

    public Activity provideActivity() {
        return Preconditions.checkNotNull(
                module.getActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
