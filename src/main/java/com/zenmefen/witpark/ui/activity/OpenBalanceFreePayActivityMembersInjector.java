/*
 * Dagger members injector for OpenBalanceFreePayActivity: it stores an OpenBalanceFreePayPresenter
 * provider and, whenever injectMembers runs, passes the activity and that provider to
 * ActivityPresenterInjector.injectPresenter.
 */
package com.zenmefen.witpark.ui.activity;

import com.zenmefen.witpark.base.ActivityPresenterInjector;
import com.zenmefen.witpark.ui.presenter.OpenBalanceFreePayPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OpenBalanceFreePayActivityMembersInjector implements MembersInjector<OpenBalanceFreePayActivity> {
  private final Provider<OpenBalanceFreePayPresenter> provider;

  public OpenBalanceFreePayActivityMembersInjector(Provider<OpenBalanceFreePayPresenter> provider) {
    // Only enforced when the JVM runs with assertions enabled.
    assert provider != null;
    this.provider = provider;
  }

  /**
   * Static factory with the same effect as the public constructor.
   */
  public static MembersInjector<OpenBalanceFreePayActivity> create(Provider<OpenBalanceFreePayPresenter> provider) {
    return new OpenBalanceFreePayActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(OpenBalanceFreePayActivity instance) {
    // Null targets fail fast instead of reaching the helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityPresenterInjector.injectPresenter(instance, provider);
  }
}
