/*
 * Injects a FreePayActivity by handing it and a SignPresenter provider to
 * ActivityPresenterInjector.injectPresenter. The static create method returns a new injector for
 * that provider.
 */
package com.zenmefen.witpark.ui.activity;

import com.zenmefen.witpark.base.ActivityPresenterInjector;
import com.zenmefen.witpark.ui.presenter.SignPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FreePayActivity_MembersInjector implements MembersInjector<FreePayActivity> {
  private final Provider<SignPresenter> provider;

  public FreePayActivity_MembersInjector(Provider<SignPresenter> provider) {
    // Java assertions are off unless enabled at run time, so a null provider is normally stored
    // without complaint.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<FreePayActivity> create(
      Provider<SignPresenter> provider) {
    return new FreePayActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(FreePayActivity instance) {
    // A null activity is rejected with an explicit message before injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityPresenterInjector.injectPresenter(instance, provider);
  }
}
