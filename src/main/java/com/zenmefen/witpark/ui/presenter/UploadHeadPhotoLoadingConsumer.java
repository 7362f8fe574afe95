package com.zenmefen.witpark.ui.presenter;

import io.reactivex.functions.Consumer;

/**
 * Shows the loading indicator when the head photo upload is subscribed; the emitted value is ignored.
 */
final class UploadHeadPhotoLoadingConsumer implements Consumer {
    private final PersonalInfoPresenter presenter;

    private UploadHeadPhotoLoadingConsumer(PersonalInfoPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(PersonalInfoPresenter presenter) {
        return new UploadHeadPhotoLoadingConsumer(presenter);
    }

    @Override
    public void accept(Object o) throws Exception {
        presenter.view.showLoading();
    }
}
