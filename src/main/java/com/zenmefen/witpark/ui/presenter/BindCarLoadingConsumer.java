/*
 * Wraps BindCarOwnerPresenter.showLoading as an RxJava Consumer for doOnSubscribe. accept casts
 * the value it receives to Disposable and forwards it along with the presenter captured by create.
 */
package com.zenmefen.witpark.ui.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class BindCarLoadingConsumer implements Consumer {
    private final BindCarOwnerPresenter presenter;
    private BindCarLoadingConsumer(BindCarOwnerPresenter presenter) {
        this.presenter = presenter;
    }
    public static Consumer create(BindCarOwnerPresenter presenter) {
        return new BindCarLoadingConsumer(presenter);
    }
    @Override
    public void accept(Object o) throws Exception {
        BindCarOwnerPresenter.showLoading(presenter, (Disposable) o);
    }
}
