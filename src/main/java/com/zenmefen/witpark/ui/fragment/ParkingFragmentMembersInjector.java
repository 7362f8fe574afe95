/*
 * Dagger members injector for ParkingFragment. It is built around a ParkingPresenter3 provider,
 * and each injectMembers call forwards the fragment together with that provider to
 * FragmentPresenterInjector.
 */
package com.zenmefen.witpark.ui.fragment;

import com.zenmefen.witpark.base.FragmentPresenterInjector;
import com.zenmefen.witpark.ui.presenter.ParkingPresenter3;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Supplies the parking fragment with a parking presenter taken from the stored provider at
 * injection time.
 */
public final class ParkingFragmentMembersInjector
    implements MembersInjector<ParkingFragment> {
  private final Provider<ParkingPresenter3> presenterProvider;

  public ParkingFragmentMembersInjector(Provider<ParkingPresenter3> presenterProvider) {
    // Runs only with Java assertions enabled; otherwise a null provider is accepted and stored.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Gives the same object as the constructor.
   */
  public static MembersInjector<ParkingFragment> create(
      Provider<ParkingPresenter3> presenterProvider) {
    return new ParkingFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ParkingFragment instance) {
    // Injecting into null throws at once instead of passing null on to the fragment injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      FragmentPresenterInjector.injectPresenter(instance, presenterProvider);
    }
  }
}
