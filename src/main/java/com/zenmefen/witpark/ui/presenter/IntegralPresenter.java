/*
 * Loads the points task list and performs a sign-in for IntegralSignTaskView. Both calls follow
 * the same chain: a PersonalDataApi request, then the scheduler transform, then showLoading on
 * subscribe. Neither method overrides onError, so failures get only CommonObserver's own handling.
 * The view is never given a separate failure callback.
 */
package com.zenmefen.witpark.ui.presenter;

import com.lzy.okgo.model.Response;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.base.BasePresenter;
import com.zenmefen.witpark.model.api.PersonalDataApi;
import com.zenmefen.witpark.model.bean.IntegralSignInBean;
import com.zenmefen.witpark.model.bean.IntegralTaskBean;
import com.zenmefen.witpark.ui.contract.IntegralSignTask.IntegralSignTaskView;
import com.zenmefen.witpark.util.CommonObserver;
import com.zenmefen.witpark.util.RxUtil;

public class IntegralPresenter extends BasePresenter<IntegralSignTaskView> {

    /**
     * Hands the IntegralTaskBean body to getUserIntegralTaskListSuccess without checking it.
     */
    public void getIntegralTaskList2() {
        PersonalDataApi.getInstance(App.getInstance()).getIntegralTaskList()
                .compose(RxUtil.rxSchedulerHelper())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribe(new CommonObserver(this, view) {
            public void onSuccess(Response<IntegralTaskBean> response) {
                view.getUserIntegralTaskListSuccess(response.body());
            }

            @Override
            public void onNextSuccess(Object o) {
                // onSuccess carries no @Override, so this cast-and-forward is the only way an
                // emission reaches it.
                onSuccess((Response) o);
            }
        });
    }

    /**
     * The same pattern as the task list. The reply body here is an IntegralSignInBean and goes to
     * signInSuccess.
     */
    public void integralSignIn2(){
        PersonalDataApi.getInstance(App.getInstance()).integralSignIn()
                .compose(RxUtil.rxSchedulerHelper())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribe(new CommonObserver(this, view) {
            public void onSuccess(Response<IntegralSignInBean> response) {
                view.signInSuccess(response.body());
            }

            @Override
            public void onNextSuccess(Object o) {
                onSuccess((Response) o);
            }
        });

    }

}
