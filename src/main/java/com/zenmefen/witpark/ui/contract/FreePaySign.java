/*
 * Declares callbacks for free-pay signing and its settings: only paySignSuccess carries data, a
 * FreePayBean, while the empty, failure and status or setting update outcomes each have their own
 * argument-free method.
 */
package com.zenmefen.witpark.ui.contract;

import com.zenmefen.witpark.base.BaseView;
import com.zenmefen.witpark.model.bean.FreePayBean;

/**
 * 免密支付签约与设置
 */
public interface FreePaySign {

    interface FreePaySignView extends BaseView{
        void paySignSuccess(FreePayBean freePayBean);
        void paySignEmpty();
        void paySignFail();
        void updateStatusSuccess();
        void updateStatusFail();
        void updateSettingSuccess();
    }

}
