/*
 * Presenter that checks an invoice request and then submits it. applyInvoice checks the required
 * fields for the chosen invoice type. It reports only the first missing field through showErrorMsg
 * and then returns. Only when every check passes does it call openInvoice, show loading on
 * subscription and tell the view applySuccess.
 */
package com.zenmefen.witpark.ui.presenter;

import android.text.TextUtils;

import com.lzy.okgo.model.Response;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.base.BasePresenter;
import com.zenmefen.witpark.model.api.PersonalDataApi;
import com.zenmefen.witpark.model.bean.InvoiceInfo;
import com.zenmefen.witpark.ui.contract.Apply;
import com.zenmefen.witpark.util.CommonObserver;
import com.zenmefen.witpark.util.RxUtil;

public class InvoiceApplyPresenter extends BasePresenter<Apply.ApplyView> {

    /**
     * 提交开票申请
     */
    public void applyInvoice(InvoiceInfo invoiceInfo, String invoiceType) {

        // Type "1" needs a personal name and a mobile number. The comparisons put the constant
        // first, so a null invoiceType or any other value skips every check and is submitted as
        // is.
        if ("1".equals(invoiceType)) {
            if (TextUtils.isEmpty(invoiceInfo.getPersonalName())) {
                view.showErrorMsg("开票人姓名不能为空");
                return;
            }
            if (TextUtils.isEmpty(invoiceInfo.getMobileNo())) {
                view.showErrorMsg("开票人手机号不能为空");
                return;
            }

        } else if ("2".equals(invoiceType)) {
            // Type "2" needs a company name, a mobile number and a tax number, checked in that
            // order. For example, a form missing both the mobile number and the tax number shows
            // only the mobile message.
            if (TextUtils.isEmpty(invoiceInfo.getCompanyName())) {
                view.showErrorMsg("单位名称不能为空");
                return;
            }
            if (TextUtils.isEmpty(invoiceInfo.getMobileNo())) {
                view.showErrorMsg("开票人手机号不能为空");
                return;
            }
            if (TextUtils.isEmpty(invoiceInfo.getTaxNo())) {
                view.showErrorMsg("税号不能为空");
                return;
            }
        }

        // The response type is Void, so success carries no data and the view only gets a signal.
        PersonalDataApi.getInstance(App.getInstance()).openInvoice(invoiceInfo, invoiceType)
                .compose(RxUtil.rxSchedulerHelper())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribe(new CommonObserver<Response<Void>>(this, view) {
                    @Override
                    public void onNextSuccess(Response<Void> response) {
                        view.applySuccess();
                    }
                });
    }
}
