/*
 * RxJava Consumer that calls the MoveCarPresenter's view.showLoading each time it is invoked.
 * requestMoveCarSms uses it on subscribe. It ignores its argument.
 */
package com.zenmefen.witpark.ui.presenter;

import io.reactivex.functions.Consumer;

final class SmsLoadingConsumer implements Consumer{
    private final MoveCarPresenter presenter ;

    private SmsLoadingConsumer(MoveCarPresenter presenter){
        this.presenter = presenter;
    }

    public static Consumer create(MoveCarPresenter presenter) {
        return new SmsLoadingConsumer(presenter);
    }

    @Override
    public void accept(Object o) throws Exception {
        presenter.view.showLoading();
    }
}
