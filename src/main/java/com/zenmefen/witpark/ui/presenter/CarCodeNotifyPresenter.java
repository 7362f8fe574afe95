/*
 * Runs two requests for a car code through PersonalDataApi: sendCarCodeNotify sends an SMS notice
 * and findCarOwner2 looks up the owner. Each request has its own doOnSubscribe consumer, which
 * calls back into one of the two static show methods; both of those call showLoading on the view.
 * Results go to sendCarCodeNotifySmsImp or findCarOwnerImp.
 */
package com.zenmefen.witpark.ui.presenter;

import com.lzy.okgo.model.Response;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.base.BasePresenter;
import com.zenmefen.witpark.model.api.PersonalDataApi;
import com.zenmefen.witpark.ui.contract.CarOwnerFind;
import com.zenmefen.witpark.util.CommonObserver;
import com.zenmefen.witpark.util.RxUtil;

import io.reactivex.disposables.Disposable;

/**
 *
 * @ClassName: CarCodeNotifyPresenter
 */
public class CarCodeNotifyPresenter extends BasePresenter<CarOwnerFind.CarOwnerFindView> {

    // Shows the loading view once the find car owner request is subscribed.
    static void showFindCarOwnerLoading(CarCodeNotifyPresenter presenter, Disposable disposable) throws Exception {
        presenter.view.showLoading();
    }

    // Shows the loading view once the notify sms request is subscribed.
    static void showSendNotifyLoading(CarCodeNotifyPresenter presenter, Disposable disposable) throws Exception {
        presenter.view.showLoading();
    }

    /**
     * carCode is sent without an empty check. Only the success path is overridden here.
     */
    public void sendCarCodeNotify(String carCode) {
        PersonalDataApi.getInstance(App.getInstance())
                .sendCarCodeNotifySms(carCode)
                .compose(RxUtil.rxSchedulerHelper())
                .doOnSubscribe(CarCodeNotifyLoadingConsumer.create(this))
                .subscribe(new CommonObserver<Response<Void>>(this, view) {
                    @Override
                    public void onNextSuccess(Response<Void> response) {
                        view.sendCarCodeNotifySmsImp();
                    }
                });
    }

    public void findCarOwner2(String carCode) {
        PersonalDataApi.getInstance(App.getInstance())
                .findCarOwner(carCode)
                .compose(RxUtil.rxSchedulerHelper())
                .doOnSubscribe(FindCarOwnerLoadingConsumer.create(this))
                .subscribe(new CommonObserver<Response<String>>(this, view) {
                    @Override
                    public void onNextSuccess(Response<String> response) {
                        // Success always passes the code "0" together with the raw body string,
                        // which is not parsed here.
                        view.findCarOwnerImp("0", response.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On error the view gets C0000241 with a null body, so it can tell failure
                        // from success by the code alone.
                        view.findCarOwnerImp("C0000241",null);
                    }
                });
    }

}
