/*
 * Requests one page of records and routes the outcome to one of three view calls: success with the
 * body, an empty state, or a load failure. No loading indicator is shown for this request.
 */
package com.zenmefen.witpark.ui.presenter;

import com.lzy.okgo.model.Response;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.base.BasePresenter;
import com.zenmefen.witpark.model.ApiException;
import com.zenmefen.witpark.model.api.PersonalDataApi;
import com.zenmefen.witpark.model.bean.ParkingRecordBean;
import com.zenmefen.witpark.ui.contract.ParkingRecordList2;
import com.zenmefen.witpark.util.CommonObserver;
import com.zenmefen.witpark.util.RxUtil;

/**
 * 停车记录, tab "已完成": records of type "1" (the in-park tab asks for type "0").
 */
public class ParkingFinishPresenter extends BasePresenter<ParkingRecordList2.ParkingRecordList2View> {

    public void queryParkingRecord(String pageNum, String pageSize) {
        // pageNum and pageSize pass through as strings; the type argument is fixed, so this
        // presenter never lists other types.
        PersonalDataApi.getInstance(App.getInstance()).queryParkingRecord(pageNum, pageSize, "1")
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonObserver<Response<ParkingRecordBean>>(this, view) {
                    @Override
                    public void onNextSuccess(Response<ParkingRecordBean> response) {
                        view.queryParkingRecordSuccess(response.body());
                    }

                    // super.onError is not called, so the base observer's error handling is
                    // replaced here rather than added to.
                    @Override
                    public void onError(Throwable e) {
                        // 205 means no (more) records: an empty state, not a failure.
                        if (e instanceof ApiException && 205 == ((ApiException) e).getResponseCode()) {
                            view.queryParkingRecordEmpty();
                        } else {
                            // Example: an ApiException with code 205 shows the empty state; code
                            // 500, or a non-API exception such as a network error, falls to
                            // loadFail.
                            view.loadFail();
                        }
                    }
                });
    }
}
