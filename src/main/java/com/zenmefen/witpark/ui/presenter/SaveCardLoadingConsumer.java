/*
 * RxJava Consumer that calls the MoveCarPresenter's view.showLoading each time it is invoked.
 * submitCardCode uses it on subscribe. It ignores its argument.
 */
package com.zenmefen.witpark.ui.presenter;

import io.reactivex.functions.Consumer;

final class SaveCardLoadingConsumer implements Consumer{
    private final MoveCarPresenter presenter ;

    private SaveCardLoadingConsumer(MoveCarPresenter presenter){
        this.presenter = presenter;
    }

    public static Consumer create(MoveCarPresenter presenter) {
        return new SaveCardLoadingConsumer(presenter);
    }

    @Override
    public void accept(Object o) throws Exception {
        presenter.view.showLoading();
    }
}
