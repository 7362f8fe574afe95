/*
 * Serves as the doOnSubscribe hook for the owner lookup in CarCodeNotifyPresenter. accept casts
 * its argument to Disposable and forwards it, with the stored presenter, to
 * showFindCarOwnerLoading.
 */
package com.zenmefen.witpark.ui.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class FindCarOwnerLoadingConsumer implements Consumer {
    private final CarCodeNotifyPresenter presenter;
    private FindCarOwnerLoadingConsumer(CarCodeNotifyPresenter presenter) {
        this.presenter = presenter;
    }
    public static Consumer create(CarCodeNotifyPresenter presenter) {
        return new FindCarOwnerLoadingConsumer(presenter);
    }
    @Override
    public void accept(Object o) throws Exception {
        CarCodeNotifyPresenter.showFindCarOwnerLoading(presenter, (Disposable) o);
    }
}
