/*
 * Dagger members injector for ParkingDetailActivity: it holds a ParkingDetailPresenter provider
 * and, on each injectMembers call, passes the activity and that provider to
 * ActivityPresenterInjector.injectPresenter.
 */
package com.zenmefen.witpark.ui.activity;

import com.zenmefen.witpark.base.ActivityPresenterInjector;
import com.zenmefen.witpark.ui.presenter.ParkingDetailPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ParkingDetailActivityMembersInjector implements MembersInjector<ParkingDetailActivity> {
  private final Provider<ParkingDetailPresenter> provider;

  public ParkingDetailActivityMembersInjector(Provider<ParkingDetailPresenter> provider) {
    // Only checked when the JVM has assertions turned on.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<ParkingDetailActivity> create(Provider<ParkingDetailPresenter> provider) {
    return new ParkingDetailActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(ParkingDetailActivity instance) {
    // A null activity throws here, so the helper never receives null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityPresenterInjector.injectPresenter(instance, provider);
  }
}
