/*
 * Supplies the CardCodePresenter to an EditMoveCarActivity through the shared
 * ActivityPresenterInjector helper, and that is the only member it sets. create wraps the provider
 * once, and inject runs for each activity instance.
 */
package com.zenmefen.witpark.ui.activity.movecar;

import com.zenmefen.witpark.base.ActivityPresenterInjector;
import com.zenmefen.witpark.ui.presenter.CardCodePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EditMoveCarInjector implements MembersInjector {
  private final Provider<CardCodePresenter> presenterProvider;

  public EditMoveCarInjector(Provider<CardCodePresenter> presenterProvider) {
    // This is checked only when assertions are enabled; otherwise a null provider is kept as it
    // is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditMoveCarActivity> create(
      Provider<CardCodePresenter> presenterProvider) {
    return new EditMoveCarInjector(presenterProvider);
  }

  public void inject(EditMoveCarActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // Casts untyped input, so any other type throws ClassCastException.
    inject((EditMoveCarActivity) instance);
  }
}
