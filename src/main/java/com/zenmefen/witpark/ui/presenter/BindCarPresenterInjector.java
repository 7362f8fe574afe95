/*
 * Dagger Factory that builds a new BindCarPresenter on each get() call and fills its injected
 * members through the given MembersInjector before returning it.
 */
package com.zenmefen.witpark.ui.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BindCarPresenterInjector implements Factory<BindCarPresenter> {
	private final MembersInjector<BindCarPresenter> presenterMembersInjector;
	public BindCarPresenterInjector(MembersInjector<BindCarPresenter> presenterMembersInjector) {
		// This null check runs only when the JVM has assertions enabled.
		assert presenterMembersInjector != null;
		this.presenterMembersInjector = presenterMembersInjector;
	}
	public static Factory<BindCarPresenter> create(MembersInjector<BindCarPresenter> presenterMembersInjector) {
		return new BindCarPresenterInjector(presenterMembersInjector);
	}
	public BindCarPresenter injectPresenter() {
		return MembersInjectors.injectMembers(presenterMembersInjector, new BindCarPresenter());
	}
	@Override
	public BindCarPresenter get() {
		return injectPresenter();
	}
}
