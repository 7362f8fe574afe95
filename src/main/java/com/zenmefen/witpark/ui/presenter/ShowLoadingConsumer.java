/*
 * Turns OrderDetailPresenter2.showLoading into an RxJava Consumer. accept casts the incoming value
 * to Disposable and hands it, with the presenter stored by create, to that static method.
 */
package com.zenmefen.witpark.ui.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class ShowLoadingConsumer implements Consumer {
    private final OrderDetailPresenter2 presenter;
    private ShowLoadingConsumer(OrderDetailPresenter2 presenter) {
        this.presenter = presenter;
    }
    public static Consumer create(OrderDetailPresenter2 presenter) {
        return new ShowLoadingConsumer(presenter);
    }
    @Override
    public void accept(Object o) throws Exception {
        OrderDetailPresenter2.showLoading(presenter,(Disposable) o);
    }
}
