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
        // An empty or null car number shows a message right away and sends no request.
        if (TextUtils.isEmpty(carNo)) {
            mView.showErrorMsg("请先输入车牌");
        } else {
            PersonalDataApi.getInstance(App.getInstance()).queryViolationInfo(carNo)
                    .a(RxUtil.rxSchedulerHelper())
                    .a(disposable -> mView.showLoading())
                    .b(new CommonObserver(this, mView) {
                public void onSuccess(Response<QueryCarBean> queryCarBeanResponse) {
                    mView.queryCarSuccess(queryCarBeanResponse.body());
                }

                @Override
                public void onNextSuccess(Object o) {
                    onSuccess((Response) o);
                }
            });
        }
    }

}
