/*
 * Drives the home screen: bound cars, parking records and banner data, each fetched from
 * PersonalDataApi. Every request goes through the scheduler transform and reports back through
 * HomeInfoView. In each onError here, the view callback runs before super.onError, so the view
 * learns about the failure before the base handling runs. An ApiException with response code 205
 * is handled apart from other errors, and the three methods treat it differently.
 */
package com.zenmefen.witpark.ui.presenter;

import com.lzy.okgo.model.Response;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.base.BasePresenter;
import com.zenmefen.witpark.model.ApiException;
import com.zenmefen.witpark.model.api.PersonalDataApi;
import com.zenmefen.witpark.model.bean.BannerBean;
import com.zenmefen.witpark.model.bean.BindCarBean;
import com.zenmefen.witpark.model.bean.ParkingRecordBean;
import com.zenmefen.witpark.ui.contract.HomeInfo;
import com.zenmefen.witpark.util.CommonObserver;
import com.zenmefen.witpark.util.RxUtil;

public class ParkingPresenter extends BasePresenter<HomeInfo.HomeInfoView> {

    /**
     * Loading is shown only when loadingVisible is true, which lets a caller refresh without the
     * loading state. For example, passing false skips showLoading, but errors still reach the
     * view.
     */
    public void queryBindCar2(boolean loadingVisible) {
        PersonalDataApi.getInstance(App.getInstance()).queryBindCar()
                .compose(RxUtil.rxSchedulerHelper())
                .doOnSubscribe(disposable -> {
                    if (loadingVisible) {
                        view.showLoading();
                    }
                })
                .subscribe(new CommonObserver(this, view) {
            public void onSuccess(Response<BindCarBean> response) {
                view.queryBindCarSuccess(response.body());
            }

            @Override
            public void onError(Throwable e) {
                // An ApiException with code 205 goes to queryBindCarEmpty. Any other error,
                // including an ApiException with a different code, goes to queryBindCarError. In
                // both cases super.onError runs afterwards.
                if (e instanceof ApiException && 205 == ((ApiException) e).getResponseCode()) {
                    view.queryBindCarEmpty();
                } else {
                    view.queryBindCarError();
                }
                super.onError(e);
            }

            @Override
            public void onNextSuccess(Object o) {
                onSuccess((Response) o);
            }
        });
    }

    /**
     * carNo and areaID are passed through unchanged. The third argument is always the literal "0".
     */
    public void queryParkingRecord2(String carNo, String areaID) {
        PersonalDataApi.getInstance(App.getInstance()).queryParkingRecord(carNo, areaID, "0")
                .compose(RxUtil.rxSchedulerHelper())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribe(new CommonObserver(this, view) {
            public void onSuccess(Response<ParkingRecordBean> response) {
                view.queryParkingRecordSuccess(response.body());
            }

            @Override
            public void onError(Throwable e) {
                // The same split as queryBindCar2: code 205 gives the empty callback, and every
                // other error gives the error callback.
                if (e instanceof ApiException && 205 == ((ApiException) e).getResponseCode()) {
                    view.queryParkingRecorEmpty();
                } else {
                    view.queryParkingRecorError();
                }
                super.onError(e);
            }

            @Override
            public void onNextSuccess(Object o) {
                onSuccess((Response) o);
            }
        });
    }

    /**
     * Unlike the two methods above, this one has no view callback for non-205 failures.
     */
    public void queryBannerInfo() {
        PersonalDataApi.getInstance(App.getInstance()).getBannerInfo()
                .compose(RxUtil.rxSchedulerHelper())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribe(new CommonObserver(this, view) {
            public void onSuccess(Response<BannerBean> bannerBeanResponse) {
                view.queryBannerInfoSuccess(bannerBeanResponse.body());
            }

            @Override
            public void onError(Throwable e) {
                // queryBannerInfoError fires only for code 205. Other errors, for example an
                // ApiException with code 500 or a network exception, reach only super.onError.
                if (e instanceof ApiException && 205 == ((ApiException) e).getResponseCode()) {
                    view.queryBannerInfoError();
                }
                super.onError(e);
            }

            @Override
            public void onNextSuccess(Object o) {
                onSuccess((Response) o);
            }
        });
    }
}
