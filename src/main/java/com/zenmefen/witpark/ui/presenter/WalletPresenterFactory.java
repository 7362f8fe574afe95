package com.zenmefen.witpark.ui.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory producing a new WalletPresenter per get(), members injected after construction.
 */
public final class WalletPresenterFactory implements Factory<WalletPresenter> {

    private final MembersInjector<WalletPresenter> membersInjector;

    public WalletPresenterFactory(MembersInjector<WalletPresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<WalletPresenter> create(MembersInjector<WalletPresenter> membersInjector) {
        return new WalletPresenterFactory(membersInjector);
    }

    @Override
    public WalletPresenter get() {
        return createInstance();
    }

    public WalletPresenter createInstance() {
        return MembersInjectors.injectMembers(membersInjector, new WalletPresenter());
    }
}
