/*
 * Connects a ViolationPresenter Provider to an InquiryViolationActivity. create wraps the
 * provider, and injectMembers casts the object it receives and delegates to
 * ActivityPresenterInjector.injectPresenter, passing the provider rather than a ready presenter.
 */
package com.zenmefen.witpark.ui.activity;

import com.zenmefen.witpark.base.ActivityPresenterInjector;
import com.zenmefen.witpark.ui.presenter.ViolationPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class InquiryViolationActivityInjector implements MembersInjector {
    private final Provider<ViolationPresenter> presenterProvider;

    public InquiryViolationActivityInjector(Provider<ViolationPresenter> presenterProvider) {
        // This guard only fires with assertions enabled; without them, a null provider is kept and
        // passed on at injection time.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<InquiryViolationActivity> create(Provider<ViolationPresenter> presenterProvider) {
        return new InquiryViolationActivityInjector(presenterProvider);
    }

    public void injectActivity(InquiryViolationActivity inquiryViolationActivity) {
        if (inquiryViolationActivity == null) {
            // A null target stops here, so injectPresenter is reached only with a real activity.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ActivityPresenterInjector.injectPresenter(inquiryViolationActivity, this.presenterProvider);
    }

    @Override
    public void injectMembers(Object instance) {
        // Passing an object that is not an InquiryViolationActivity raises ClassCastException.
        injectActivity((InquiryViolationActivity) instance);
    }
}
