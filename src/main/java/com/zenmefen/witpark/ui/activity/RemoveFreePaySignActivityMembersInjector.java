/*
 * Dagger members injector for RemoveFreePaySignActivity: it keeps a RemoveFreePaySignPresenter
 * provider and, on each injectMembers call, hands the activity and that provider to
 * ActivityPresenterInjector.injectPresenter.
 */
package com.zenmefen.witpark.ui.activity;

import com.zenmefen.witpark.base.ActivityPresenterInjector;
import com.zenmefen.witpark.ui.presenter.RemoveFreePaySignPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RemoveFreePaySignActivityMembersInjector implements MembersInjector<RemoveFreePaySignActivity> {
  private final Provider<RemoveFreePaySignPresenter> provider;

  public RemoveFreePaySignActivityMembersInjector(Provider<RemoveFreePaySignPresenter> provider) {
    // Only enforced when the JVM runs with assertions enabled.
    assert provider != null;
    this.provider = provider;
  }

  /**
   * Static factory with the same effect as the public constructor.
   */
  public static MembersInjector<RemoveFreePaySignActivity> create(Provider<RemoveFreePaySignPresenter> provider) {
    return new RemoveFreePaySignActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(RemoveFreePaySignActivity instance) {
    // Null targets fail fast before injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityPresenterInjector.injectPresenter(instance, provider);
  }
}
