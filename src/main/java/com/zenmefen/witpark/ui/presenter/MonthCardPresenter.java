/*
 * Presenter that loads month-card data either from a scanned code or for the current user. Neither
 * method shows loading. Both override onError and map failures to two view outcomes: an
 * ApiException with response code 205 becomes queryMonthCardEmpty, and any other error becomes
 * queryMonthCardFail. Both report success through queryMonthCardSuccess, so that callback alone
 * does not say which query produced the card.
 */
package com.zenmefen.witpark.ui.presenter;

import com.lzy.okgo.model.Response;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.base.BasePresenter;
import com.zenmefen.witpark.model.ApiException;
import com.zenmefen.witpark.model.api.CommonApi;
import com.zenmefen.witpark.model.api.PersonalDataApi;
import com.zenmefen.witpark.model.bean.MonthCardBean;
import com.zenmefen.witpark.ui.contract.MonthCard;
import com.zenmefen.witpark.util.CommonObserver;
import com.zenmefen.witpark.util.RxUtil;

public class MonthCardPresenter extends BasePresenter<MonthCard.MonthCardView> {

    /**
     * 扫码获取月卡信息
     */
    public void queryMonthCardFromScan2(String mci) {
        // This query uses CommonApi rather than PersonalDataApi and passes mci through unchanged.
        CommonApi.getInstance(App.getInstance()).queryMonthCardFromScan(mci)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonObserver<Response<MonthCardBean>>(this, view) {
                    @Override
                    public void onNextSuccess(Response<MonthCardBean> response) {
                        view.queryMonthCardSuccess(response.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This override replaces the inherited onError and does not call super, so
                        // every failure ends in one of the two callbacks below.
                        if (e instanceof ApiException) {
                            // 205 is the only code treated as an empty result; for example, code
                            // 500 or a non-ApiException error both lead to queryMonthCardFail.
                            if (205 == ((ApiException) e).getResponseCode()) {
                                view.queryMonthCardEmpty();
                            } else {
                                view.queryMonthCardFail();
                            }
                        } else {
                            view.queryMonthCardFail();
                        }
                    }
                });
    }

    /**
     * 获取用户名下月卡信息
     */
    public void queryMonthCard2() {
        PersonalDataApi.getInstance(App.getInstance()).queryMonthCard()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonObserver<Response<MonthCardBean>>(this, view) {
                    @Override
                    public void onNextSuccess(Response<MonthCardBean> response) {
                        view.queryMonthCardSuccess(response.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This uses the same error mapping as the scan query above.
                        if (e instanceof ApiException) {
                            if (205 == ((ApiException) e).getResponseCode()) {
                                view.queryMonthCardEmpty();
                            } else {
                                view.queryMonthCardFail();
                            }
                        } else {
                            view.queryMonthCardFail();
                        }
                    }
                });
    }
}
