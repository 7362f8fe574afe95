/*
 * doOnSubscribe callback for MonthCardPresenter2.monthCardRenew2: it ignores its argument and asks
 * the presenter's view to show loading as soon as the renewal request is subscribed.
 */
package com.zenmefen.witpark.ui.presenter;

import io.reactivex.functions.Consumer;

final class MonthCardRenewLoadingConsumer implements Consumer {
    private final MonthCardPresenter2 presenter;
    private MonthCardRenewLoadingConsumer(MonthCardPresenter2 presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(MonthCardPresenter2 presenter) {
        return new MonthCardRenewLoadingConsumer(presenter);
    }

    @Override
    public void accept(Object o) throws Exception {
        presenter.view.showLoading();
    }
}
