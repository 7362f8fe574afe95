/*
 * Gives a BaseActivity its presenter by calling get() on a Provider and storing the result in
 * mPresenter. Dagger can use an instance built with a provider, or call the static helper with a
 * provider per call.
 */
package com.zenmefen.witpark.base;

@SuppressWarnings("ALL")
public final class ActivityPresenterInjector<T extends Presenter> implements dagger.MembersInjector<BaseActivity<T>> {
	private javax.inject.Provider<T> presenterProvider;

	/**
	 * Leaves presenterProvider null, so injectMembers can only be used after the one-argument
	 * constructor.
	 */
	public ActivityPresenterInjector() {
	}

	public ActivityPresenterInjector(javax.inject.Provider<T> presenterProvider) {
		this.presenterProvider = presenterProvider;
	}

	/**
	 * Calls get() on every injection, so the activity receives whatever instance the provider's
	 * scope yields.
	 */
	public static<T extends Presenter> void injectPresenter(BaseActivity<T> instance, javax.inject.Provider<T> presenterProvider) {
		instance.mPresenter = presenterProvider.get();
	}

	@Override
	public void injectMembers(BaseActivity<T> instance) {
		// Rejects a null target before the provider is asked for a presenter.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.mPresenter = presenterProvider.get();
	}
}
