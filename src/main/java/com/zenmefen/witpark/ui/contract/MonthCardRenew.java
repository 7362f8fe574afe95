/*
 * Declares month-card renewal callbacks: renewal details come as a MonthCardRenewBean with an
 * argument-free failure method, and two methods each pass a PayReponse, one general and one for
 * the Alipay route.
 */
package com.zenmefen.witpark.ui.contract;

import com.zenmefen.witpark.base.BaseView;
import com.zenmefen.witpark.model.PayReponse;
import com.zenmefen.witpark.model.bean.MonthCardRenewBean;

/**
 * 月卡续卡
 */
public interface MonthCardRenew {

    interface MonthCardRenewView extends BaseView{
        void queryMonthCardRenewSuccess(MonthCardRenewBean monthCardRenewBean);
        void queryMonthCardRenewFail();
        void monthCardRenewSuccess(PayReponse payReponse);
        void monthCardRenewAlipaySuccess(PayReponse payReponse);
    }

}
