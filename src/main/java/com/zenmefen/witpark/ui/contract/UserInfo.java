/*
 * Declares one callback beyond BaseView that hands a LoginBean to the screen, matching LoginView's
 * getUserInfoSuccess signature.
 */
package com.zenmefen.witpark.ui.contract;

import com.zenmefen.witpark.base.BaseView;
import com.zenmefen.witpark.model.bean.LoginBean;

/**
 * 获取用户信息
 */
public interface UserInfo {

    interface UserInfoView extends BaseView{
        void getUserInfoSuccess(LoginBean loginBean);
    }

}
