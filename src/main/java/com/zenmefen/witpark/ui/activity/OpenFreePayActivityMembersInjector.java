/*
 * Dagger members injector for OpenFreePayActivity that keeps an OpenFreePayPresenter provider and,
 * on each injectMembers call, passes the activity and that provider to
 * ActivityPresenterInjector.injectPresenter.
 */
package com.zenmefen.witpark.ui.activity;

import com.zenmefen.witpark.base.ActivityPresenterInjector;
import com.zenmefen.witpark.ui.presenter.OpenFreePayPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OpenFreePayActivityMembersInjector implements MembersInjector<OpenFreePayActivity> {
  private final Provider<OpenFreePayPresenter> provider;

  public OpenFreePayActivityMembersInjector(Provider<OpenFreePayPresenter> provider) {
    // Evaluated only when assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<OpenFreePayActivity> create(Provider<OpenFreePayPresenter> provider) {
    return new OpenFreePayActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(OpenFreePayActivity instance) {
    // A null activity throws before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityPresenterInjector.injectPresenter(instance, provider);
  }
}
