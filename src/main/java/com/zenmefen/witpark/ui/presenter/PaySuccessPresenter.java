/*
 * Loads two independent pieces for one recordId, the advert and the invoice info, each by its own
 * request with no loading indicator; either may finish first and neither depends on the other.
 */
package com.zenmefen.witpark.ui.presenter;

import com.lzy.okgo.model.Response;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.base.BasePresenter;
import com.zenmefen.witpark.model.api.PersonalDataApi;
import com.zenmefen.witpark.model.bean.AdvertiseBean;
import com.zenmefen.witpark.model.bean.InvoiceInfo;
import com.zenmefen.witpark.ui.contract.AdvertiseInvoice;
import com.zenmefen.witpark.util.CommonObserver;
import com.zenmefen.witpark.util.RxUtil;

/**
 * 支付成功: the advert and the e-invoice info of the paid parking record.
 */
public class PaySuccessPresenter extends BasePresenter<AdvertiseInvoice.AdvertiseInvoiceView> {

    public void getAdvertisePic(String recordId) {
        // Only success is overridden; a failed advert request gets the base observer's handling
        // and no view callback of its own.
        PersonalDataApi.getInstance(App.getInstance()).getAdvertiseInfo(recordId)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonObserver<Response<AdvertiseBean>>(this, view) {
                    @Override
                    public void onNextSuccess(Response<AdvertiseBean> response) {
                        view.getAdvertisePicSuccess(response.body());
                    }
                });
    }

    public void queryInvoiceInfo(String recordId) {
        // The InvoiceInfo body goes to the view unchanged; as with the advert, failures have no
        // override here.
        PersonalDataApi.getInstance(App.getInstance()).getInvoiceInfoForParking(recordId)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonObserver<Response<InvoiceInfo>>(this, view) {
                    @Override
                    public void onNextSuccess(Response<InvoiceInfo> response) {
                        view.queryInvoiceInfoSuccess(response.body());
                    }
                });
    }
}
