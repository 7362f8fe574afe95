/*
 * Dagger members injector for ProvinceActivity that holds an AreaPresenter provider and, on
 * injectMembers, passes the activity and that provider to
 * ActivityPresenterInjector.injectPresenter.
 */
package com.zenmefen.witpark.ui.activity;

import com.zenmefen.witpark.base.ActivityPresenterInjector;
import com.zenmefen.witpark.ui.presenter.AreaPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProvinceActivityMembersInjector implements MembersInjector<ProvinceActivity> {
  private final Provider<AreaPresenter> provider;

  public ProvinceActivityMembersInjector(Provider<AreaPresenter> provider) {
    // Checked only when assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<ProvinceActivity> create(Provider<AreaPresenter> provider) {
    return new ProvinceActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(ProvinceActivity instance) {
    // A null activity is rejected before injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityPresenterInjector.injectPresenter(instance, provider);
  }
}
