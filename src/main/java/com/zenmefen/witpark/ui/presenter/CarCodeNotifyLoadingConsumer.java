/*
 * Lets the notify-SMS request in CarCodeNotifyPresenter show loading on subscribe. accept casts
 * the value from doOnSubscribe to Disposable and passes it, with the captured presenter, to
 * showSendNotifyLoading.
 */
package com.zenmefen.witpark.ui.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class CarCodeNotifyLoadingConsumer implements Consumer {
    private final CarCodeNotifyPresenter presenter;
    private CarCodeNotifyLoadingConsumer(CarCodeNotifyPresenter presenter) {
        this.presenter = presenter;
    }
    public static Consumer create(CarCodeNotifyPresenter presenter) {
        return new CarCodeNotifyLoadingConsumer(presenter);
    }
    @Override
    public void accept(Object o) throws Exception {
        CarCodeNotifyPresenter.showSendNotifyLoading(presenter, (Disposable) o);
    }
}
