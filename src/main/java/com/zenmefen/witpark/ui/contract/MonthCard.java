/*
 * Declares month-card callbacks: a MonthCardBean arrives through queryMonthCardSuccess, while
 * empty and failed queries have separate argument-free methods.
 */
package com.zenmefen.witpark.ui.contract;

import com.zenmefen.witpark.base.BaseView;
import com.zenmefen.witpark.model.bean.MonthCardBean;

/**
 * 月卡信息
 */
public interface MonthCard {

    interface MonthCardView extends BaseView{
        void queryMonthCardSuccess(MonthCardBean monthCardBean);
        void queryMonthCardEmpty();
        void queryMonthCardFail();
    }

}
