/*
 * Both methods validate input locally in a fixed order and stop at the first failure with an error
 * message to the view. Only when every check passes is a PersonalDataApi request made, with
 * loading shown on subscribe and a success callback on the view.
 */
package com.zenmefen.witpark.ui.presenter;

import android.text.TextUtils;

import com.lzy.okgo.model.Response;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.base.BasePresenter;
import com.zenmefen.witpark.model.api.PersonalDataApi;
import com.zenmefen.witpark.ui.contract.Register;
import com.zenmefen.witpark.util.CommonObserver;
import com.zenmefen.witpark.util.RegUtils;
import com.zenmefen.witpark.util.RxUtil;

/**
 * 注册: the SMS code is asked with operateType "1". The phone format is checked only when
 * isVerify is true (a +86 number), as at login.
 */
public class RegisterPresenter extends BasePresenter<Register.RegisterView> {

    /**
     * 获取注册验证码
     */
    public void getVerifyCode(String phone, boolean isVerify) {
        // Order matters: emptiness is tested before format so RegUtils never sees an empty phone;
        // when isVerify is false any non-empty phone passes.
        if (TextUtils.isEmpty(phone)) {
            view.showErrorMsg("手机号码不能为空");
        } else if (isVerify && !RegUtils.isMobileNumber(phone)) {
            view.showErrorMsg("手机号码格式错误");
        } else {
            PersonalDataApi.getInstance(App.getInstance()).getVerifyCode(phone, "1")
                    .compose(RxUtil.rxSchedulerHelper())
                    .doOnSubscribe(disposable -> view.showLoading())
                    .subscribe(new CommonObserver<Response<Void>>(this, view) {
                        @Override
                        public void onNextSuccess(Response<Void> response) {
                            view.getRegisterCodeSuccess();
                        }
                    });
        }
    }

    /**
     * 注册
     */
    public void register(String phone, String password, String code, boolean isVerify) {
        // Example: a valid phone with an empty code and an empty password reports only the code
        // error, since checks run phone, phone format, code, password, password format and stop at
        // the first failure.
        if (TextUtils.isEmpty(phone)) {
            view.showErrorMsg("手机号码不能为空");
        } else if (isVerify && !RegUtils.isMobileNumber(phone)) {
            view.showErrorMsg("手机号码格式错误");
        } else if (TextUtils.isEmpty(code)) {
            view.showErrorMsg("验证码不能为空");
        } else if (TextUtils.isEmpty(password)) {
            view.showErrorMsg("密码不能为空");
        } else if (!RegUtils.isPassword(password)) {
            view.showErrorMsg("密码格式错误");
        } else {
            // Only phone, password and code are sent; isVerify affects validation alone.
            PersonalDataApi.getInstance(App.getInstance()).register(phone, password, code)
                    .compose(RxUtil.rxSchedulerHelper())
                    .doOnSubscribe(disposable -> view.showLoading())
                    .subscribe(new CommonObserver<Response<Void>>(this, view) {
                        @Override
                        public void onNextSuccess(Response<Void> response) {
                            view.registerSuccess();
                        }
                    });
        }
    }
}
