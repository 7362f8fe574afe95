/*
 * Checks the car-authentication form and, once every required field and the file are present,
 * sends them through PersonalDataApi.authCar. Subscribing triggers AuthCarLoadingConsumer, which
 * leads to showLoading on the view. A successful response calls carManualAuthSuccess.
 */
package com.zenmefen.witpark.ui.presenter;

import android.text.TextUtils;

import com.lzy.okgo.model.Response;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.base.BasePresenter;
import com.zenmefen.witpark.model.api.PersonalDataApi;
import com.zenmefen.witpark.ui.contract.CarManualAuth;
import com.zenmefen.witpark.util.CommonObserver;
import com.zenmefen.witpark.util.RxUtil;

import java.io.File;

import io.reactivex.disposables.Disposable;

/**
 *
 * @ClassName: AuthCarPresenter
 */
public class AuthCarPresenter extends BasePresenter<CarManualAuth.CarManualAuthView> {

    // Shows the loading view once the request is subscribed.
    static void showLoading(AuthCarPresenter presenter, Disposable disposable) throws Exception {
        presenter.view.showLoading();
    }

    /**
     * The checks run in order and stop at the first failure, so each call shows at most one error
     * message. userId and carCode are never checked and are sent as given, even if empty.
     */
    public void authCar2(String userId, String ownerName,
                        String vinCode, String engineCode, String carCode, File file) {
        if (TextUtils.isEmpty(ownerName)) {
            view.showErrorMsg("车主姓名不能为空");
        } else if (TextUtils.isEmpty(vinCode)) {
            view.showErrorMsg("车架号码不能为空");
        } else if (TextUtils.isEmpty(engineCode)) {
            view.showErrorMsg("发动机号码不能为空");
        } else if (null==file) {
            view.showErrorMsg("请先上传行驶证照片");
        } else {
        // No request is built or sent unless every check above has passed. The call goes out only
        // when subscribe runs at the end of the chain.
        PersonalDataApi.getInstance(App.getInstance())
                .authCar(userId, ownerName, vinCode, engineCode, carCode,file)
                .compose(RxUtil.rxSchedulerHelper())
                .doOnSubscribe(AuthCarLoadingConsumer.create(this))
                .subscribe(new CommonObserver<Response<Void>>(this, view) {
                    // Only the success path is overridden, so errors are left to CommonObserver's
                    // own handling.
                    @Override
                    public void onNextSuccess(Response<Void> response) {
                        view.carManualAuthSuccess();
                    }
                });

        }
    }
}
