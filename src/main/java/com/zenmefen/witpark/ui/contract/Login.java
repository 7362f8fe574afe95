/*
 * Adds two callbacks to BaseView that both receive a LoginBean, one for login and one for fetching
 * user info.
 */
package com.zenmefen.witpark.ui.contract;

import com.zenmefen.witpark.base.BaseView;
import com.zenmefen.witpark.model.bean.LoginBean;

/**
 * 登陆
 */
public interface Login {

    interface LoginView extends BaseView{
        void loginSuccess(LoginBean loginBean);
        void getUserInfoSuccess(LoginBean loginBean);
    }

}
