/*
 * Dagger Factory whose get() builds a fresh MonthCardPresenter2 and runs the supplied
 * MembersInjector on it before returning it.
 */
package com.zenmefen.witpark.ui.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MonthCardPresenterInjector implements Factory<MonthCardPresenter2> {
	private final MembersInjector<MonthCardPresenter2> presenterMembersInjector;
	public MonthCardPresenterInjector(MembersInjector<MonthCardPresenter2> presenterMembersInjector) {
		// Only checked when the JVM runs with assertions enabled.
		assert presenterMembersInjector != null;
		this.presenterMembersInjector = presenterMembersInjector;
	}
	public static Factory<MonthCardPresenter2> create(MembersInjector<MonthCardPresenter2> presenterMembersInjector) {
		return new MonthCardPresenterInjector(presenterMembersInjector);
	}
	public MonthCardPresenter2 injectPresenter() {
		return MembersInjectors.injectMembers(presenterMembersInjector, new MonthCardPresenter2());
	}
	@Override
	public MonthCardPresenter2 get() {
		return injectPresenter();
	}
}
