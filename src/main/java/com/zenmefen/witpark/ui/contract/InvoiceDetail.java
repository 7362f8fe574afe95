/*
 * Declares callbacks for an order-detail screen that also handles invoices: three deliver the
 * detail bean for parking, month-card renewal and parking-timeout orders, and two pass an
 * InvoiceInfo.
 */
package com.zenmefen.witpark.ui.contract;

import com.zenmefen.witpark.base.BaseView;
import com.zenmefen.witpark.model.bean.InvoiceInfo;
import com.zenmefen.witpark.model.bean.MonthCardDetailBean;
import com.zenmefen.witpark.model.bean.ParkingDetailBean;
import com.zenmefen.witpark.model.bean.ParkingTimeOutDetailBean;

/**
 * 订单与详情
 */
public interface InvoiceDetail {

    interface InvoiceDetailView extends BaseView{
        void queryOrderDetailForParkingSuccess(ParkingDetailBean parkingDetailBean);
        void queryOrderDetailForMonthCardRenewSuccess(MonthCardDetailBean monthCardDetailBean);
        void queryOrderDetailForParkingTimeOutSuccess(ParkingTimeOutDetailBean parkingTimeOutDetailBean);
        /**
         * Both invoice callbacks take the same InvoiceInfo type, so the implementer tells the two
         * results apart only by which method is called.
         */
        void getInvoiceUrlSuccess(InvoiceInfo invoiceInfo);
        void queryInvoiceInfoSuccess(InvoiceInfo invoiceInfo);
    }

}
