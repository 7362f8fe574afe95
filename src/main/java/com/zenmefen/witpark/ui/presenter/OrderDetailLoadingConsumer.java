/*
 * RxJava Consumer that calls the presenter's view.showLoading each time it is invoked.
 * queryRechargeDetail uses it as the doOnSubscribe action. It ignores its argument, and create is
 * the only way to build one.
 */
package com.zenmefen.witpark.ui.presenter;

import io.reactivex.functions.Consumer;

final class OrderDetailLoadingConsumer implements Consumer {
    private final OrderDetailPresenter2 presenter ;

    private OrderDetailLoadingConsumer(OrderDetailPresenter2 presenter){
        this.presenter = presenter;
    }

    public static Consumer create(OrderDetailPresenter2 presenter) {
        return new OrderDetailLoadingConsumer(presenter);
    }

    @Override
    public void accept(Object o) throws Exception {
        presenter.view.showLoading();
    }
}
