/*
 * Injects a CarManualAuthActivity by passing it and an AuthCarPresenter provider to
 * ActivityPresenterInjector.injectPresenter. The static create method builds a new injector for
 * the given provider.
 */
package com.zenmefen.witpark.ui.activity;

import com.zenmefen.witpark.base.ActivityPresenterInjector;
import com.zenmefen.witpark.ui.presenter.AuthCarPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CarManualAuthActivity_MembersInjector
    implements MembersInjector<CarManualAuthActivity> {
  private final Provider<AuthCarPresenter> provider;

  public CarManualAuthActivity_MembersInjector(Provider<AuthCarPresenter> provider) {
    // Java assertions run only when enabled at run time, so a null provider usually passes this
    // check and is stored as is.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<CarManualAuthActivity> create(
      Provider<AuthCarPresenter> provider) {
    return new CarManualAuthActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(CarManualAuthActivity instance) {
    // A null target is rejected here with its own message before the shared injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityPresenterInjector.injectPresenter(instance, provider);
  }
}
