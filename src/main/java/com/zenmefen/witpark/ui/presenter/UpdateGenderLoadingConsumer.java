package com.zenmefen.witpark.ui.presenter;

import io.reactivex.functions.Consumer;

/**
 * Shows the loading indicator when the gender update is subscribed; the emitted value is ignored.
 */
final class UpdateGenderLoadingConsumer implements Consumer {
    private final PersonalInfoPresenter presenter;

    private UpdateGenderLoadingConsumer(PersonalInfoPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(PersonalInfoPresenter presenter) {
        return new UpdateGenderLoadingConsumer(presenter);
    }

    @Override
    public void accept(Object o) throws Exception {
        presenter.view.showLoading();
    }
}
