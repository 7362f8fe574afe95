/*
 * Adds two argument-free callbacks to BaseView, so a wrong old password is reported through its
 * own method, apart from a successful update.
 */
package com.zenmefen.witpark.ui.contract;

import com.zenmefen.witpark.base.BaseView;

/**
 * 修改密码
 */
public interface ChangePassword {

    interface ChangePasswordView extends BaseView{
        void updatePasswordSuccess();
        void oldPasswordError();
    }

}
