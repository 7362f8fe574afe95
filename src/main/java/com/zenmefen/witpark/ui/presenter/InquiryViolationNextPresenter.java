/*
 * Sends one violation query built from plate, plate type, engine number, frame number and city
 * code, and gives the ViolationBean body to queryViolationSuccess. Loading appears on subscribe,
 * and CommonObserver receives the result.
 */
package com.zenmefen.witpark.ui.presenter;

import com.lzy.okgo.model.Response;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.base.BasePresenter;
import com.zenmefen.witpark.model.api.PersonalDataApi;
import com.zenmefen.witpark.model.bean.ViolationBean;
import com.zenmefen.witpark.ui.contract.ViolationQuery;
import com.zenmefen.witpark.util.CommonObserver;
import com.zenmefen.witpark.util.RxUtil;

/**
 * 违章查询. Empty engine and frame numbers are left out of the request by the API.
 */
public class InquiryViolationNextPresenter extends BasePresenter<ViolationQuery.ViolationQueryView> {

    /**
     * None of the five arguments is validated here before the request is built.
     */
    public void queryViolation(String carNo, String carType, String engineNo, String frameNo, String cityCode) {
        PersonalDataApi.getInstance(App.getInstance())
                .queryViolation(carNo, carType, engineNo, frameNo, cityCode)
                .compose(RxUtil.rxSchedulerHelper())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribe(new CommonObserver<Response<ViolationBean>>(this, view) {
                    @Override
                    public void onNextSuccess(Response<ViolationBean> response) {
                        // The body is passed on whole; the presenter does not look inside it.
                        view.queryViolationSuccess(response.body());
                    }
                });
    }
}
