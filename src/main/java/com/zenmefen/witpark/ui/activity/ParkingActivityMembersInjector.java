/*
 * Dagger members injector for ParkingActivity; its provider supplies ParkingPresenter2, and
 * injectMembers passes the activity and that provider to
 * ActivityPresenterInjector.injectPresenter.
 */
package com.zenmefen.witpark.ui.activity;

import com.zenmefen.witpark.base.ActivityPresenterInjector;
import com.zenmefen.witpark.ui.presenter.ParkingPresenter2;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ParkingActivityMembersInjector implements MembersInjector<ParkingActivity> {
  /**
   * This class never calls get itself; the provider goes to the helper as is.
   */
  private final Provider<ParkingPresenter2> provider;

  public ParkingActivityMembersInjector(Provider<ParkingPresenter2> provider) {
    // Enforced only with assertions enabled.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<ParkingActivity> create(Provider<ParkingPresenter2> provider) {
    return new ParkingActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(ParkingActivity instance) {
    // Null targets are refused up front.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityPresenterInjector.injectPresenter(instance, provider);
  }
}
