/*
 * Requests one page of records and sends the result to one of three view calls: the body on
 * success, an empty state, or a load failure. No loading indicator is shown.
 */
package com.zenmefen.witpark.ui.presenter;

import com.lzy.okgo.model.Response;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.base.BasePresenter;
import com.zenmefen.witpark.model.ApiException;
import com.zenmefen.witpark.model.api.PersonalDataApi;
import com.zenmefen.witpark.model.bean.ParkingRecordBean;
import com.zenmefen.witpark.ui.contract.ParkingRecordList;
import com.zenmefen.witpark.util.CommonObserver;
import com.zenmefen.witpark.util.RxUtil;

/**
 * 停车记录, tab "停车中": records of type "0", the type the home page asks for its cars in park.
 */
public class ParkingPresenter3 extends BasePresenter<ParkingRecordList.ParkingRecordListView> {

    public void queryParkingRecord(String pageNum, String pageSize) {
        // The third argument is fixed at "0" here, where ParkingFinishPresenter passes "1"; paging
        // values go through unchanged as strings.
        PersonalDataApi.getInstance(App.getInstance()).queryParkingRecord(pageNum, pageSize, "0")
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonObserver<Response<ParkingRecordBean>>(this, view) {
                    @Override
                    public void onNextSuccess(Response<ParkingRecordBean> response) {
                        view.queryParkingRecordSuccess(response.body());
                    }

                    // super.onError is not called, so this override replaces the base observer's
                    // error handling entirely.
                    @Override
                    public void onError(Throwable e) {
                        // 205 means no (more) records: an empty state, not a failure.
                        if (e instanceof ApiException && 205 == ((ApiException) e).getResponseCode()) {
                            view.queryParkingRecordEmpty();
                        } else {
                            // Example: ApiException code 205 gives queryParkingRecordEmpty; code
                            // 401, or any other exception such as a timeout, gives loadFail.
                            view.loadFail();
                        }
                    }
                });
    }
}
