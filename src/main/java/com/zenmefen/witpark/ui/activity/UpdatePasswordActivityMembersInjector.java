/*
 * Injects an UpdatePasswordPresenter into an UpdatePasswordActivity. The provider is captured at
 * construction or by create, and each injectMembers call hands the activity and the provider
 * itself to ActivityPresenterInjector.
 */
package com.zenmefen.witpark.ui.activity;

import com.zenmefen.witpark.base.ActivityPresenterInjector;
import com.zenmefen.witpark.ui.presenter.UpdatePasswordPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UpdatePasswordActivityMembersInjector implements MembersInjector<UpdatePasswordActivity> {
  private final Provider<UpdatePasswordPresenter> presenterProvider;

  public UpdatePasswordActivityMembersInjector(
      Provider<UpdatePasswordPresenter> presenterProvider) {
    // Enforced only when assertions are on; with them off a null provider is stored without
    // complaint.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UpdatePasswordActivity> create(
      Provider<UpdatePasswordPresenter> presenterProvider) {
    return new UpdatePasswordActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UpdatePasswordActivity instance) {
    // A null activity fails fast here so that nothing null reaches ActivityPresenterInjector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider);
  }
}
