/*
 * Sends a car-owner binding request for carCodeNo and turns the JSON reply into a return code and
 * relation number for the view. Subscribing shows loading through BindCarLoadingConsumer. On
 * success the body is parsed, on error a fixed code is reported, and both paths end in
 * bindCarOwnerImp.
 */
package com.zenmefen.witpark.ui.presenter;

import com.lzy.okgo.model.Response;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.base.BasePresenter;
import com.zenmefen.witpark.model.api.PersonalDataApi;
import com.zenmefen.witpark.ui.contract.CarOwnerBind;
import com.zenmefen.witpark.util.CommonObserver;
import com.zenmefen.witpark.util.PraseData;
import com.zenmefen.witpark.util.RxUtil;
import com.zenmefen.witpark.util.StringUtils;
import com.zenmefen.witpark.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.disposables.Disposable;

/**
 *
 * @ClassName: BindCarOwnerPresenter
 */
public class BindCarOwnerPresenter extends BasePresenter<CarOwnerBind.CarOwnerBindView> {

    // Shows the loading view once the request is subscribed.
    static void showLoading(BindCarOwnerPresenter presenter, Disposable disposable) throws Exception {
        presenter.view.showLoading();
    }

    public void bindCarOwner2(String carCodeNo) {
        PersonalDataApi.getInstance(App.getInstance())
                .bindCarOwner(carCodeNo)
                .compose(RxUtil.rxSchedulerHelper())
                .doOnSubscribe(BindCarLoadingConsumer.create(this))
                .subscribe(new CommonObserver<Response<String>>(this, view) {
                    @Override
                    public void onNextSuccess(Response<String> response) {
                        // If the body is not valid JSON, the exception is only printed and
                        // jsonObject stays null when it is handed to PraseData.
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(response.body());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        String retCode = PraseData.getString(jsonObject, "retCode");
                        String relationNum = PraseData.getString(jsonObject, "relationNum");
                        // An empty relationNum forces the code to C0000245 whatever retCode said.
                        // For example, retCode 200 with no relationNum is reported as C0000245.
                        if (StringUtils.isEmpty(relationNum)) {
                            retCode = "C0000245";
                        }
                        // The retMsg toast appears only for codes other than 200 and C0000245; the
                        // view is called in every case.
                        if (!"200".equals(retCode) && !"C0000245".equals(retCode)) {
                            ToastUtil.showToast(PraseData.getString(jsonObject, "retMsg"));
                        }
                        view.bindCarOwnerImp(retCode, relationNum);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the view gets C0000245 and a null relation number, the same
                        // code that is used for a missing relationNum.
                        view.bindCarOwnerImp("C0000245",null);
                    }
                });
    }
}
