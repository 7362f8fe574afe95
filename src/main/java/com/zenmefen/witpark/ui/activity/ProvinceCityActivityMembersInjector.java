/*
 * Dagger members injector for ProvinceCityActivity; like ProvinceActivity's injector it takes an
 * AreaPresenter provider, which injectMembers passes with the activity to
 * ActivityPresenterInjector.injectPresenter.
 */
package com.zenmefen.witpark.ui.activity;

import com.zenmefen.witpark.base.ActivityPresenterInjector;
import com.zenmefen.witpark.ui.presenter.AreaPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProvinceCityActivityMembersInjector implements MembersInjector<ProvinceCityActivity> {
  private final Provider<AreaPresenter> provider;

  public ProvinceCityActivityMembersInjector(Provider<AreaPresenter> provider) {
    // Enforced only with assertions on.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<ProvinceCityActivity> create(Provider<AreaPresenter> provider) {
    return new ProvinceCityActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(ProvinceCityActivity instance) {
    // Null targets throw before the helper is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityPresenterInjector.injectPresenter(instance, provider);
  }
}
