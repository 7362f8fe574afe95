/*
 * Runs the two info-status requests for InfoStatusView. Each method gets a PersonalDataApi call
 * and passes it through RxUtil.rxSchedulerHelper. The view's loading state is shown on subscribe,
 * and the result goes back to the view. CommonObserver hands each emission to onNextSuccess, which
 * casts it to a raw Response and calls the local onSuccess. Because of that cast, the generic type
 * written on onSuccess is never checked. The view inherited from BasePresenter must already be set
 * when either method is called, because the subscribe lambda and every callback dereference it.
 */
package com.zenmefen.witpark.ui.presenter;

import com.lzy.okgo.model.Response;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.base.BasePresenter;
import com.zenmefen.witpark.model.ApiException;
import com.zenmefen.witpark.model.api.PersonalDataApi;
import com.zenmefen.witpark.model.bean.MessageBean;
import com.zenmefen.witpark.ui.contract.InfoStatus.InfoStatusView;
import com.zenmefen.witpark.util.CommonObserver;
import com.zenmefen.witpark.util.RxUtil;

import java.util.List;

public class InfoStatusPresenter extends BasePresenter<InfoStatusView> {

    /**
     * Success does not depend on the reply body, because onSuccess ignores it. On error, the base
     * CommonObserver handling runs first and setInfoStatusFail runs after it.
     */
    public void setInfoStatus2(String carNo, String status) {
        PersonalDataApi.getInstance(App.getInstance()).setInfoStatus(carNo, status)
                .compose(RxUtil.rxSchedulerHelper())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribe(new CommonObserver(this, view) {
            public void onSuccess(Response<List<MessageBean>> listResponse) {
                view.setInfoStatusSuccess();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.setInfoStatusFail();
            }

            @Override
            public void onNextSuccess(Object o) {
                // The raw cast drops the generic type, so a body of any type reaches onSuccess
                // unchecked.
                onSuccess((Response) o);
            }
        });
    }

    public void queryInfoStatus2() {
        PersonalDataApi.getInstance(App.getInstance()).queryInfoStatus()
                .compose(RxUtil.rxSchedulerHelper())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribe(new CommonObserver(this, view) {
            public void onSuccess(Response<List<String>> response) {
                view.queryInfoStatusSuccess(response.body());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Only an ApiException whose response code is 205 is reported as empty. Every
                // other error gets just the base handling from the super call above.
                if (e instanceof ApiException && 205 == ((ApiException) e).getResponseCode()) {
                    view.queryInfoStatusEmpty();
                }
            }

            @Override
            public void onNextSuccess(Object o) {
                onSuccess((Response) o);
            }
        });
    }

}
