/*
 * Dagger members injector for MyInfoActivity that holds an InfoPresenter provider and, on
 * injectMembers, hands the activity and that provider to
 * ActivityPresenterInjector.injectPresenter.
 */
package com.zenmefen.witpark.ui.activity;

import com.zenmefen.witpark.base.ActivityPresenterInjector;
import com.zenmefen.witpark.ui.presenter.InfoPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyInfoActivityMembersInjector implements MembersInjector<MyInfoActivity> {
  private final Provider<InfoPresenter> provider;

  public MyInfoActivityMembersInjector(Provider<InfoPresenter> provider) {
    // Checked only when assertions are enabled at runtime.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<MyInfoActivity> create(Provider<InfoPresenter> provider) {
    return new MyInfoActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(MyInfoActivity instance) {
    // A null target throws before the helper is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityPresenterInjector.injectPresenter(instance, provider);
  }
}
