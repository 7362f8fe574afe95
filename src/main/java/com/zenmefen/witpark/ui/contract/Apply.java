/*
 * Adds one argument-free callback, applySuccess, to BaseView for the implementing screen.
 */
package com.zenmefen.witpark.ui.contract;

import com.zenmefen.witpark.base.BaseView;

/**
 * 申请
 */
public interface Apply {

    interface ApplyView extends BaseView{
        void applySuccess();
    }

}
