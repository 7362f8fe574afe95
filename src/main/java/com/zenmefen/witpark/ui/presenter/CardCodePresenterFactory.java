/*
 * Dagger factory for CardCodePresenter. get calls newInstance, which constructs a new presenter,
 * applies the stored MembersInjector and returns it, so each request yields its own injected
 * instance.
 */
package com.zenmefen.witpark.ui.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CardCodePresenterFactory implements Factory {
  private final MembersInjector<CardCodePresenter> membersInjector;

  public CardCodePresenterFactory(MembersInjector<CardCodePresenter> membersInjector) {
    // This check is enforced only when assertions are enabled at run time.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<CardCodePresenter> create(MembersInjector<CardCodePresenter> membersInjector) {
    return new CardCodePresenterFactory(membersInjector);
  }

  public CardCodePresenter newInstance() {
    return MembersInjectors.injectMembers(membersInjector, new CardCodePresenter());
  }

  @Override
  public Object get() {
    return newInstance();
  }
}
