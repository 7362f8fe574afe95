/*
 * doOnSubscribe callback for CarCodePresenter.deleteCardCode: it ignores the subscription argument
 * and asks the presenter's view to show its loading state once the delete request is subscribed.
 */
package com.zenmefen.witpark.ui.presenter;

import io.reactivex.functions.Consumer;

final class CarCodeDeleteLoadingConsumer implements Consumer {
    private final CarCodePresenter presenter;
    private CarCodeDeleteLoadingConsumer(CarCodePresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(CarCodePresenter presenter) {
        return new CarCodeDeleteLoadingConsumer(presenter);
    }

    @Override
	public void accept(Object o) throws Exception {
		presenter.view.showLoading();
	}
}
