package com.zenmefen.witpark.ui.presenter;

import io.reactivex.functions.Consumer;

/**
 * Shows the loading indicator when the nickname update is subscribed; the emitted value is ignored.
 */
final class UpdateNickNameLoadingConsumer implements Consumer {
    private final PersonalInfoPresenter presenter;

    private UpdateNickNameLoadingConsumer(PersonalInfoPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(PersonalInfoPresenter presenter) {
        return new UpdateNickNameLoadingConsumer(presenter);
    }

    @Override
    public void accept(Object o) throws Exception {
        presenter.view.showLoading();
    }
}
