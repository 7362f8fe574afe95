/*
 * Drives a phone-number change in two steps: getVerifyCode2 requests a verification code for a
 * number, and changeMobilePhone submits that code with the number. Both methods validate their
 * input first and show at most one error message per call. Only valid input reaches
 * PersonalDataApi, where subscribing triggers a consumer that shows loading. Success is reported
 * through getRegisterCodeSuccess or changeMobilePhoneSuccess.
 */
package com.zenmefen.witpark.ui.presenter;

import android.text.TextUtils;

import com.lzy.okgo.model.Response;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.base.BasePresenter;
import com.zenmefen.witpark.model.api.PersonalDataApi;
import com.zenmefen.witpark.ui.contract.ChangeMobile;
import com.zenmefen.witpark.util.CommonObserver;
import com.zenmefen.witpark.util.RegUtils;
import com.zenmefen.witpark.util.RxUtil;

import io.reactivex.disposables.Disposable;

/**
 *
 * @ClassName: MobilePhonePresenter
 */
public class MobilePhonePresenter extends BasePresenter<ChangeMobile.ChangeMobileView> {

    // Shows the loading view once the verify code request is subscribed.
    static void showVerifyCodeLoading(MobilePhonePresenter presenter, Disposable disposable) throws Exception {
        presenter.view.showLoading();
    }

    // Shows the loading view once the change mobile request is subscribed.
    static void showChangeMobileLoading(MobilePhonePresenter presenter, Disposable disposable) throws Exception {
        presenter.view.showLoading();
    }

    /**
     * Checks the code first, then that the number is present, then its format. The isVerify flag
     * lets callers skip the format check, so with isVerify false a non-empty but malformed number
     * still sends the request.
     */
    public void changeMobilePhone(String verifyCode, String mobile, boolean isVerify) {
        if (TextUtils.isEmpty(verifyCode)) {
            view.showErrorMsg("验证码不能为空");
        } else if (TextUtils.isEmpty(mobile)) {
            view.showErrorMsg("手机号码不能为空");
        } else if (isVerify && !RegUtils.isMobileNumber(mobile)) {
            view.showErrorMsg("手机号码格式错误");
        } else {
            // Valid input goes to the parkingPayment call, with the code first and the number
            // second. Errors are left to CommonObserver.
            PersonalDataApi.getInstance(App.getInstance())
                    .parkingPayment(verifyCode,mobile)
                    .compose(RxUtil.rxSchedulerHelper())
                    .doOnSubscribe(ChangeMobileLoadingConsumer.create(this))
                    .subscribe(new CommonObserver<Response<Void>>(this, view) {
                        @Override
                        public void onNextSuccess(Response<Void> response) {
                            view.changeMobilePhoneSuccess();
                        }
                    });
        }
    }

    /**
     * Applies the same number checks as changeMobilePhone but has no code check. A fixed "3" is
     * sent alongside the number to getVerifyCode.
     */
    public void getVerifyCode2(String mobile, boolean isVerify) {
        if (TextUtils.isEmpty(mobile)) {
            view.showErrorMsg("手机号码不能为空");
        } else if (isVerify && !RegUtils.isMobileNumber(mobile)) {
            view.showErrorMsg("手机号码格式错误");
        } else {
            PersonalDataApi.getInstance(App.getInstance())
                    .getVerifyCode(mobile, "3")
                    .compose(RxUtil.rxSchedulerHelper())
                    .doOnSubscribe(VerifyCodeLoadingConsumer.create(this))
                    .subscribe(new CommonObserver<Response<Void>>(this, view) {
                        @Override
                        public void onNextSuccess(Response<Void> response) {
                            view.getRegisterCodeSuccess();
                        }
                    });
        }
    }
}
