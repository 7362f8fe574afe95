/*
 * Handles a user's bound car: it unbinds one car by plate number and loads the bound-car record.
 * Each action is one personal-data API request composed with RxUtil's scheduler helper, and its
 * result goes to BindCarQueryView callbacks.
 */
package com.zenmefen.witpark.ui.presenter;

import com.lzy.okgo.model.Response;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.base.BasePresenter;
import com.zenmefen.witpark.model.ApiException;
import com.zenmefen.witpark.model.api.PersonalDataApi;
import com.zenmefen.witpark.model.bean.BindCarBean;
import com.zenmefen.witpark.ui.contract.BindCarQuery.BindCarQueryView;
import com.zenmefen.witpark.util.CommonObserver;
import com.zenmefen.witpark.util.RxUtil;

public class BindCarPresenter extends BasePresenter<BindCarQueryView> {

    /**
     * Shows the loading view at subscription, then calls unbindCarSuccess; failures are left to
     * CommonObserver.
     */
    public void unbindCar2(String carNo) {
        PersonalDataApi.getInstance(App.getInstance())
                .unbindCar(carNo)
                .compose(RxUtil.rxSchedulerHelper())
                .doOnSubscribe(UnbindCarLoadingConsumer.create(this))
                .subscribe(new CommonObserver<Response<Void>>(this, view) {
                    @Override
                    public void onNextSuccess(Response<Void> d) {
                        view.unbindCarSuccess();
                    }
                });
    }

    public void queryBindCar3() {
	    PersonalDataApi.getInstance(App.getInstance())
				.queryBindCar()
				.compose(RxUtil.rxSchedulerHelper())
				.subscribe(new CommonObserver<Response<BindCarBean>>(this,view) {
					@Override
					public void onNextSuccess(Response<BindCarBean> d) {
						view.queryBindCarSuccess(d.body());
					}
					@Override
					public void onError(Throwable e) {
						// An ApiException with response code 205 calls queryBindCarEmpty, and
						// every other error calls loadFail. super.onError is not called, so
						// CommonObserver's error path is skipped and no loading view was shown.
						if(e instanceof ApiException && 205 == ((ApiException) e).getResponseCode()) {
							view.queryBindCarEmpty();
						}else {
							view.loadFail();
						}
					}
				});
    }
}
