/*
 * Declares parking-payment callbacks: parkingAliPaymentSuccess, parkingBalancePaymentSuccess and
 * parkingPaymentSuccess each pass a PayReponse, and the record detail arrives as a
 * ParkingRecordDetailBean with a separate argument-free error method.
 */
package com.zenmefen.witpark.ui.contract;

import com.zenmefen.witpark.base.BaseView;
import com.zenmefen.witpark.model.PayReponse;
import com.zenmefen.witpark.model.bean.ParkingRecordDetailBean;

/**
 * 停车费用支付
 */
public interface ParkingPayment {

    interface ParkingPaymentView extends BaseView{
        void parkingAliPaymentSuccess(PayReponse payReponse);
        void parkingBalancePaymentSuccess(PayReponse payReponse);
        void parkingPaymentSuccess(PayReponse payReponse);
        void queryParkingRecordDetailSuccess(ParkingRecordDetailBean parkingRecordDetailBean);
        void queryParkingRecordDetailError();
    }

}
