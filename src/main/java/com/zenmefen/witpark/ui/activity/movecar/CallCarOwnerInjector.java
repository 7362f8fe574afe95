/*
 * Injects the BindCarOwnerPresenter into a CallCarOwnerActivity by handing the provider to the
 * shared ActivityPresenterInjector helper; it sets no other member. create wraps the provider
 * once, and inject runs for each activity.
 */
package com.zenmefen.witpark.ui.activity.movecar;

import com.zenmefen.witpark.base.ActivityPresenterInjector;
import com.zenmefen.witpark.ui.presenter.BindCarOwnerPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CallCarOwnerInjector implements MembersInjector {
  private final Provider<BindCarOwnerPresenter> presenterProvider;

  public CallCarOwnerInjector(Provider<BindCarOwnerPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CallCarOwnerActivity> create(
      Provider<BindCarOwnerPresenter> presenterProvider) {
    return new CallCarOwnerInjector(presenterProvider);
  }

  public void inject(CallCarOwnerActivity instance) {
    // A null activity is rejected here, before the helper is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // Untyped entry point; the cast throws ClassCastException for any other type.
    inject((CallCarOwnerActivity) instance);
  }
}
