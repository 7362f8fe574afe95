/*
 * doOnSubscribe callback for InfoPresenter.deleteInfo2: it ignores its argument and tells the
 * presenter's view to show loading when the delete subscribes.
 */
package com.zenmefen.witpark.ui.presenter;

import io.reactivex.functions.Consumer;

final class DeleteInfoLoadingConsumer implements Consumer {
	private final InfoPresenter presenter;
	private DeleteInfoLoadingConsumer(InfoPresenter presenter) {
		this.presenter = presenter;
	}

	public static Consumer create(InfoPresenter presenter) {
		return new DeleteInfoLoadingConsumer(presenter);
	}

	@Override
	public void accept(Object o) throws Exception {
		presenter.view.showLoading();
	}
}
