/*
 * Supplies an AdviseActivity with an AdvisePresenter. The provider is fixed at construction or
 * create, and every injectMembers call forwards the activity and the provider, unevaluated, to
 * ActivityPresenterInjector.
 */
package com.zenmefen.witpark.ui.activity;

import com.zenmefen.witpark.base.ActivityPresenterInjector;
import com.zenmefen.witpark.ui.presenter.AdvisePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AdviseActivityMembersInjector implements MembersInjector<AdviseActivity> {
  private final Provider<AdvisePresenter> presenterProvider;

  public AdviseActivityMembersInjector(Provider<AdvisePresenter> presenterProvider) {
    // Only enforced when assertions are on; otherwise null is accepted silently.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AdviseActivity> create(
      Provider<AdvisePresenter> presenterProvider) {
    return new AdviseActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AdviseActivity instance) {
    // Rejecting a null activity here keeps it from reaching ActivityPresenterInjector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider);
  }
}
