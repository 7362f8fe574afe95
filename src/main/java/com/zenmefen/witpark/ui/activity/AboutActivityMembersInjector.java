/*
 * Dagger members injector for AboutActivity: it keeps a VersionPresenter provider and, on each
 * injectMembers call, passes the activity and that provider to
 * ActivityPresenterInjector.injectPresenter.
 */
package com.zenmefen.witpark.ui.activity;

import com.zenmefen.witpark.base.ActivityPresenterInjector;
import com.zenmefen.witpark.ui.presenter.VersionPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AboutActivityMembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<VersionPresenter> provider;

  public AboutActivityMembersInjector(Provider<VersionPresenter> provider) {
    // This check runs only when the JVM has assertions enabled.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<AboutActivity> create(Provider<VersionPresenter> provider) {
    return new AboutActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    // A null activity is rejected here, before the helper sees it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityPresenterInjector.injectPresenter(instance, provider);
  }
}
