/*
 * Builds a configured OkHttpClient on demand. Each get() pulls a builder from builderProvider,
 * passes it to module.provideOkHttpClient(), which adds the cache, interceptors, cookies and
 * timeouts, and null-checks the result. Nothing here caches the client, so each call builds a new
 * client with its own Cache object over the same directory.
 */
package com.zenmefen.witpark.di.module;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
    private final NetworkModule module;
    private final Provider<OkHttpClient.Builder> builderProvider;

    public NetworkModule_ProvideOkHttpClientFactory(
            NetworkModule module, Provider<OkHttpClient.Builder> builderProvider) {
        assert module != null;
        this.module = module;
        assert builderProvider != null;
        this.builderProvider = builderProvider;
    }

    public static Factory<OkHttpClient> create(
            NetworkModule module, Provider<OkHttpClient.Builder> builderProvider) {
        return new NetworkModule_ProvideOkHttpClientFactory(module, builderProvider);
    }

    @Override
    public OkHttpClient get() {
        return provideOkHttpClient();
    }

    public OkHttpClient provideOkHttpClient() {
        // builderProvider.get() runs before the module call, so the builder is fetched anew on
        // each get() and configured there.
        return Preconditions.checkNotNull(
                module.provideOkHttpClient(builderProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
