package com.zenmefen.witpark.ui.presenter;

import android.text.TextUtils;

import com.lzy.okgo.model.Response;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.base.BasePresenter;
import com.zenmefen.witpark.model.api.PersonalDataApi;
import com.zenmefen.witpark.ui.contract.PasswordSetting;
import com.zenmefen.witpark.util.CommonObserver;
import com.zenmefen.witpark.util.RegUtils;
import com.zenmefen.witpark.util.RxUtil;

/**
 * 忘记密码: the SMS code is asked with operateType "2", then the new password is set with it.
 */
public class SettingPwdPresenter extends BasePresenter<PasswordSetting.PasswordSettingView> {

    /**
     * 获取验证码
     */
    public void getVerifyCode(String phone, boolean isVerify) {
        if (TextUtils.isEmpty(phone)) {
            view.showErrorMsg("手机号码不能为空");
        } else if (isVerify && !RegUtils.isMobileNumber(phone)) {
            view.showErrorMsg("手机号码格式错误");
        } else {
            PersonalDataApi.getInstance(App.getInstance()).getVerifyCode(phone, "2")
                    .compose(RxUtil.rxSchedulerHelper())
                    .doOnSubscribe(disposable -> view.showLoading())
                    .subscribe(new CommonObserver<Response<Void>>(this, view) {
                        @Override
                        public void onNextSuccess(Response<Void> response) {
                            view.getVerifyCodeSuccess();
                        }
                    });
        }
    }

    /**
     * 重置密码
     */
    public void settingPwd(String phone, String code, String password, String confirm, boolean isVerify) {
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
        } else if (!password.equals(confirm)) {
            view.showErrorMsg("两次输入的密码不一致");
        } else {
            PersonalDataApi.getInstance(App.getInstance()).forgetPassword(code, phone, password)
                    .compose(RxUtil.rxSchedulerHelper())
                    .doOnSubscribe(disposable -> view.showLoading())
                    .subscribe(new CommonObserver<Response<Void>>(this, view) {
                        @Override
                        public void onNextSuccess(Response<Void> response) {
                            view.settingPwdSuccess();
                        }
                    });
        }
    }
}
