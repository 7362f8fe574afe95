/*
 * get() returns createInstance(), which constructs an InquiryViolationNextPresenter, lets the
 * stored members injector fill its members and then returns it. Because nothing is cached, each
 * request to this factory produces a separate presenter.
 */
package com.zenmefen.witpark.ui.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory producing a new InquiryViolationNextPresenter per get(), members injected after construction.
 */
public final class InquiryViolationNextPresenterFactory implements Factory<InquiryViolationNextPresenter> {

    private final MembersInjector<InquiryViolationNextPresenter> membersInjector;

    public InquiryViolationNextPresenterFactory(MembersInjector<InquiryViolationNextPresenter> membersInjector) {
        // Applies only when Java assertions are enabled; otherwise a null injector is kept.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<InquiryViolationNextPresenter> create(MembersInjector<InquiryViolationNextPresenter> membersInjector) {
        return new InquiryViolationNextPresenterFactory(membersInjector);
    }

    @Override
    public InquiryViolationNextPresenter get() {
        return createInstance();
    }

    public InquiryViolationNextPresenter createInstance() {
        return MembersInjectors.injectMembers(membersInjector, new InquiryViolationNextPresenter());
    }
}
