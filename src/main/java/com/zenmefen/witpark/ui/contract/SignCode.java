/*
 * Adds three callbacks to BaseView: sending a code yields either a requestId string or an error
 * message string, and signSuccess carries no data.
 */
package com.zenmefen.witpark.ui.contract;

import com.zenmefen.witpark.base.BaseView;

/**
 * 输入验证码
 */
public interface SignCode {

    interface SignCodeView extends BaseView{
        void sendCodeSuccess(String requestId);
        void sendCodeError(String codeMsg);
        void signSuccess();
    }

}
