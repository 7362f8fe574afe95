/*
 * RxJava Consumer used as the doOnSubscribe hook of the change-mobile request. accept casts the
 * received value to Disposable and calls MobilePhonePresenter.showChangeMobileLoading with the
 * presenter saved by create.
 */
package com.zenmefen.witpark.ui.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class ChangeMobileLoadingConsumer implements Consumer {
    private final MobilePhonePresenter presenter;
    private ChangeMobileLoadingConsumer(MobilePhonePresenter presenter) {
        this.presenter = presenter;
    }
    public static Consumer create(MobilePhonePresenter presenter) {
        return new ChangeMobileLoadingConsumer(presenter);
    }
    @Override
    public void accept(Object o) throws Exception {
        MobilePhonePresenter.showChangeMobileLoading(presenter, (Disposable) o);
    }
}
