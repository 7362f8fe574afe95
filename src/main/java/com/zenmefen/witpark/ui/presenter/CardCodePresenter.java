/*
 * Saves a card code and card type through PersonalDataApi.editCardCodeInfo and shows loading on
 * subscribe via CardCodeLoadingConsumer. On success the body is ignored and saveCardCodeInfoImp
 * tells the view the save is done. On error the base handling runs first, and ApiException details
 * are also logged.
 */
package com.zenmefen.witpark.ui.presenter;

import com.lzy.okgo.model.Response;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.base.BasePresenter;
import com.zenmefen.witpark.model.ApiException;
import com.zenmefen.witpark.model.api.PersonalDataApi;
import com.zenmefen.witpark.ui.contract.CardCodeSaving;
import com.zenmefen.witpark.util.CommonObserver;
import com.zenmefen.witpark.util.LogUtil;
import com.zenmefen.witpark.util.RxUtil;

import io.reactivex.disposables.Disposable;

/**
 * @ClassName: CardCodePresenter
 */
public class CardCodePresenter extends BasePresenter<CardCodeSaving.CardCodeSavingView> {

    // Shows the loading view once the request is subscribed.
    static void showLoading(CardCodePresenter presenter, Disposable disposable) throws Exception {
        presenter.view.showLoading();
    }

    public void editCardCode(String cardCode, String cardType) {
        PersonalDataApi.getInstance(App.getInstance())
                .editCardCodeInfo(cardCode, cardType)
                .compose(RxUtil.rxSchedulerHelper())
                .doOnSubscribe(CardCodeLoadingConsumer.create(this))
                .subscribe(new CommonObserver<Response<String>>(this, view) {
                    @Override
                    public void onNextSuccess(Response<String> response) {
                        // The response body is not read, so any successful reply counts as saved.
                        view.saveCardCodeInfoImp();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Other throwables get only the base handling. For an ApiException the log
                        // line joins the response code and the message, so code 500 with message
                        // "fail" logs as 500fail.
                        if (e instanceof ApiException) {
                            LogUtil.e("ApiException-", ((ApiException) e).getResponseCode() + e.getMessage());
                        }
                    }
                });

    }
}
