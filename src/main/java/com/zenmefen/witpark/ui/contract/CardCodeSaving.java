/*
 * Adds one argument-free saveCardCodeInfoImp callback to BaseView, unlike CardCodeSaveView's
 * method of that name, which takes a string.
 */
package com.zenmefen.witpark.ui.contract;

import com.zenmefen.witpark.base.BaseView;

/**
 * 车牌信息保存
 */
public interface CardCodeSaving {

    interface CardCodeSavingView extends BaseView{
        void saveCardCodeInfoImp();
    }

}
