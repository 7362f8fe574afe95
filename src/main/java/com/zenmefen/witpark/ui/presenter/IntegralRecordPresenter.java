/*
 * Fetches the points record list for IntegralRecordView. The request goes through the shared
 * scheduler transform and shows loading once subscribed. The body then goes to the view. No
 * onError is overridden, so errors fall through to CommonObserver's default behaviour only.
 */
package com.zenmefen.witpark.ui.presenter;

import com.lzy.okgo.model.Response;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.base.BasePresenter;
import com.zenmefen.witpark.model.api.PersonalDataApi;
import com.zenmefen.witpark.model.bean.IntegralRecordBean;
import com.zenmefen.witpark.ui.contract.IntegralRecord.IntegralRecordView;
import com.zenmefen.witpark.util.CommonObserver;
import com.zenmefen.witpark.util.RxUtil;

public class IntegralRecordPresenter extends BasePresenter<IntegralRecordView> {

    public void getIntegralRecordList2(){

        PersonalDataApi.getInstance(App.getInstance()).getIntegralRecordList()
                .compose(RxUtil.rxSchedulerHelper())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribe(new CommonObserver(this, view) {
            public void onSuccess(Response<IntegralRecordBean> response) {
                view.getIntegralRecordListSuccess(response.body());
            }

            @Override
            public void onNextSuccess(Object o) {
                // Casting to a raw Response skips the IntegralRecordBean type on onSuccess, so a
                // mismatched body is not caught at this point.
                onSuccess((Response) o);
            }
        });
    }

}
