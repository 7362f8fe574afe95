/*
 * Builds the application-wide object graph from an AppModule and a NetworkModule. builder()
 * collects the modules, and build() supplies a default NetworkModule before calling the
 * constructor. The constructor wires each module factory into a provider in initialize. The OkHttp
 * client provider depends on the OkHttp builder provider, and both are wrapped so that each hands
 * out a single instance per component.
 */
package com.zenmefen.witpark.di.component;

import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.di.module.AppModule;
import com.zenmefen.witpark.di.module.AppModule_ProvideAppFactory;
import com.zenmefen.witpark.di.module.NetworkModule;
import com.zenmefen.witpark.di.module.NetworkModule_ProvideOkHttpClientBuilderFactory;
import com.zenmefen.witpark.di.module.NetworkModule_ProvideOkHttpClientFactory;
import com.zenmefen.witpark.model.prefs.ImplPreferencesHelper;
import com.zenmefen.witpark.model.prefs.ImplPreferencesHelper_Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

/**
 * Implements AppComponent by wiring module factories at construction. Create it only through
 * builder(), which enforces that an AppModule is set.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Wrapped by DoubleCheck, so each of these providers builds its value on the first get() and
     * returns that same object afterward.
     */
    private Provider<App> appProvider;
    private Provider<OkHttpClient.Builder> okHttpBuilderProvider;
    private Provider<OkHttpClient> okHttpClientProvider;

    private DaggerAppComponent(AppComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Each call starts a new builder with both modules unset.
     */
    public static AppComponentBuilder builder() {
        return new AppComponentBuilder();
    }

    /**
     * The client provider is handed okHttpBuilderProvider, so that field must be assigned before
     * the client provider is created.
     */
    private void initialize(final AppComponentBuilder builder) {
        // Each factory reads its module from the builder, so build() must have filled both modules
        // before this runs.
        this.appProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvideAppFactory.create(builder.appModule));
        this.okHttpBuilderProvider =
                dagger.internal.DoubleCheck.provider(NetworkModule_ProvideOkHttpClientBuilderFactory.create(builder.networkModule));
        // The client factory takes okHttpBuilderProvider itself, so the client is made from the
        // single cached builder.
        this.okHttpClientProvider =
                dagger.internal.DoubleCheck.provider(
                        NetworkModule_ProvideOkHttpClientFactory.create(builder.networkModule, okHttpBuilderProvider));
    }

    /**
     * Asks the factory for an instance on every call; this component keeps no reference to the
     * result.
     */
    @Override
    public ImplPreferencesHelper getPreferencesHelper() {
        return ImplPreferencesHelper_Factory.create().get();
    }

    /**
     * Each call goes through okHttpClientProvider, which builds its client from the builder
     * provider and the network module.
     */
    @Override
    public OkHttpClient getOkHttpClient() {
        // Because the provider is a DoubleCheck, every call after the first returns the same
        // client instance.
        return okHttpClientProvider.get();
    }

    public static final class AppComponentBuilder {
        private AppModule appModule;

        private NetworkModule networkModule;

        private AppComponentBuilder() {

        }

        /**
         * AppModule has no default and must be supplied. NetworkModule falls back to a fresh
         * instance, since it needs no constructor arguments.
         */
        public AppComponent build() {
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            if (networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            // The constructor runs initialize at once, so all providers exist before the component
            // is returned.
            return new DaggerAppComponent(this);
        }

        /**
         * A null module is rejected here, at set time, rather than later in build().
         */
        public AppComponentBuilder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public AppComponentBuilder networkModule(NetworkModule networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }
    }
}
