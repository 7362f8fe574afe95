/*
 * Presenter for the points-task screen that loads the task list and performs a sign-in through
 * PersonalDataApi. Each method shows loading when its request is subscribed and passes the
 * response body to its own view callback. The two calls do not depend on each other and can run in
 * any order. Both read the inherited view field when the request starts and when it succeeds.
 */
package com.zenmefen.witpark.ui.presenter;

import com.lzy.okgo.model.Response;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.base.BasePresenter;
import com.zenmefen.witpark.model.api.PersonalDataApi;
import com.zenmefen.witpark.model.bean.IntegralSignInBean;
import com.zenmefen.witpark.model.bean.IntegralTaskBean;
import com.zenmefen.witpark.ui.contract.IntegralTask;
import com.zenmefen.witpark.util.CommonObserver;
import com.zenmefen.witpark.util.RxUtil;

public class IntegralPresenter2 extends BasePresenter<IntegralTask.IntegralTaskView> {

    /**
     * 获取积分任务
     */
    public void loadIntegralTaskList() {
        // The API instance is fetched again on every call from the application object. The stream
        // goes through RxUtil's transformer before doOnSubscribe, so showLoading fires when the
        // subscription begins.
        PersonalDataApi.getInstance(App.getInstance()).getIntegralTaskList()
                .compose(RxUtil.rxSchedulerHelper())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribe(new CommonObserver<Response<IntegralTaskBean>>(this, view) {
                    @Override
                    public void onNextSuccess(Response<IntegralTaskBean> response) {
                        // Only the success path is handled here; failures are left to the
                        // CommonObserver, which is built with this presenter and the view.
                        view.getUserIntegralTaskListSuccess(response.body());
                    }
                });
    }

    /**
     * 签到
     */
    public void signIn() {
        PersonalDataApi.getInstance(App.getInstance()).integralSignIn()
                .compose(RxUtil.rxSchedulerHelper())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribe(new CommonObserver<Response<IntegralSignInBean>>(this, view) {
                    @Override
                    public void onNextSuccess(Response<IntegralSignInBean> response) {
                        // The sign-in result body is passed to the view unchanged.
                        view.signInSuccess(response.body());
                    }
                });
    }
}
