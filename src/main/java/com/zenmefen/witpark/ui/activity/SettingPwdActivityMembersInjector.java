/*
 * Dagger members injector for SettingPwdActivity: it stores a SettingPwdPresenter provider and, on
 * each injectMembers call, passes the activity and that provider to
 * ActivityPresenterInjector.injectPresenter.
 */
package com.zenmefen.witpark.ui.activity;

import com.zenmefen.witpark.base.ActivityPresenterInjector;
import com.zenmefen.witpark.ui.presenter.SettingPwdPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SettingPwdActivityMembersInjector implements MembersInjector<SettingPwdActivity> {
  private final Provider<SettingPwdPresenter> provider;

  public SettingPwdActivityMembersInjector(Provider<SettingPwdPresenter> provider) {
    // Checked only when assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<SettingPwdActivity> create(Provider<SettingPwdPresenter> provider) {
    return new SettingPwdActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(SettingPwdActivity instance) {
    // A null activity is rejected before the helper runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityPresenterInjector.injectPresenter(instance, provider);
  }
}
