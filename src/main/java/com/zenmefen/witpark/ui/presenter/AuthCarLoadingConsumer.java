/*
 * Adapts AuthCarPresenter.showLoading to an RxJava Consumer so it can be passed to doOnSubscribe.
 * The create method stores the presenter, and accept casts each value it receives to Disposable
 * before forwarding it.
 */
package com.zenmefen.witpark.ui.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class AuthCarLoadingConsumer implements Consumer {
    private final AuthCarPresenter presenter;
    private AuthCarLoadingConsumer(AuthCarPresenter presenter) {
        this.presenter = presenter;
    }
    public static Consumer create(AuthCarPresenter presenter) {
        return new AuthCarLoadingConsumer(presenter);
    }
    @Override
    public void accept(Object o) throws Exception {
        AuthCarPresenter.showLoading(presenter, (Disposable) o);
    }
}
