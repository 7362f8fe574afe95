/*
 * Each action checks for an empty plate before any network call. It then builds one request
 * through an API singleton, applies RxUtil's scheduler transformer, shows loading on subscribe and
 * reports through a CommonObserver bound to this presenter and its view. Success goes to the
 * view's bindCarSuccess or scanSuccess.
 */
package com.zenmefen.witpark.ui.presenter;

import android.text.TextUtils;

import com.lzy.okgo.model.Response;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.base.BasePresenter;
import com.zenmefen.witpark.model.api.CommonApi;
import com.zenmefen.witpark.model.api.PersonalDataApi;
import com.zenmefen.witpark.model.bean.ScanBean;
import com.zenmefen.witpark.ui.contract.CarBindScan;
import com.zenmefen.witpark.util.CommonObserver;
import com.zenmefen.witpark.util.RxUtil;

/**
 * Binds a plate to the account, or looks up the parking record of a scanned ticket by plate.
 */
public class AddCarPresenter extends BasePresenter<CarBindScan.CarBindScanView> {

    /**
     * 绑定车辆
     */
    public void bindCar(String carNumber, String carNumberType) {
        // TextUtils.isEmpty treats null and "" alike, so either stops here with a hint and sends
        // nothing.
        if (TextUtils.isEmpty(carNumber)) {
            view.showErrorMsg("请先输入车牌");
        } else {
            // Response<Void> carries no body, so reaching onNextSuccess is the whole success
            // signal.
            PersonalDataApi.getInstance(App.getInstance()).bindCar(carNumber, carNumberType)
                    .compose(RxUtil.rxSchedulerHelper())
                    .doOnSubscribe(disposable -> view.showLoading())
                    .subscribe(new CommonObserver<Response<Void>>(this, view) {
                        @Override
                        public void onNextSuccess(Response<Void> response) {
                            view.bindCarSuccess();
                        }
                    });
        }
    }

    /**
     * 扫码后输入车牌查询停车记录; the view gets the record id. No record (205) shows the hint.
     */
    public void scanCarNumber(String tn, String carNumber) {
        if (TextUtils.isEmpty(carNumber)) {
            view.showErrorMsg("请先输入车牌");
        } else {
            // The tn from the scanned ticket goes through unchanged, alongside the typed plate.
            CommonApi.getInstance(App.getInstance()).scan(tn, carNumber)
                    .compose(RxUtil.rxSchedulerHelper())
                    .doOnSubscribe(disposable -> view.showLoading())
                    .subscribe(new CommonObserver<Response<ScanBean>>(this, view) {
                        @Override
                        public void onNextSuccess(Response<ScanBean> response) {
                            // Only the record id from the ScanBean body is passed to the view.
                            view.scanSuccess(response.body().getRecordId());
                        }

                        @Override
                        public void onSpecialError(String code, String msg) {
                            // Code 205 becomes the view's scanError; every other special code
                            // falls through to CommonObserver's own handling.
                            switch (code) {
                                case "205":
                                    view.scanError();
                                    break;
                                default:
                                    super.onSpecialError(code, msg);
                                    break;
                            }
                        }
                    });
        }
    }
}
