/*
 * RxJava Consumer used as the doOnSubscribe hook of the verification-code request. accept casts
 * the received value to Disposable and calls MobilePhonePresenter.showVerifyCodeLoading with the
 * presenter kept from create.
 */
package com.zenmefen.witpark.ui.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class VerifyCodeLoadingConsumer implements Consumer {
    private final MobilePhonePresenter presenter;
    private VerifyCodeLoadingConsumer(MobilePhonePresenter presenter) {
        this.presenter = presenter;
    }
    public static Consumer create(MobilePhonePresenter presenter) {
        return new VerifyCodeLoadingConsumer(presenter);
    }
    @Override
    public void accept(Object o) throws Exception {
        MobilePhonePresenter.showVerifyCodeLoading(presenter, (Disposable) o);
    }
}
