/*
 * Queries version information through CommonApi for a given flag and passes the VersionBean body
 * to the view's queryVersionSuccess. A LoadingConsumer is attached with doOnSubscribe. Because
 * onError is not overridden, errors fall to CommonObserver's default handling.
 */
package com.zenmefen.witpark.ui.presenter;

import com.lzy.okgo.model.Response;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.base.BasePresenter;
import com.zenmefen.witpark.model.api.CommonApi;
import com.zenmefen.witpark.model.bean.VersionBean;
import com.zenmefen.witpark.ui.contract.VersionCheck;
import com.zenmefen.witpark.util.CommonObserver;
import com.zenmefen.witpark.util.RxUtil;

import io.reactivex.disposables.Disposable;

/**
 *
 * @ClassName: VersionPresenter
 */
public class VersionPresenter extends BasePresenter<VersionCheck.VersionCheckView> {

    // Shows the loading view once the request is subscribed.
    static void showLoading(VersionPresenter presenter, Disposable disposable) throws Exception {
        // This method is static so that a subscribe-time consumer can reach the view of a given
        // presenter through this package-level method.
        presenter.view.showLoading();
    }

    /**
     * flag is sent as given, without validation, and the response body goes straight to the view.
     */
    public void checkVersion(String flag) {
        CommonApi.getInstance(App.getInstance())
                .queryVersion(flag)
                .compose(RxUtil.rxSchedulerHelper())
                .doOnSubscribe(LoadingConsumer.create(this))
                .subscribe(new CommonObserver<Response<VersionBean>>(this, view) {
                    @Override
                    public void onNextSuccess(Response<VersionBean> response) {
                        view.queryVersionSuccess(response.body());
                    }
                });
    }
}
