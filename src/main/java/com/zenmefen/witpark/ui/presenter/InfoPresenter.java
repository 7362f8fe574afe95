/*
 * Deletes an info record by id and queries one by plate number and bind id. Both use personal-data
 * API requests on RxUtil's scheduler helper and report to InfoManageView.
 */
package com.zenmefen.witpark.ui.presenter;

import com.lzy.okgo.model.Response;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.base.BasePresenter;
import com.zenmefen.witpark.model.ApiException;
import com.zenmefen.witpark.model.api.PersonalDataApi;
import com.zenmefen.witpark.model.bean.InfoBean;
import com.zenmefen.witpark.ui.contract.InfoManage.InfoManageView;
import com.zenmefen.witpark.util.CommonObserver;
import com.zenmefen.witpark.util.RxUtil;

public class InfoPresenter extends BasePresenter<InfoManageView> {

	/**
	 * Shows loading at subscription and calls deleteInfoSuccess on success; errors go to
	 * CommonObserver.
	 */
	public void deleteInfo2(String infoId){
		PersonalDataApi.getInstance(App.getInstance())
				.deleteInfo(infoId)
				.compose(RxUtil.rxSchedulerHelper())
				.doOnSubscribe(DeleteInfoLoadingConsumer.create(this))
				.subscribe(new CommonObserver<Response<Void>>(this,view) {
					@Override
					public void onNextSuccess(Response<Void> d) {
						view.deleteInfoSuccess();
					}
				});
	}

	public void queryInfo2(String plateNo,String bindId){
		// queryInfo receives bindId first and plateNo second, the reverse of this method's
		// parameter order. No loading view is shown for this query.
		PersonalDataApi.getInstance(App.getInstance())
				.queryInfo(bindId,plateNo)
				.compose(RxUtil.rxSchedulerHelper())
				.subscribe(new CommonObserver<Response<InfoBean>>(this,view) {
					@Override
					public void onNextSuccess(Response<InfoBean> d) {
						view.queryInfoSuccess(d.body());
					}
					@Override
					public void onError(Throwable e) {
						// Response code 205 calls queryInfoEmpty, and every other failure calls
						// loadFail, without going through CommonObserver's onError.
						if(e instanceof ApiException && 205 ==((ApiException) e).getResponseCode()){
							view.queryInfoEmpty();
						}else{
							view.loadFail();
						}
					}
				});
	}
}
