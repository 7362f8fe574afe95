/*
 * Adds a single argument-free callback, carManualAuthSuccess, to BaseView for the implementing
 * screen.
 */
package com.zenmefen.witpark.ui.contract;

import com.zenmefen.witpark.base.BaseView;

/**
 * 手动车辆认证
 */
public interface CarManualAuth {

    interface CarManualAuthView extends BaseView{
        void carManualAuthSuccess();
    }

}
