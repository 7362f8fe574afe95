/*
 * Declares one callback beyond BaseView through which a ProvinceCityBean reaches the implementing
 * screen, with no separate failure method.
 */
package com.zenmefen.witpark.ui.contract;

import com.zenmefen.witpark.base.BaseView;
import com.zenmefen.witpark.model.bean.ProvinceCityBean;

/**
 * 省市信息
 */
public interface ProvinceCity {

    interface ProvinceCityView extends BaseView{
        void getProvinceCitySuccess(ProvinceCityBean provinceCityBean);
    }

}
