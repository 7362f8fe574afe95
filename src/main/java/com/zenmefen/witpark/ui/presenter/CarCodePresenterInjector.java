/*
 * Dagger Factory that creates a new CarCodePresenter for each get() call and runs the supplied
 * MembersInjector on it before returning it.
 */
package com.zenmefen.witpark.ui.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CarCodePresenterInjector implements Factory<CarCodePresenter> {
	private final MembersInjector<CarCodePresenter> presenterMembersInjector;
	public CarCodePresenterInjector(MembersInjector<CarCodePresenter> presenterMembersInjector) {
		// This guard has an effect only when assertions are enabled at run time.
		assert presenterMembersInjector != null;
		this.presenterMembersInjector = presenterMembersInjector;
	}
	public static Factory<CarCodePresenter> create(MembersInjector<CarCodePresenter> presenterMembersInjector) {
		return new CarCodePresenterInjector(presenterMembersInjector);
	}
	public CarCodePresenter injectPresenter() {
		return MembersInjectors.injectMembers(presenterMembersInjector, new CarCodePresenter());
	}
	@Override
	public CarCodePresenter get() {
		return injectPresenter();
	}
}
