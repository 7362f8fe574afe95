/*
 * Looks up violation information for a plate number on behalf of CarQueryView. The input is
 * checked locally before any request is made. A valid plate is sent to PersonalDataApi with
 * loading shown, and the QueryCarBean body goes to queryCarSuccess. Errors are left to
 * CommonObserver.
 */
package com.zenmefen.witpark.ui.presenter;

import android.text.TextUtils;

import com.lzy.okgo.model.Response;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.base.BasePresenter;
import com.zenmefen.witpark.model.api.PersonalDataApi;
import com.zenmefen.witpark.model.bean.QueryCarBean;
import com.zenmefen.witpark.ui.contract.CarQuery.CarQueryView;
import com.zenmefen.witpark.util.CommonObserver;
import com.zenmefen.witpark.util.RxUtil;

public class ViolationPresenter extends BasePresenter<CarQueryView> {

    public void queryViolationInfo2(String carNo) {
        // TextUtils.isEmpty is true for both null and "", so either one shows the error message
        // and no request is started or subscribed.
        if (TextUtils.isEmpty(carNo)) {
            view.showErrorMsg("请先输入车牌");
        } else {
            PersonalDataApi.getInstance(App.getInstance()).queryViolationInfo(carNo)
                    .compose(RxUtil.rxSchedulerHelper())
                    .doOnSubscribe(disposable -> view.showLoading())
                    .subscribe(new CommonObserver(this, view) {
                public void onSuccess(Response<QueryCarBean> queryCarBeanResponse) {
                    // Reached only for a non-empty carNo, because the request is built in the else
                    // branch.
                    view.queryCarSuccess(queryCarBeanResponse.body());
                }

                @Override
                public void onNextSuccess(Object o) {
                    onSuccess((Response) o);
                }
            });
        }
    }

}
