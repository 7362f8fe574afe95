/*
 * Wraps OrderDetailPresenter2.showRequestFinish as an RxJava Consumer. create stores the
 * presenter, and accept casts each value it receives to Disposable and forwards both to that
 * static method.
 */
package com.zenmefen.witpark.ui.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class RequestFinishConsumer implements Consumer {
    private final OrderDetailPresenter2 presenter;
    private RequestFinishConsumer(OrderDetailPresenter2 presenter) {
        this.presenter = presenter;
    }
    public static Consumer create(OrderDetailPresenter2 presenter) {
        return new RequestFinishConsumer(presenter);
    }
    @Override
    public void accept(Object o) throws Exception {
        OrderDetailPresenter2.showRequestFinish(presenter,(Disposable) o);
    }
}
