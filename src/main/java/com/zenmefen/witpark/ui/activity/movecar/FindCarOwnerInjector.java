/*
 * Supplies the CarCodeNotifyPresenter to a FindCarOwnerActivity through the shared
 * ActivityPresenterInjector helper; nothing else is injected. create wraps the provider once, and
 * inject is then called for each activity.
 */
package com.zenmefen.witpark.ui.activity.movecar;

import com.zenmefen.witpark.base.ActivityPresenterInjector;
import com.zenmefen.witpark.ui.presenter.CarCodeNotifyPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FindCarOwnerInjector implements MembersInjector {
  private final Provider<CarCodeNotifyPresenter> presenterProvider;

  public FindCarOwnerInjector(Provider<CarCodeNotifyPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FindCarOwnerActivity> create(
      Provider<CarCodeNotifyPresenter> presenterProvider) {
    return new FindCarOwnerInjector(presenterProvider);
  }

  public void inject(FindCarOwnerActivity instance) {
    // Null activities are rejected before the helper sees them.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // Untyped entry point required by the MembersInjector contract; an argument of the wrong type
    // fails the cast.
    inject((FindCarOwnerActivity) instance);
  }
}
