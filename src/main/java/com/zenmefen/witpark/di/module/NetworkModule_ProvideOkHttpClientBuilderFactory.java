/*
 * Adapts NetworkModule's builder method to a Dagger Factory. Each get() calls
 * module.provideOkHttpClientBuilder(), which creates a new OkHttpClient.Builder. Callers therefore
 * never share a builder, and configuration applied to one does not leak into another.
 */
package com.zenmefen.witpark.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientBuilderFactory
        implements Factory<OkHttpClient.Builder> {
    private final NetworkModule module;

    public NetworkModule_ProvideOkHttpClientBuilderFactory(NetworkModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<OkHttpClient.Builder> create(NetworkModule module) {
        return new NetworkModule_ProvideOkHttpClientBuilderFactory(module);
    }

    @Override
    public OkHttpClient.Builder get() {
        return provideOkHttpClientBuilder();
    }

    public OkHttpClient.Builder provideOkHttpClientBuilder() {
        return Preconditions.checkNotNull(
                module.provideOkHttpClientBuilder(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
