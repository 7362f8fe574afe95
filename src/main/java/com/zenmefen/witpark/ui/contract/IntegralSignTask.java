/*
 * Declares two callbacks on top of BaseView, one taking an IntegralSignInBean and one an
 * IntegralTaskBean; the signatures match IntegralTaskView's, yet the two interfaces are unrelated
 * types.
 */
package com.zenmefen.witpark.ui.contract;

import com.zenmefen.witpark.base.BaseView;
import com.zenmefen.witpark.model.bean.IntegralSignInBean;
import com.zenmefen.witpark.model.bean.IntegralTaskBean;

/**
 * 签到并拉取任务列表
 */
public interface IntegralSignTask {

    interface IntegralSignTaskView extends BaseView{

        void signInSuccess(IntegralSignInBean integralSignInBean);
        void getUserIntegralTaskListSuccess(IntegralTaskBean integralTaskBean);
    }

}
