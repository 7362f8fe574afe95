/*
 * Adds two argument-free callbacks to BaseView, getRegisterCodeSuccess and
 * changeMobilePhoneSuccess, for the implementing screen.
 */
package com.zenmefen.witpark.ui.contract;

import com.zenmefen.witpark.base.BaseView;

/**
 * 更换手机号
 */
public interface ChangeMobile {

    interface ChangeMobileView extends BaseView{
        void getRegisterCodeSuccess();
        void changeMobilePhoneSuccess();
    }

}
