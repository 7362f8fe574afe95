/*
 * Contract for presenters that bind to a BaseView-typed view and later release it.
 */
package com.zenmefen.witpark.base;

public interface Presenter<T extends BaseView> {

	/**
	 * 绑定View
	 */
	void attachView(T view);

	/**
	 * 解绑View
	 */
	void detachView();
}
