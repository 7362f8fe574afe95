package com.zenmefen.witpark.ui.presenter;

import io.reactivex.functions.Consumer;

/**
 * Shows the loading indicator when the birthday update is subscribed; the emitted value is ignored.
 */
final class UpdateBirthdayLoadingConsumer implements Consumer {
    private final PersonalInfoPresenter presenter;

    private UpdateBirthdayLoadingConsumer(PersonalInfoPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(PersonalInfoPresenter presenter) {
        return new UpdateBirthdayLoadingConsumer(presenter);
    }

    @Override
    public void accept(Object o) throws Exception {
        presenter.view.showLoading();
    }
}
