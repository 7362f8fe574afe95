/*
 * doOnSubscribe callback for BindCarPresenter.unbindCar2: it ignores the subscription argument and
 * asks the presenter's view to show loading once the unbind request subscribes.
 */
package com.zenmefen.witpark.ui.presenter;

import io.reactivex.functions.Consumer;

final class UnbindCarLoadingConsumer implements Consumer {
    private final BindCarPresenter presenter;
    private UnbindCarLoadingConsumer(BindCarPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(BindCarPresenter presenter) {
        return new UnbindCarLoadingConsumer(presenter);
    }

    @Override
	public void accept(Object o) throws Exception {
		presenter.view.showLoading();
	}
}
