/*
 * Dagger members injector for UpdatePasswordFragment. It keeps one UpdatePasswordPresenter
 * provider, and each injectMembers call passes the fragment and that provider on to
 * FragmentPresenterInjector.
 */
package com.zenmefen.witpark.ui.fragment;

import com.zenmefen.witpark.base.FragmentPresenterInjector;
import com.zenmefen.witpark.ui.presenter.UpdatePasswordPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Supplies the update password fragment with its presenter taken from the stored provider at
 * injection time.
 */
public final class UpdatePasswordFragmentMembersInjector
    implements MembersInjector<UpdatePasswordFragment> {
  private final Provider<UpdatePasswordPresenter> presenterProvider;

  public UpdatePasswordFragmentMembersInjector(Provider<UpdatePasswordPresenter> presenterProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider passes through to
    // the field.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Produces the same injector as the constructor.
   */
  public static MembersInjector<UpdatePasswordFragment> create(
      Provider<UpdatePasswordPresenter> presenterProvider) {
    return new UpdatePasswordFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UpdatePasswordFragment instance) {
    // Injecting into null throws at once instead of passing null on to the fragment injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      FragmentPresenterInjector.injectPresenter(instance, presenterProvider);
    }
  }
}
