/*
 * Declares the view callbacks added to BaseView that hand an AdvertiseBean or an InvoiceInfo to
 * the screen implementing AdvertiseInvoiceView.
 */
package com.zenmefen.witpark.ui.contract;

import com.zenmefen.witpark.base.BaseView;
import com.zenmefen.witpark.model.bean.AdvertiseBean;
import com.zenmefen.witpark.model.bean.InvoiceInfo;

/**
 * 广告，发票信息
 */
public interface AdvertiseInvoice {

    interface AdvertiseInvoiceView extends BaseView{
        void getAdvertisePicSuccess(AdvertiseBean advertiseBean);
        void queryInvoiceInfoSuccess(InvoiceInfo invoiceInfo);
    }

}
