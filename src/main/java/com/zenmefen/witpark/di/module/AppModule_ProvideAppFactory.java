/*
 * Adapts AppModule to a Dagger Factory. get() calls provideApp(), which reads module.getApp() on
 * each call. If the module holds a null App, it throws NullPointerException, so callers never
 * receive null.
 */
package com.zenmefen.witpark.di.module;

import com.zenmefen.witpark.app.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAppFactory implements Factory<App> {
    private final AppModule module;

    public AppModule_ProvideAppFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<App> create(AppModule module) {
        return new AppModule_ProvideAppFactory(module);
    }

    @Override
    public App get() {
        return provideApp();
    }

    public App provideApp() {
        return Preconditions.checkNotNull(
                module.getApp(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
