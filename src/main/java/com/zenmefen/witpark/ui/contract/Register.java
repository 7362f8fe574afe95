/*
 * Adds two argument-free callbacks to BaseView, getRegisterCodeSuccess and registerSuccess, for
 * the implementing screen.
 */
package com.zenmefen.witpark.ui.contract;

import com.zenmefen.witpark.base.BaseView;

/**
 * 注册-获取验证码，注册
 */
public interface Register {

    interface RegisterView extends BaseView{
        void getRegisterCodeSuccess();
        void registerSuccess();
    }

}
