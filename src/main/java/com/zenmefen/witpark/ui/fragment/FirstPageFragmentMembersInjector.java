/*
 * Dagger members injector for FirstPageFragment. It keeps one ParkingPresenter provider, and each
 * injectMembers call passes the fragment and that provider to FragmentPresenterInjector, which
 * does the assignment.
 */
package com.zenmefen.witpark.ui.fragment;

import com.zenmefen.witpark.base.FragmentPresenterInjector;
import com.zenmefen.witpark.ui.presenter.ParkingPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Supplies the first page fragment with a parking presenter taken from the stored provider at
 * injection time.
 */
public final class FirstPageFragmentMembersInjector
    implements MembersInjector<FirstPageFragment> {
  private final Provider<ParkingPresenter> presenterProvider;

  public FirstPageFragmentMembersInjector(Provider<ParkingPresenter> presenterProvider) {
    // This is checked only when Java assertions are enabled; otherwise a null provider is stored
    // as given.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Same result as calling the constructor directly.
   */
  public static MembersInjector<FirstPageFragment> create(
      Provider<ParkingPresenter> presenterProvider) {
    return new FirstPageFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FirstPageFragment instance) {
    // Injecting into null throws at once instead of passing null on to the fragment injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      FragmentPresenterInjector.injectPresenter(instance, presenterProvider);
    }
  }
}
