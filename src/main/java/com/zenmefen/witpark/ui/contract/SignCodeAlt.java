/*
 * Declares the same three callbacks as SignCodeView, a requestId or error message after sending a
 * code plus argument-free signSuccess.
 */
package com.zenmefen.witpark.ui.contract;

import com.zenmefen.witpark.base.BaseView;

/**
 * 输入验证码
 */
public interface SignCodeAlt {

    interface SignCodeAltView extends BaseView{
        void sendCodeSuccess(String requestId);
        void sendCodeError(String codeMsg);
        void signSuccess();
    }

}
