/*
 * Dagger Factory that returns a new InfoPresenter from each get() call, after the supplied
 * MembersInjector has filled its members.
 */
package com.zenmefen.witpark.ui.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class InfoPresenterInjector implements Factory<InfoPresenter> {
	private final MembersInjector<InfoPresenter> presenterMembersInjector;
	public InfoPresenterInjector(MembersInjector<InfoPresenter> presenterMembersInjector) {
		// This check is evaluated only when assertions are enabled.
		assert presenterMembersInjector != null;
		this.presenterMembersInjector = presenterMembersInjector;
	}
	public static Factory<InfoPresenter> create(MembersInjector<InfoPresenter> presenterMembersInjector) {
		return new InfoPresenterInjector(presenterMembersInjector);
	}
	public InfoPresenter injectPresenter() {
		return MembersInjectors.injectMembers(presenterMembersInjector, new InfoPresenter());
	}
	@Override
	public InfoPresenter get() {
		return injectPresenter();
	}
}
