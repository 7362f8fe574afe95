/*
 * Builds the shared-module requests. Each method packs its arguments into a ParamsUtil, captures
 * the expected response type with a Gson TypeToken, and returns the Observable from Api.getData
 * against HOST. Nothing is parsed or checked here; callers subscribe and inspect the Response. Two
 * paths are each used by three methods and told apart only by HTTP verb: privilege/monthCard takes
 * PUT, GET and POST, and privilege/scan takes GET, POST and PUT. Changing a verb therefore sends
 * the call to a different server operation.
 */
package com.zenmefen.witpark.model.api;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.Response;
import com.zenmefen.witpark.model.PayReponse;
import com.zenmefen.witpark.model.bean.MonthCardBean;
import com.zenmefen.witpark.model.bean.MonthCardRenewBean;
import com.zenmefen.witpark.model.bean.ParkingRecordDetailBean;
import com.zenmefen.witpark.model.bean.ScanBean;
import com.zenmefen.witpark.model.bean.VersionBean;
import com.zenmefen.witpark.util.ParamsUtil;

import io.reactivex.Observable;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;

public class CommonApi extends Api{

    /**
     * One shared instance for the process, created on the first getInstance call.
     */
    private static CommonApi instance;

    /**
     * Double-checked creation yields one instance even under concurrent first calls. The context
     * swap after it runs on every call, outside the lock, so the singleton holds the most recent
     * caller's Context.
     */
    public static CommonApi getInstance(Context context) {
        if (instance == null) {
            synchronized (CommonApi.class) {
                if (instance == null) {
                    instance = new CommonApi();
                }
            }
        }
        instance.weakReference = new WeakReference<>(context);
        return instance;
    }

    /**
     * 检测版本更新
     */
    public Observable<Response<VersionBean>> queryVersion(String version) {
        ParamsUtil params = new ParamsUtil();
        params.put("version", version);
        // The platform is sent as a fixed value; only the version varies between calls.
        params.put("osType", "android");
        // The anonymous subclass keeps the generic type at runtime so the response can be parsed
        // into VersionBean.
        Type type = new TypeToken<VersionBean>() {
        }.getType();
        return getData(HttpMethod.GET, "privilege/version", type, params);
    }

    /**
     *  用户通过扫描二维码来获取订单信息
     */
    public Observable<Response<ScanBean>> scan(String tn,String carNumber) {
        ParamsUtil params = new ParamsUtil();
        params.put("tn", tn);
        params.put("carNumber", carNumber);
        Type type = new TypeToken<ScanBean>() {
        }.getType();
        return getData(HttpMethod.GET, "privilege/scan", type, params);
    }

    /**
     * 通过车牌号获取月卡信息
     */
    public Observable<Response<MonthCardBean>> queryMonthCardFromScan(String carNumber) {
        ParamsUtil params = new ParamsUtil();
        params.put("carNumber", carNumber);
        Type type = new TypeToken<MonthCardBean>(){}.getType();
        // PUT on privilege/monthCard looks up card info by plate alone; the next method uses GET
        // on the same path and adds parkId.
        return getData(HttpMethod.PUT, "privilege/monthCard", type, params);
    }

    /**
     *  获得月卡续费信息
     */
    public Observable<Response<MonthCardRenewBean>> queryMonthCardRenewFromScan(String parkId,String carNumber) {
        ParamsUtil params = new ParamsUtil();
        params.put("parkId", parkId);
        params.put("carNumber", carNumber);
        Type type = new TypeToken<MonthCardRenewBean>(){}.getType();
        return getData(HttpMethod.GET, "privilege/monthCard", type, params);
    }

    /**
     *  月卡续费
     */
    public Observable<Response<PayReponse>> monthCardRenewFromScan(String cardId,String parkId,String carNumber,String buyMonth,String memberId,String payClassId,String payChannelId) {
        // All seven values are sent as strings, so numbers must be converted by the caller; for
        // example buyMonth is passed as "3", not 3.
        ParamsUtil params = new ParamsUtil();
        params.put("cardId", cardId);
        params.put("parkId", parkId);
        params.put("carNumber", carNumber);
        params.put("buyMonth", buyMonth);
        params.put("memberId", memberId);
        params.put("payClassId", payClassId);
        params.put("payChannelId", payChannelId);
        Type type = new TypeToken<PayReponse>(){}.getType();
        return getData(HttpMethod.POST, "privilege/monthCard", type, params);
    }

    /**
     * 查询具体停车记录详情
     */
    public Observable<Response<ParkingRecordDetailBean>> queryParkingRecordDetail(String recordId) {
        ParamsUtil params = new ParamsUtil();
        params.put("recordId", recordId);
        Type type = new TypeToken<ParkingRecordDetailBean>(){}.getType();
        // POST on privilege/scan, whereas scan() sends GET to the same path.
        return getData(HttpMethod.POST, "privilege/scan", type, params);
    }

    /**
     *  获取支付的接口
     */
    public Observable<Response<PayReponse>> parkingPayment(String recordId,
                                                   String payClassId,
                                                   String payChannelId,
                                                   String txMoney){
        ParamsUtil params = new ParamsUtil();
        params.put("recordId", recordId);
        params.put("payClassId", payClassId);
        params.put("payChannelId", payChannelId);
        params.put("txMoney", txMoney);
        // merchantId is always sent as the fixed value "1"; callers cannot override it.
        params.put("merchantId", "1");
        Type type = new TypeToken<PayReponse>(){}.getType();
        // PUT on privilege/scan; txMoney is forwarded exactly as given, with no formatting or
        // validation here.
        return getData(HttpMethod.PUT, "privilege/scan", type, params);

    }
}
