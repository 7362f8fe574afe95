/*
 * Checks the app version for AppVersionView by sending the mobile value to CommonApi. The
 * VersionBean body is forwarded to queryVersionSuccess. No loading state is shown, and the empty
 * onError override keeps CommonObserver's base error handling from running.
 */
package com.zenmefen.witpark.ui.presenter;

import com.lzy.okgo.model.Response;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.base.BasePresenter;
import com.zenmefen.witpark.model.api.CommonApi;
import com.zenmefen.witpark.model.bean.VersionBean;
import com.zenmefen.witpark.ui.contract.AppVersion.AppVersionView;
import com.zenmefen.witpark.util.CommonObserver;
import com.zenmefen.witpark.util.RxUtil;

public class VersionPresenter2 extends BasePresenter<AppVersionView> {

    public void queryVersion2(String mobile) {
        CommonApi.getInstance(App.getInstance()).queryVersion(mobile)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonObserver(this, view) {
            // The body is forwarded without a null check. What happens with an empty body is up to
            // queryVersionSuccess.
            public void onSuccess(Response<VersionBean> versionBeanResponse) {
                view.queryVersionSuccess(versionBeanResponse.body());
            }

            @Override
            public void onError(Throwable e) {
                // a failed version check is ignored silently
            }

            @Override
            public void onNextSuccess(Object o) {
                // A raw Response cast. The VersionBean type on onSuccess is not enforced at
                // runtime.
                onSuccess((Response) o);
            }
        });
    }

}
