/*
 * Declares four callbacks, one per order kind, recharge, parking, month-card renewal and parking
 * timeout, each carrying its own detail bean type, with no empty or failure method added to
 * BaseView.
 */
package com.zenmefen.witpark.ui.contract;

import com.zenmefen.witpark.base.BaseView;
import com.zenmefen.witpark.model.bean.MonthCardDetailBean;
import com.zenmefen.witpark.model.bean.ParkingDetailBean;
import com.zenmefen.witpark.model.bean.ParkingTimeOutDetailBean;
import com.zenmefen.witpark.model.bean.RechargeDetailBean;

/**
 * 订单与详情
 */
public interface OrderDetail {

    interface OrderDetailView extends BaseView{
        /**
         * Of this contract and InvoiceDetailView, only this one declares the recharge detail
         * callback.
         */
        void queryOrderDetailForRechargeSuccess(RechargeDetailBean rechargeDetailBean);
        void queryOrderDetailForParkingSuccess(ParkingDetailBean parkingDetailBean);
        void queryOrderDetailForMonthCardRenewSuccess(MonthCardDetailBean monthCardDetailBean);
        void queryOrderDetailForParkingTimeOutSuccess(ParkingTimeOutDetailBean parkingTimeOutDetailBean);
    }

}
