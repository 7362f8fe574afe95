/*
 * Dagger factory that builds a MoveCarPresenter with its no-argument constructor, then runs the
 * given members injector on it. Each get call returns a new instance; create is a static shortcut
 * for the constructor.
 */
package com.zenmefen.witpark.ui.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MoveCarPresenter_Factory implements Factory<MoveCarPresenter> {
  private final MembersInjector<MoveCarPresenter> membersInjector;

  public MoveCarPresenter_Factory(MembersInjector<MoveCarPresenter> membersInjector) {
    // This null check runs only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MoveCarPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new MoveCarPresenter());
  }

  public static Factory<MoveCarPresenter> create(MembersInjector<MoveCarPresenter> membersInjector) {
    return new MoveCarPresenter_Factory(membersInjector);
  }
}
