/*
 * Gives a BaseFragment its presenter by calling get() on a Provider and storing the result in
 * mPresenter. It can work as a MembersInjector built with a provider or through the static helper.
 */
package com.zenmefen.witpark.base;

@SuppressWarnings("ALL")
public final class FragmentPresenterInjector<T extends Presenter> implements dagger.MembersInjector<BaseFragment<T>> {
	private javax.inject.Provider<T> presenterProvider;

	public FragmentPresenterInjector(javax.inject.Provider<T> presenterProvider) {
		this.presenterProvider = presenterProvider;
	}

	public static<T extends Presenter> void injectPresenter(BaseFragment<T> instance, javax.inject.Provider<T> presenterProvider) {
		instance.mPresenter = presenterProvider.get();
	}

	@Override
	public void injectMembers(BaseFragment<T> instance) {
		// Fails on a null target before the provider is asked for a presenter.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.mPresenter = presenterProvider.get();
	}
}
