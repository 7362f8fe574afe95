/*
 * Dagger members injector for ParkingFinishFragment. It holds one ParkingFinishPresenter provider,
 * and on every injectMembers call it hands the fragment and that provider to
 * FragmentPresenterInjector.
 */
package com.zenmefen.witpark.ui.fragment;

import com.zenmefen.witpark.base.FragmentPresenterInjector;
import com.zenmefen.witpark.ui.presenter.ParkingFinishPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Supplies the finished parking fragment with its presenter taken from the stored provider at
 * injection time.
 */
public final class ParkingFinishFragmentMembersInjector
    implements MembersInjector<ParkingFinishFragment> {
  private final Provider<ParkingFinishPresenter> presenterProvider;

  public ParkingFinishFragmentMembersInjector(Provider<ParkingFinishPresenter> presenterProvider) {
    // Enforced only when Java assertions are on; without them a null provider is kept and not
    // reported here.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Equivalent to the public constructor.
   */
  public static MembersInjector<ParkingFinishFragment> create(
      Provider<ParkingFinishPresenter> presenterProvider) {
    return new ParkingFinishFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ParkingFinishFragment instance) {
    // Injecting into null throws at once instead of passing null on to the fragment injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      FragmentPresenterInjector.injectPresenter(instance, presenterProvider);
    }
  }
}
