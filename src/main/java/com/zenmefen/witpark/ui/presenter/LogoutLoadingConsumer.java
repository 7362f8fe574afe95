/*
 * Adapts a PersonalInfoPresenter into an RxJava Consumer whose only effect is to call showLoading
 * on that presenter's view.
 */
package com.zenmefen.witpark.ui.presenter;

import io.reactivex.functions.Consumer;

/**
 * Shows the loading indicator when the logout is subscribed; the emitted value is ignored.
 */
final class LogoutLoadingConsumer implements Consumer {
    private final PersonalInfoPresenter presenter;

    private LogoutLoadingConsumer(PersonalInfoPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The constructor is private, so instances come only from here, each bound to one presenter.
     */
    public static Consumer create(PersonalInfoPresenter presenter) {
        return new LogoutLoadingConsumer(presenter);
    }

    @Override
    public void accept(Object o) throws Exception {
        presenter.view.showLoading();
    }
}
