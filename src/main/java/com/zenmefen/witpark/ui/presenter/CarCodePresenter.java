/*
 * Drives the car-code list: it deletes one code by car number and id and loads the user's codes.
 * Each is a personal-data API request composed with RxUtil's scheduler helper, with a consumer
 * that shows loading at subscription. Results go to CarCodeListView callbacks.
 */
package com.zenmefen.witpark.ui.presenter;

import com.lzy.okgo.model.Response;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.base.BasePresenter;
import com.zenmefen.witpark.model.ApiException;
import com.zenmefen.witpark.model.api.PersonalDataApi;
import com.zenmefen.witpark.model.bean.MyCarCode;
import com.zenmefen.witpark.ui.contract.CarCodeList.CarCodeListView;
import com.zenmefen.witpark.util.CommonObserver;
import com.zenmefen.witpark.util.LogUtil;
import com.zenmefen.witpark.util.RxUtil;
import com.zenmefen.witpark.util.ToastUtil;

public class CarCodePresenter extends BasePresenter<CarCodeListView> {

    public void deleteCardCode(String carNo, String id) {
        // This toast with both arguments is shown right away, before the request is built or
        // subscribed.
        ToastUtil.showToast("carNo" + carNo + " id" + id);
        PersonalDataApi.getInstance(App.getInstance())
                .deleteCardCodeInfo(carNo, id)
                .compose(RxUtil.rxSchedulerHelper())
                .doOnSubscribe(CarCodeDeleteLoadingConsumer.create(this))
                .subscribe(new CommonObserver<Response<Void>>(this, view) {
                    @Override
                    public void onNextSuccess(Response<Void> d) {
                        // On success a fixed toast is shown first, and then the view is told
                        // through deleteCardCodeInfoImp.
                        ToastUtil.showToast("删除成功");
                        view.deleteCardCodeInfoImp();
                    }
                });

    }

    public void loadMyCarCodes() {
        PersonalDataApi.getInstance(App.getInstance())
                .queryMoveCard()
                .compose(RxUtil.rxSchedulerHelper())
                .doOnSubscribe(CarCodeQueryLoadingConsumer.create(this))
                .subscribe(new CommonObserver<Response<MyCarCode>>(this, view) {

                    @Override
                    public void onNextSuccess(Response<MyCarCode> d) {
                        // The body is passed on without a check, so a missing body reaches
                        // getMyCarCodeListImp as null.
                        MyCarCode response = d.body();

                        view.getMyCarCodeListImp(response);

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ApiException) {

                            // The code and the message are joined with no separator, so code 7
                            // with message "bad" logs "7bad".
                            LogUtil.e("ApiException-", ((ApiException) e).getResponseCode() + "" + e.getMessage());

                        }
                        // Every error, from the API or not, hides the loading view and calls
                        // loadFail. super.onError is not called, so CommonObserver's error
                        // handling is bypassed.
                        view.hideLoading();
                        view.loadFail();
                    }
                });
    }
}
