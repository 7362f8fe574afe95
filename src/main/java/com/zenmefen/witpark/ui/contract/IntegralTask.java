/*
 * Adds to BaseView a callback for an IntegralSignInBean and one for an IntegralTaskBean; a class
 * implementing both this and IntegralSignTaskView needs each method only once, since the
 * signatures match.
 */
package com.zenmefen.witpark.ui.contract;

import com.zenmefen.witpark.base.BaseView;
import com.zenmefen.witpark.model.bean.IntegralSignInBean;
import com.zenmefen.witpark.model.bean.IntegralTaskBean;

/**
 * 签到，任务
 */
public interface IntegralTask {

    interface IntegralTaskView extends BaseView{

        void signInSuccess(IntegralSignInBean integralSignInBean);
        void getUserIntegralTaskListSuccess(IntegralTaskBean integralTaskBean);
    }

}
