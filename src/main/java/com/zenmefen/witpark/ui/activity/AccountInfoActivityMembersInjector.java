/*
 * Supplies an AccountInfoActivity with a PersonalInfoPresenter. The provider is stored once when
 * the injector is built, either directly or through create. Each injectMembers call then hands the
 * activity and that provider to ActivityPresenterInjector.
 */
package com.zenmefen.witpark.ui.activity;

import com.zenmefen.witpark.base.ActivityPresenterInjector;
import com.zenmefen.witpark.ui.presenter.PersonalInfoPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AccountInfoActivityMembersInjector implements MembersInjector<AccountInfoActivity> {
  private final Provider<PersonalInfoPresenter> presenterProvider;

  public AccountInfoActivityMembersInjector(Provider<PersonalInfoPresenter> presenterProvider) {
    // The assert only runs when assertions are enabled; otherwise a null provider is stored as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AccountInfoActivity> create(
      Provider<PersonalInfoPresenter> presenterProvider) {
    return new AccountInfoActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AccountInfoActivity instance) {
    // A null activity fails fast here, before anything reaches ActivityPresenterInjector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider);
  }
}
