/*
 * Declares one callback beyond BaseView, through which a QueryCarBean result is handed to the
 * implementing screen.
 */
package com.zenmefen.witpark.ui.contract;

import com.zenmefen.witpark.base.BaseView;
import com.zenmefen.witpark.model.bean.QueryCarBean;

/**
 * 车辆查询
 */
public interface CarQuery {

    interface CarQueryView extends BaseView{
        void queryCarSuccess(QueryCarBean carBean);
    }

}
