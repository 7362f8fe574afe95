/*
 * Declares one callback beyond BaseView, through which a ViolationBean result reaches the
 * implementing screen, with no separate failure or empty method.
 */
package com.zenmefen.witpark.ui.contract;

import com.zenmefen.witpark.base.BaseView;
import com.zenmefen.witpark.model.bean.ViolationBean;

/**
 * 车辆违章查询
 */
public interface ViolationQuery {

    interface ViolationQueryView extends BaseView{
        void queryViolationSuccess(ViolationBean violationBean);
    }

}
