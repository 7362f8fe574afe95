/*
 * Fills the injected members of an ApplyMoveCarActivity from two providers. The presenter goes
 * through the shared ActivityPresenterInjector helper, and the countTimer field is set directly.
 * create wraps both providers once, and inject then runs for each activity instance.
 */
package com.zenmefen.witpark.ui.activity.movecar;

import com.zenmefen.witpark.base.ActivityPresenterInjector;
import com.zenmefen.witpark.ui.presenter.MoveCarPresenter;
import com.zenmefen.witpark.util.CountTimerA;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ApplyMoveCarInjector implements MembersInjector {
  private final Provider<MoveCarPresenter> presenterProvider;

  private final Provider<CountTimerA> countTimerProvider;

  public ApplyMoveCarInjector(
      Provider<MoveCarPresenter> presenterProvider,
      Provider<CountTimerA> countTimerProvider) {
    // These asserts are checked only when Java assertions are enabled; otherwise a null provider
    // is stored as it is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert countTimerProvider != null;
    this.countTimerProvider = countTimerProvider;
  }

  public static MembersInjector<ApplyMoveCarActivity> create(
      Provider<MoveCarPresenter> presenterProvider,
      Provider<CountTimerA> countTimerProvider) {
    return new ApplyMoveCarInjector(presenterProvider, countTimerProvider);
  }

  public void inject(ApplyMoveCarActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider);
    // The provider is asked again on every inject, so whether activities share one timer depends
    // on the provider's scope.
    instance.countTimer = countTimerProvider.get();
  }

  @Override
  public void injectMembers(Object instance) {
    // Entry point for untyped callers; any argument that is not an ApplyMoveCarActivity fails the
    // cast with ClassCastException.
    inject((ApplyMoveCarActivity) instance);
  }
}
