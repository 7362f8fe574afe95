/*
 * An RxJava Consumer that holds one VersionPresenter. Each value it accepts is treated as a
 * Disposable and passed, together with that presenter, to VersionPresenter.showLoading.
 */
package com.zenmefen.witpark.ui.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Hands the subscription of a request over to the presenter.
 */
final class LoadingConsumer implements Consumer {
    private final VersionPresenter presenter;

    /**
     * The constructor is private, so instances come only from create.
     */
    private LoadingConsumer(VersionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object t) throws Exception {
        // The unchecked cast throws ClassCastException if a value other than a Disposable is
        // accepted.
        VersionPresenter.showLoading(presenter, (Disposable) t);
    }

    public static Consumer create(VersionPresenter presenter) {
        return new LoadingConsumer(presenter);
    }
}
