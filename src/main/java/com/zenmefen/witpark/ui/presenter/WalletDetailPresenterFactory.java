package com.zenmefen.witpark.ui.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory producing a new WalletDetailPresenter per get(), members injected after construction.
 */
public final class WalletDetailPresenterFactory implements Factory<WalletDetailPresenter> {

    private final MembersInjector<WalletDetailPresenter> membersInjector;

    public WalletDetailPresenterFactory(MembersInjector<WalletDetailPresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<WalletDetailPresenter> create(MembersInjector<WalletDetailPresenter> membersInjector) {
        return new WalletDetailPresenterFactory(membersInjector);
    }

    @Override
    public WalletDetailPresenter get() {
        return createInstance();
    }

    public WalletDetailPresenter createInstance() {
        return MembersInjectors.injectMembers(membersInjector, new WalletDetailPresenter());
    }
}
