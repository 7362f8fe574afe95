/*
 * Dagger factory for InvoiceApplyPresenter. Each get call goes through createInstance, which
 * constructs a new presenter and passes it to MembersInjectors.injectMembers with the stored
 * injector before returning it.
 */
package com.zenmefen.witpark.ui.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class InvoiceApplyPresenterFactory implements Factory<InvoiceApplyPresenter> {

    private final MembersInjector<InvoiceApplyPresenter> membersInjector;

    public InvoiceApplyPresenterFactory(MembersInjector<InvoiceApplyPresenter> membersInjector) {
        // This null check is an assert, so it has no effect unless assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<InvoiceApplyPresenter> create(MembersInjector<InvoiceApplyPresenter> membersInjector) {
        return new InvoiceApplyPresenterFactory(membersInjector);
    }

    @Override
    public InvoiceApplyPresenter get() {
        return createInstance();
    }

    public InvoiceApplyPresenter createInstance() {
        return MembersInjectors.injectMembers(membersInjector, new InvoiceApplyPresenter());
    }
}
