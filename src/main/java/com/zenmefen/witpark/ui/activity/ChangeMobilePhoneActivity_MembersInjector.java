/*
 * Injects a ChangeMobilePhoneActivity by handing it and a MobilePhonePresenter provider to
 * ActivityPresenterInjector.injectPresenter. The static create method returns a new injector for
 * that provider.
 */
package com.zenmefen.witpark.ui.activity;

import com.zenmefen.witpark.base.ActivityPresenterInjector;
import com.zenmefen.witpark.ui.presenter.MobilePhonePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChangeMobilePhoneActivity_MembersInjector
    implements MembersInjector<ChangeMobilePhoneActivity> {
  private final Provider<MobilePhonePresenter> provider;

  public ChangeMobilePhoneActivity_MembersInjector(
      Provider<MobilePhonePresenter> provider) {
    // Java assertions run only when enabled at run time, so this check usually does not stop a
    // null provider from being stored.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<ChangeMobilePhoneActivity> create(
      Provider<MobilePhonePresenter> provider) {
    return new ChangeMobilePhoneActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(ChangeMobilePhoneActivity instance) {
    // A null activity fails here with an explicit message before any presenter is requested.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityPresenterInjector.injectPresenter(instance, provider);
  }
}
