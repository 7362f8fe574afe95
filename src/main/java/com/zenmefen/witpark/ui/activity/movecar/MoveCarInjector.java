/*
 * Supplies the CarCodePresenter to a MoveCarActivity through the shared ActivityPresenterInjector
 * helper, which is the only member it sets. create wraps the provider once, and inject runs for
 * each activity instance.
 */
package com.zenmefen.witpark.ui.activity.movecar;

import com.zenmefen.witpark.base.ActivityPresenterInjector;
import com.zenmefen.witpark.ui.presenter.CarCodePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MoveCarInjector implements MembersInjector {
  private final Provider<CarCodePresenter> presenterProvider;

  public MoveCarInjector(Provider<CarCodePresenter> presenterProvider) {
    // This is enforced only when assertions are enabled; otherwise null is stored.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MoveCarActivity> create(
      Provider<CarCodePresenter> presenterProvider) {
    return new MoveCarInjector(presenterProvider);
  }

  public void inject(MoveCarActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // Casts untyped input, so any other type throws ClassCastException.
    inject((MoveCarActivity) instance);
  }
}
