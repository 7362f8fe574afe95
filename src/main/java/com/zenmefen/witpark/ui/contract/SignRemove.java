/*
 * Adds three callbacks to BaseView: a requestId or error message string after sending a code, and
 * argument-free removeSignSuccess.
 */
package com.zenmefen.witpark.ui.contract;

import com.zenmefen.witpark.base.BaseView;

/**
 * 输入验证码
 */
public interface SignRemove {

    interface SignRemoveView extends BaseView{
        void sendCodeSuccess(String requestId);
        void sendCodeError(String codeMsg);
        void removeSignSuccess();
    }

}
