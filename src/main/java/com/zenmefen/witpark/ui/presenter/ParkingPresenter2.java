package com.zenmefen.witpark.ui.presenter;

import com.lzy.okgo.model.Response;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.base.BasePresenter;
import com.zenmefen.witpark.model.api.PersonalDataApi;
import com.zenmefen.witpark.model.bean.ParkingRecordDetailBean;
import com.zenmefen.witpark.ui.contract.ParkingRecordDetail;
import com.zenmefen.witpark.util.CommonObserver;
import com.zenmefen.witpark.util.RxUtil;

/**
 * 停车中 record of a car on the home page.
 */
public class ParkingPresenter2 extends BasePresenter<ParkingRecordDetail.ParkingRecordDetailView> {

    public void queryParkingRecordDetail(String recordId) {
        PersonalDataApi.getInstance(App.getInstance()).queryParkingRecordDetail(recordId)
                .compose(RxUtil.rxSchedulerHelper())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribe(new CommonObserver<Response<ParkingRecordDetailBean>>(this, view) {
                    @Override
                    public void onNextSuccess(Response<ParkingRecordDetailBean> response) {
                        view.queryParkingRecordDetailSuccess(response.body());
                    }
                });
    }
}
