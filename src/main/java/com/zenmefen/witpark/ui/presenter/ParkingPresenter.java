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
     * Loads the cars bound to the account. Pass false to refresh without the loading indicator;
     * the other calls here always show it on subscribe.
     */
    public void queryBindCar2(boolean loadingVisible) {
        PersonalDataApi.getInstance(App.getInstance()).queryBindCar()
                .a(RxUtil.rxSchedulerHelper())
                .a(disposable -> {
                    if (loadingVisible) {
                        mView.showLoading();
                    }
                })
                .b(new CommonObserver(this, mView) {
            public void onSuccess(Response<BindCarBean> response) {
                mView.queryBindCarSuccess(response.body());
            }

            @Override
            public void onError(Throwable e) {
                // A 205 response code is taken as "no bound car" and shown as an empty state, not
                // as a failure.
                if (e instanceof ApiException && 205 == ((ApiException) e).getResponseCode()) {
                    mView.queryBindCarEmpty();
                } else {
                    mView.queryBindCarError();
                }
                // The base handler still runs after the view callback, so both the specific and
                // the shared error handling happen.
                super.onError(e);
            }

            @Override
            public void onNextSuccess(Object o) {
                onSuccess((Response) o);
            }
        });
    }

    /**
     * The third query argument is always "0" here; only the car number and area vary between
     * calls.
     */
    public void queryParkingRecord2(String carNo, String areaID) {
        PersonalDataApi.getInstance(App.getInstance()).queryParkingRecord(carNo, areaID, "0")
                .a(RxUtil.rxSchedulerHelper())
                .a(disposable -> mView.showLoading())
                .b(new CommonObserver(this, mView) {
            public void onSuccess(Response<ParkingRecordBean> response) {
                mView.queryParkingRecordSuccess(response.body());
            }

            @Override
            public void onError(Throwable e) {
                // 205 means no parking record exists; any other error takes the error path.
                if (e instanceof ApiException && 205 == ((ApiException) e).getResponseCode()) {
                    mView.queryParkingRecorEmpty();
                } else {
                    mView.queryParkingRecorError();
                }
                super.onError(e);
            }

            @Override
            public void onNextSuccess(Object o) {
                onSuccess((Response) o);
            }
        });
    }

    public void queryBannerInfo() {
        PersonalDataApi.getInstance(App.getInstance()).getBannerInfo()
                .a(RxUtil.rxSchedulerHelper())
                .a(disposable -> mView.showLoading())
                .b(new CommonObserver(this, mView) {
            public void onSuccess(Response<BannerBean> bannerBeanResponse) {
                mView.queryBannerInfoSuccess(bannerBeanResponse.body());
            }

            @Override
            public void onError(Throwable e) {
                // Only a 205 code reaches queryBannerInfoError; every other failure gets only the
                // shared handling in super.onError.
                if (e instanceof ApiException && 205 == ((ApiException) e).getResponseCode()) {
                    mView.queryBannerInfoError();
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
