/*
 * Gives an AddCarActivity its AddCarPresenter. The provider is kept from construction or create,
 * and each injectMembers call passes the activity and the provider itself, not a value got from
 * it, to ActivityPresenterInjector.
 */
package com.zenmefen.witpark.ui.activity;

import com.zenmefen.witpark.base.ActivityPresenterInjector;
import com.zenmefen.witpark.ui.presenter.AddCarPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AddCarActivityMembersInjector implements MembersInjector<AddCarActivity> {
  private final Provider<AddCarPresenter> presenterProvider;

  public AddCarActivityMembersInjector(Provider<AddCarPresenter> presenterProvider) {
    // With assertions disabled this check is skipped and a null provider would be kept.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddCarActivity> create(
      Provider<AddCarPresenter> presenterProvider) {
    return new AddCarActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddCarActivity instance) {
    // A null target is rejected with NullPointerException before delegation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider);
  }
}
