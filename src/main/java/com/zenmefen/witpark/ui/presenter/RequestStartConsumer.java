/*
 * RxJava Consumer around OrderDetailPresenter2.showRequestStart. The presenter is kept from
 * create, and accept casts its argument to Disposable before passing the pair to that static
 * method.
 */
package com.zenmefen.witpark.ui.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class RequestStartConsumer implements Consumer {
    private final OrderDetailPresenter2 presenter;
    private RequestStartConsumer(OrderDetailPresenter2 presenter) {
        this.presenter = presenter;
    }
    public static Consumer create(OrderDetailPresenter2 presenter) {
        return new RequestStartConsumer(presenter);
    }
    @Override
    public void accept(Object o) throws Exception {
        OrderDetailPresenter2.showRequestStart(presenter,(Disposable) o);
    }
}
