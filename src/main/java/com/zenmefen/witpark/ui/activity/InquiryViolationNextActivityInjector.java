/*
 * Provides an InquiryViolationNextPresenter to an InquiryViolationNextActivity. create wraps the
 * Provider, and injectMembers narrows its Object argument to the activity type and delegates to
 * ActivityPresenterInjector.injectPresenter, handing over the provider itself rather than an
 * instance.
 */
package com.zenmefen.witpark.ui.activity;

import com.zenmefen.witpark.base.ActivityPresenterInjector;
import com.zenmefen.witpark.ui.presenter.InquiryViolationNextPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class InquiryViolationNextActivityInjector implements MembersInjector {
    private final Provider<InquiryViolationNextPresenter> presenterProvider;

    public InquiryViolationNextActivityInjector(Provider<InquiryViolationNextPresenter> presenterProvider) {
        // This only takes effect when assertions are enabled; otherwise a null provider passes
        // through and is stored.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<InquiryViolationNextActivity> create(Provider<InquiryViolationNextPresenter> presenterProvider) {
        return new InquiryViolationNextActivityInjector(presenterProvider);
    }

    public void injectActivity(InquiryViolationNextActivity inquiryViolationNextActivity) {
        if (inquiryViolationNextActivity == null) {
            // Guards the delegation so injectPresenter never receives a null activity.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ActivityPresenterInjector.injectPresenter(inquiryViolationNextActivity, this.presenterProvider);
    }

    @Override
    public void injectMembers(Object instance) {
        // The cast fails with ClassCastException if the object is any other type.
        injectActivity((InquiryViolationNextActivity) instance);
    }
}
