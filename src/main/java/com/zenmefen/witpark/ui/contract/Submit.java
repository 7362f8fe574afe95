/*
 * Adds one argument-free callback, submitSuccess, to BaseView for the implementing screen.
 */
package com.zenmefen.witpark.ui.contract;

import com.zenmefen.witpark.base.BaseView;

/**
 * 提交
 */
public interface Submit {

    interface SubmitView extends BaseView{
        void submitSuccess();
    }

}
