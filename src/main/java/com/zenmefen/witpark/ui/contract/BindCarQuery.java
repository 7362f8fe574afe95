/*
 * Declares the bound-car screen's callbacks on top of BaseView: a BindCarBean arrives through
 * queryBindCarSuccess, while failure, empty and unbind outcomes each have an argument-free method.
 */
package com.zenmefen.witpark.ui.contract;

import com.zenmefen.witpark.base.BaseView;
import com.zenmefen.witpark.model.bean.BindCarBean;

/**
 * 车主绑定车辆接口
 */
public interface BindCarQuery {

    interface BindCarQueryView extends BaseView{
        void loadFail();
        void queryBindCarSuccess(BindCarBean bindCarBean);
        void queryBindCarEmpty();
        void unbindCarSuccess();
    }

}
