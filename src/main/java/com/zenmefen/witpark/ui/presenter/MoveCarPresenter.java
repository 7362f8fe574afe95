/*
 * Drives a CardCodeSaveView through two requests: sending a move-car SMS to a phone number, and
 * saving a card code change. Each call goes through RxUtil's scheduler helper, shows the view's
 * loading state on subscribe through a small Consumer, and reports success to the view through a
 * CommonObserver. Errors in both flows fall to CommonObserver's handling.
 */
package com.zenmefen.witpark.ui.presenter;

import com.lzy.okgo.model.Response;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.base.BasePresenter;
import com.zenmefen.witpark.model.api.PersonalDataApi;
import com.zenmefen.witpark.ui.contract.CardCodeSave.CardCodeSaveView;
import com.zenmefen.witpark.util.CommonObserver;
import com.zenmefen.witpark.util.RxUtil;

public class MoveCarPresenter extends BasePresenter<CardCodeSaveView> {

    public void requestMoveCarSms(String telephone) {
        PersonalDataApi.getInstance(App.getInstance())
                .getMoveCarSms(telephone)
                .compose(RxUtil.<Response<Void>>rxSchedulerHelper())
                .doOnSubscribe(SmsLoadingConsumer.create(this))
                .subscribe(new CommonObserver<Response<Void>>(this,view) {
                    @Override
                    public void onNextSuccess(Response<Void> voidHttpResult) {
                        view.getSmsImp();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Sends the old and new card codes with the phone number. Loading is shown on subscribe by
     * SaveCardLoadingConsumer.
     */
    public void submitCardCode( String oldCardCode,String cardCode, String telPhone){
        PersonalDataApi.getInstance(App.getInstance())
                .saveCardCodeInfo(oldCardCode,cardCode, telPhone)
                .compose(RxUtil.<Response<String>>rxSchedulerHelper())
                .doOnSubscribe(SaveCardLoadingConsumer.create(this))
                .subscribe(new CommonObserver<Response<String>>(this,view) {
                    @Override
                    public void onNextSuccess(Response<String> stringHttpResult) {
                        // A null response is dropped without calling the view. Otherwise the body
                        // gets the prefix "moveCar-" before going to saveCardCodeInfoImp; for
                        // example, a body "ABC" is passed as "moveCar-ABC".
                        if(stringHttpResult != null){
                            view.saveCardCodeInfoImp("moveCar-"+stringHttpResult.body());
                        }
                    }
                });
    }
}
