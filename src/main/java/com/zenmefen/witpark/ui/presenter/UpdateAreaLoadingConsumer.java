package com.zenmefen.witpark.ui.presenter;

import io.reactivex.functions.Consumer;

/**
 * Shows the loading indicator when the province and city update is subscribed; the emitted value is ignored.
 */
final class UpdateAreaLoadingConsumer implements Consumer {
    private final PersonalInfoPresenter presenter;

    private UpdateAreaLoadingConsumer(PersonalInfoPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(PersonalInfoPresenter presenter) {
        return new UpdateAreaLoadingConsumer(presenter);
    }

    @Override
    public void accept(Object o) throws Exception {
        presenter.view.showLoading();
    }
}
