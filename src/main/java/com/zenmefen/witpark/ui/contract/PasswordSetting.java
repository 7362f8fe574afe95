/*
 * Adds two argument-free callbacks to BaseView, getVerifyCodeSuccess and settingPwdSuccess, for
 * the implementing screen.
 */
package com.zenmefen.witpark.ui.contract;

import com.zenmefen.witpark.base.BaseView;

/**
 * 获取验证码，修改密码
 */
public interface PasswordSetting {

    interface PasswordSettingView extends BaseView{
        void getVerifyCodeSuccess();
        void settingPwdSuccess();
    }

}
