/*
 * Fetches one level of the region list per call through the personal-data API and hands the whole
 * ProvinceCityBean body to the view's getProvinceCitySuccess. Loading is shown on subscribe, and
 * CommonObserver receives the outcome.
 */
package com.zenmefen.witpark.ui.presenter;

import com.lzy.okgo.model.Response;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.base.BasePresenter;
import com.zenmefen.witpark.model.api.PersonalDataApi;
import com.zenmefen.witpark.model.bean.ProvinceCityBean;
import com.zenmefen.witpark.ui.contract.ProvinceCity;
import com.zenmefen.witpark.util.CommonObserver;
import com.zenmefen.witpark.util.RxUtil;

/**
 * Shared by the province and city screens.
 */
public class AreaPresenter extends BasePresenter<ProvinceCity.ProvinceCityView> {

    /**
     * An empty provinceCode asks for the provinces, a province's id for its cities.
     */
    public void getProvinceCity(String provinceCode) {
        // Nothing is checked here: whatever code arrives, empty included, goes straight into the
        // request.
        PersonalDataApi.getInstance(App.getInstance()).getProvinceCity(provinceCode)
                .compose(RxUtil.rxSchedulerHelper())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribe(new CommonObserver<Response<ProvinceCityBean>>(this, view) {
                    @Override
                    public void onNextSuccess(Response<ProvinceCityBean> response) {
                        view.getProvinceCitySuccess(response.body());
                    }
                });
    }
}
