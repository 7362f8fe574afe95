/*
 * Passes CardCodePresenter.showLoading to doOnSubscribe as an RxJava Consumer. accept casts the
 * subscription value to Disposable and forwards it together with the presenter given to create.
 */
package com.zenmefen.witpark.ui.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class CardCodeLoadingConsumer implements Consumer {
    private final CardCodePresenter presenter;
    private CardCodeLoadingConsumer(CardCodePresenter presenter) {
        this.presenter = presenter;
    }
    public static Consumer create(CardCodePresenter presenter) {
        return new CardCodeLoadingConsumer(presenter);
    }
    @Override
    public void accept(Object o) throws Exception {
        CardCodePresenter.showLoading(presenter, (Disposable) o);
    }
}
