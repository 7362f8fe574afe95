/*
 * Builds the app's requests for account, vehicle, payment, message, invoice and points calls. Each
 * method fills a ParamsUtil and passes it to the inherited getData, together with an HTTP method,
 * a relative path and a Gson result Type, and returns that Observable as is. Most member calls put
 * their fields in a map and send it as reqData with the key from the preferences helper, while
 * every privilege/ path puts plain parameters. Many paths are shared, and the HTTP method alone
 * picks the operation, as with member, paySign, message, order and moveCarCode.
 */
package com.zenmefen.witpark.model.api;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.Response;
import com.zenmefen.witpark.app.App;
import com.zenmefen.witpark.model.PayReponse;
import com.zenmefen.witpark.model.bean.AdvertiseBean;
import com.zenmefen.witpark.model.bean.BannerBean;
import com.zenmefen.witpark.model.bean.BindCarBean;
import com.zenmefen.witpark.model.bean.ErrorBean;
import com.zenmefen.witpark.model.bean.FreePayBean;
import com.zenmefen.witpark.model.bean.InfoBean;
import com.zenmefen.witpark.model.bean.IntegralRecordBean;
import com.zenmefen.witpark.model.bean.IntegralSignInBean;
import com.zenmefen.witpark.model.bean.IntegralTaskBean;
import com.zenmefen.witpark.model.bean.InvoiceInfo;
import com.zenmefen.witpark.model.bean.LoginBean;
import com.zenmefen.witpark.model.bean.MessageBean;
import com.zenmefen.witpark.model.bean.MonthCardBean;
import com.zenmefen.witpark.model.bean.MonthCardDetailBean;
import com.zenmefen.witpark.model.bean.MonthCardRenewBean;
import com.zenmefen.witpark.model.bean.MyCarCode;
import com.zenmefen.witpark.model.bean.ParkingDetailBean;
import com.zenmefen.witpark.model.bean.ParkingRecordBean;
import com.zenmefen.witpark.model.bean.ParkingRecordDetailBean;
import com.zenmefen.witpark.model.bean.ParkingTimeOutDetailBean;
import com.zenmefen.witpark.model.bean.PayChannelBean;
import com.zenmefen.witpark.model.bean.ProvinceCityBean;
import com.zenmefen.witpark.model.bean.QueryCarBean;
import com.zenmefen.witpark.model.bean.QueryOrderBean;
import com.zenmefen.witpark.model.bean.QueryWalletBean;
import com.zenmefen.witpark.model.bean.QueryWalletOrderBean;
import com.zenmefen.witpark.model.bean.RechargeDetailBean;
import com.zenmefen.witpark.model.bean.UploadHeadPhotoBean;
import com.zenmefen.witpark.model.bean.ViolationBean;
import com.zenmefen.witpark.util.DeviceUtil;
import com.zenmefen.witpark.util.DeviceUuidFactory;
import com.zenmefen.witpark.util.NetUtil;
import com.zenmefen.witpark.util.ParamsUtil;
import com.zenmefen.witpark.util.Utils;

import io.reactivex.Observable;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 个人数据模块接口
 */
public class PersonalDataApi extends Api {

    /**
     * Lazily created shared instance. Being static, it outlives any Activity, so the Context it
     * works with is kept only in the inherited weakReference, which does not stop that Context
     * from being garbage collected.
     */
    private static PersonalDataApi instance;

    /**
     * Double-checked creation: the outer null test skips locking once the instance exists, and the
     * inner test under the class lock stops two threads that both saw null from building two
     * instances. Every call overwrites the weak reference, so the Context passed by the most
     * recent caller is the one in effect, whichever screen that was.
     */
    public static PersonalDataApi getInstance(Context context) {
        if (instance == null) {
            synchronized (PersonalDataApi.class) {
                if (instance == null) {
                    instance = new PersonalDataApi();
                }
            }
        }
        //这里需要每次都重置弱引用，避免context的更改
        instance.weakReference = new WeakReference<>(context);
        return instance;
    }
    /**
     * Reads month-card data with a parameterless GET on monthCard. The same path with POST is the
     * renewal in monthCardRenew.
     */
    public Observable<Response<MonthCardBean>> queryMonthCard() {
        ParamsUtil paramsUtil = new ParamsUtil();
        // The anonymous TypeToken subclass captures its generic argument, so getType yields a full
        // Type rather than a raw Class. This matters for the List<...> results further down, and
        // every typed call here uses the same pattern.
        Type type = new TypeToken<MonthCardBean>() {
        }.getType();
        return getData(HttpMethod.GET, "monthCard", type, paramsUtil);  /**调用获取数据方法**/

    }
    /**
     * Renews a month card by POSTing to monthCard with all seven arguments inside reqData.
     * monthCount is sent under the key buyMonth, so the month count travels as a string, for
     * example "3".
     */
    public Observable<Response<PayReponse>> monthCardRenew(String cardId,String parkId,String carNumber,String monthCount
            ,String memberId,String payClassId,String payChannelId) {

        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("cardId",cardId);
        hashMap.put("parkId",parkId);
        hashMap.put("carNumber",carNumber);
        hashMap.put("buyMonth",monthCount);
        hashMap.put("memberId",memberId);
        hashMap.put("payClassId",payClassId);
        hashMap.put("payChannelId",payChannelId);
        ParamsUtil paramsUtil = new ParamsUtil();
        // The key is read through getDkey each time a request is built rather than cached in this
        // class, so whatever value the preferences helper holds at that moment is used. Every
        // reqData call below follows this pattern.
        paramsUtil.addParam("reqData", hashMap, App.getAppComponent().getPreferencesHelper().getDkey());
        Type type = new TypeToken<PayReponse>() {
        }.getType();
        return getData(HttpMethod.POST, "monthCard", type, paramsUtil);
    }


    /**
     * POSTs to paySignSms for a sign-up SMS, sending memberId under bindMemberId.
     * sendRemoveSignCode uses GET on the same path and sends no member id.
     */
    public Observable<Response<ErrorBean>> sendSignCode(String carNumber,String memberId,String channelId) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("bindMemberId",memberId);
        hashMap.put("carNumber",carNumber);
        hashMap.put("payChannelId",channelId);
        ParamsUtil paramsUtil = new ParamsUtil();
        paramsUtil.addParam("reqData", hashMap, App.getAppComponent().getPreferencesHelper().getDkey());
        Type type = new TypeToken<ErrorBean>() {
        }.getType();
        return getData(HttpMethod.POST, "paySignSms", type, paramsUtil);  /**调用获取数据方法**/

    }

    /**
     * 发送无忧充验证码的接口
     **/
    public Observable<Response<ErrorBean>> sendRemoveSignCode(String carnumber, String payChannelId) {

        // Shares the paySignSms path with sendSignCode. The two requests differ only in GET versus
        // POST and in the missing bindMemberId.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("carNumber", carnumber);
        hashMap.put("payChannelId", payChannelId);
        ParamsUtil paramsUtil = new ParamsUtil();
        paramsUtil.addParam("reqData", hashMap, App.getAppComponent().getPreferencesHelper().getDkey());
        Type type = new TypeToken<ErrorBean>() {
        }.getType();
        return getData(HttpMethod.GET, "paySignSms", type, paramsUtil);  /**调用获取数据方法**/

    }

    /**
     * 绑定无忧充状态接口
     **/
    public Observable<Response<Void>> sign(String code, String carnumber, String payChannelId) {
        // Completes a sign-up with the SMS code by POSTing to paySign. null is passed in place of
        // a Type, and the declared result is Response<Void>.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("smsCode", code);
        hashMap.put("carNumber", carnumber);
        hashMap.put("payChannelId", payChannelId);
        ParamsUtil paramsUtil = new ParamsUtil();
        paramsUtil.addParam("reqData", hashMap, App.getAppComponent().getPreferencesHelper().getDkey());
        return getData(HttpMethod.POST, "paySign", null, paramsUtil);  /**调用获取数据方法**/

    }

    /**
     * 绑定或解绑无忧充接口
     **/
    public Observable<Response<Void>> removeSign(String path) {
        // Overload where the caller supplies the whole relative path. It sends an empty parameter
        // set with GET and no result Type.
        ParamsUtil paramsUtil = new ParamsUtil();
        return  getData(HttpMethod.GET,path, null, paramsUtil);  /**调用获取数据方法**/

    }

    /**
     * 解约无忧充接口
     **/
    public Observable<Response<Void>> removeSign(String code, String signId, String carnumber, String payChannelId) {
        // Cancels a sign-up with PATCH on paySign. Besides the SMS code it needs a signId, so the
        // caller must already hold one, for example from the status returned by paySign(String).
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("signId", signId);
        hashMap.put("smsCode", code);
        hashMap.put("carNumber", carnumber);
        hashMap.put("payChannelId", payChannelId);
        ParamsUtil paramsUtil = new ParamsUtil();
        paramsUtil.addParam("reqData", hashMap, App.getAppComponent().getPreferencesHelper().getDkey());
        return getData(HttpMethod.PATCH, "paySign", null, paramsUtil);  /**调用获取数据方法**/

    }
    /**
     * 将车牌绑定车主信息接口
     **/
    public Observable<Response<Void>> authCar(String carId, String carOwnerName, String carFrameNum,
                              String carEngineNum, String carModel, File carFile) {

        // Adds owner details and an ID photo to a member car as plain parameters rather than
        // reqData, with carFile put as a File object beside the strings. Keys are renamed on the
        // way: carFrameNum becomes carVinNumber and carModel becomes carBrandName.
        ParamsUtil paramsUtil = new ParamsUtil();
        paramsUtil.put("memberCarId", carId);
        paramsUtil.put("carOwnerRealname", carOwnerName);
        paramsUtil.put("carVinNumber", carFrameNum);
        paramsUtil.put("carEngineNo", carEngineNum);
        paramsUtil.put("carBrandName", carModel);
        paramsUtil.put("carIdcardPhotoImg", carFile);
        Type type = new TypeToken<Void>() {
        }.getType();

        return  getData(HttpMethod.POST, "privilege/carnumber", type, paramsUtil);  /**调用获取数据方法**/

    }

    /**
     * 获取广告信息接口
     **/

    public Observable<Response<AdvertiseBean>> getAdvertiseInfo(String id) {
        // Advert and banner requests share privilege/advertConfig and are told apart by method and
        // pageType. This call POSTs pageType "4" with the record id, while getBannerInfo PUTs
        // pageType "6" with no id.
        ParamsUtil paramsUtil = new ParamsUtil();
        paramsUtil.put("pageType", "4");
        paramsUtil.put("recordId", id);
        Type type = new TypeToken<AdvertiseBean>() {
        }.getType();
        return getData(HttpMethod.POST, "privilege/advertConfig", type, paramsUtil);  /**调用获取数据方法**/

    }
    /**
     * 获取轮播图信息接口
     */
    public Observable<Response<BannerBean>> getBannerInfo() {
        // Banner list request; see getAdvertiseInfo for how the two calls on this path differ.
        ParamsUtil paramsUtil = new ParamsUtil();
        paramsUtil.put("pageType", "6");
        Type type = new TypeToken<BannerBean>() {
        }.getType();
        return getData(HttpMethod.PUT, "privilege/advertConfig", type, paramsUtil);  /**调用获取数据方法**/

    }
    /**
     * 修改城市接口
     **/
    public Observable<Response<Void>> updateMemberExt(String iso, String cid) {

        // Changes the member's region by POSTing to memberExt. The country is fixed to "CN", and
        // iso and cid fill provinceCode and cityCode.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("countryCode", "CN");
        hashMap.put("provinceCode", iso);
        hashMap.put("cityCode", cid);
        ParamsUtil paramsUtil = new ParamsUtil();
        paramsUtil.addParam("reqData", hashMap, App.getAppComponent().getPreferencesHelper().getDkey());
        Type type = new TypeToken<Void>() {
        }.getType();
        return getData(HttpMethod.POST, "memberExt", type, paramsUtil);  /**调用获取数据方法**/

    }
    /**
     * 积分任务接口
     **/
    public Observable<Response<IntegralTaskBean>> getIntegralTaskList() {

        // Task list and record list share the integral path with no parameters. PUT here is parsed
        // as IntegralTaskBean, and POST in getIntegralRecordList is parsed as IntegralRecordBean.
        ParamsUtil paramsUtil = new ParamsUtil();
        Type type = new TypeToken<IntegralTaskBean>() {
        }.getType();
        return getData(HttpMethod.PUT, "integral", type, paramsUtil);  /**调用获取数据方法**/

    }

    /**
     * 积分记录接口
     **/
    public Observable<Response<IntegralRecordBean>> getIntegralRecordList() {

        ParamsUtil paramsUtil = new ParamsUtil();
        Type type = new TypeToken<IntegralRecordBean>() {
        }.getType();
        return getData(HttpMethod.POST, "integral", type, paramsUtil);  /**调用获取数据方法**/

    }

    /**
     * 积分签到接口
     **/
    public Observable<Response<IntegralSignInBean>> integralSignIn() {
        // Sign-in is a parameterless GET on integralSign; no member id is put explicitly.
        ParamsUtil paramsUtil = new ParamsUtil();
        Type type = new TypeToken<IntegralSignInBean>() {
        }.getType();
        return getData(HttpMethod.GET, "integralSign", type, paramsUtil);  /**调用获取数据方法**/

    }

    /**
     * 积分反馈提交接口
     **/
    public Observable<Response<Void>> submitAdvise(String content,
                                   File file1, File file2,
                                   File file3, File file4,
                                   File file5, String telNum) {
        // content and file1 are always put, even when null. file2 to file5 and telNum are added
        // only when non-null, so a call with one photo and no phone sends just teasingRemark and
        // file1. None of this goes through reqData.
        ParamsUtil paramsUtil = new ParamsUtil();
        paramsUtil.put("teasingRemark", content);
        paramsUtil.put("file1", file1);
        if (file2 != null) {
            paramsUtil.put("file2", file2);
        }
        if (file3 != null) {
            paramsUtil.put("file3", file3);
        }
        if (file4 != null) {
            paramsUtil.put("file4", file4);
        }
        if (file5 != null) {
            paramsUtil.put("file5", file5);
        }
        if (telNum != null) {
            paramsUtil.put("contact", telNum);
        }
        Type type = new TypeToken<Void>() {
        }.getType();
        return getData(HttpMethod.POST, "privilege/integralTeasing", type, paramsUtil);  /**调用获取数据方法**/

    }

    /**
     * 获取省市列表接口
     **/
    public Observable<Response<ProvinceCityBean>> getProvinceCity(String id) {
        // The country is fixed to "CN". TextUtils.isEmpty treats null and "" alike, so
        // getProvinceCity(null) or getProvinceCity("") sends only countryCode, while a non-empty
        // id also adds provinceCode.
        ParamsUtil paramsUtil = new ParamsUtil();
        paramsUtil.put("countryCode", "CN");
        if (!TextUtils.isEmpty(id)) {
            paramsUtil.put("provinceCode", id);
        }
        Type type = new TypeToken<ProvinceCityBean>() {
        }.getType();
        return getData(HttpMethod.GET, "privilege/city", type, paramsUtil);  /**调用获取数据方法**/

    }

    /**
     * 修改生日接口
     **/
    public Observable<Response<Void>> updateBirthday(String id) {

        // Birthday, gender, nickname and head-image updates all POST a one-field reqData to
        // member. Only the map key differs: birthday, sex, nickName or headImg.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("birthday", id);
        ParamsUtil paramsUtil = new ParamsUtil();
        paramsUtil.addParam("reqData", hashMap, App.getAppComponent().getPreferencesHelper().getDkey());
        return getData(HttpMethod.POST, "member", null, paramsUtil);  /**调用获取数据方法**/

    }

    /**
     * 修改性别接口
     **/
    public Observable<Response<Void>> updateGender(String sex) {

        // Same request shape as updateBirthday, with the key sex.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("sex", sex);
        ParamsUtil paramsUtil = new ParamsUtil();
        paramsUtil.addParam("reqData", hashMap, App.getAppComponent().getPreferencesHelper().getDkey());
        return getData(HttpMethod.POST, "member", null, paramsUtil);  /**调用获取数据方法**/

    }

    /**
     * 修改昵称接口
     **/
    public Observable<Response<Void>> updateNickName(String name) {

        // Same request shape as updateBirthday, with the key nickName.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("nickName", name);
        ParamsUtil paramsUtil = new ParamsUtil();
        paramsUtil.addParam("reqData", hashMap, App.getAppComponent().getPreferencesHelper().getDkey());
        return getData(HttpMethod.POST, "member", null, paramsUtil);  /**调用获取数据方法**/

    }

    /**
     * 上传头像接口
     **/
    public Observable<Response<UploadHeadPhotoBean>> uploadHeadPhoto(File file) {

        // Sends the image as a File parameter named file to member/headImgRevise, parsed as
        // UploadHeadPhotoBean. updateHeadImage, by contrast, POSTs a string headImg to member.
        ParamsUtil paramsUtil = new ParamsUtil();
        paramsUtil.put("file", file);
        Type type = new TypeToken<UploadHeadPhotoBean>() {
        }.getType();
        return getData(HttpMethod.POST, "member/headImgRevise", type, paramsUtil);  /**调用获取数据方法**/

    }

    /**
     * 提交短信验证码及手机号接口
     **/
    public Observable<Response<Void>> parkingPayment(String smsCode, String phone) {

        // PUT on member with the SMS code and phone. The member id is not an argument; it is read
        // from the preferences helper when the request is built.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("smsCode", smsCode);
        hashMap.put("phone", phone);
        hashMap.put("memberId", App.getAppComponent().getPreferencesHelper().getMemberId());
        ParamsUtil paramsUtil = new ParamsUtil();
        paramsUtil.addParam("reqData", hashMap, App.getAppComponent().getPreferencesHelper().getDkey());
        return getData(HttpMethod.PUT, "member", null, paramsUtil);  /**调用获取数据方法**/

    }

    /**
     * 停车缴费接口
     **/
    public Observable<Response<PayReponse>> parkingPayment(String carNo, String uid, String payId, String money) {

        // Four-argument overload: PUT on parkingPayment. carNo is sent as recordId, uid as
        // payClassId and payId as payChannelId, and merchantId is always "1".
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("recordId", carNo);
        hashMap.put("payClassId", uid);
        hashMap.put("payChannelId", payId);
        hashMap.put("txMoney", money);
        hashMap.put("merchantId", "1");
        ParamsUtil paramsUtil = new ParamsUtil();
        paramsUtil.addParam("reqData", hashMap, App.getAppComponent().getPreferencesHelper().getDkey());
        Type type = new TypeToken<PayReponse>() {
        }.getType();
        return getData(HttpMethod.PUT, "parkingPayment", type, paramsUtil);  /**调用获取数据方法**/

    }


    /**
     * 查询消息列表的接口
     **/
    public Observable<Response<InfoBean>> queryInfo(String pageSize, String pageNum) {
        // Paged message list with GET. pageSize and pageNum are strings put as given, for example
        // "20" and "1". The message path is reused by the next three methods with POST, PATCH and
        // PUT.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("pageSize", pageSize);
        hashMap.put("pageNum", pageNum);
        ParamsUtil paramsUtil = new ParamsUtil();
        paramsUtil.addParam("reqData", hashMap, App.getAppComponent().getPreferencesHelper().getDkey());
        Type type = new TypeToken<InfoBean>() {
        }.getType();
        return getData(HttpMethod.GET, "message", type, paramsUtil);  /**调用获取数据方法**/

    }

    /**
     * 查看消息接口（推送）
     **/
    public Observable<Response<Void>> deleteInfo(String id) {
        // POSTs one messageId to message with no result Type.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("messageId", id);
        ParamsUtil paramsUtil = new ParamsUtil();
        paramsUtil.addParam("reqData", hashMap, App.getAppComponent().getPreferencesHelper().getDkey());
        return getData(HttpMethod.POST, "message", null, paramsUtil);  /**调用获取数据方法**/

    }

    /**
     * 查询消息状态
     **/
    public Observable<Response<List<String>>> queryInfoStatus() {
        // PATCH on message with no parameters. TypeToken<List<String>> keeps the element type
        // String, which List.class alone could not express.
        ParamsUtil paramsUtil = new ParamsUtil();
        Type type = new TypeToken<List<String>>() {
        }.getType();
        return getData(HttpMethod.PATCH, "message", type, paramsUtil);  /**调用获取数据方法**/

    }

    /**
     * 修改消息状态
     **/
    public Observable<Response<List<MessageBean>>> setInfoStatus(String type, String status) {
        // PUT on message with messageType and status inside reqData.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("messageType", type);
        hashMap.put("status", status);
        ParamsUtil paramsUtil = new ParamsUtil();
        paramsUtil.addParam("reqData", hashMap, App.getAppComponent().getPreferencesHelper().getDkey());
        return getData(HttpMethod.PUT, "message", null, paramsUtil);  /**调用获取数据方法**/

    }

    /**
     * 查询月卡过期时间、车牌接口
     */
    public Observable<Response<MonthCardRenewBean>> queryMonthCardRenew(String parkId, String carNumber) {
        // GET on monthCardExpenses keyed by park and plate. monthCardRenew takes the same parkId
        // and carNumber pair.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("parkId", parkId);
        hashMap.put("carNumber", carNumber);
        ParamsUtil paramsUtil = new ParamsUtil();
        paramsUtil.addParam("reqData", hashMap, App.getAppComponent().getPreferencesHelper().getDkey());
        Type type = new TypeToken<MonthCardRenewBean>() {
        }.getType();
        return getData(HttpMethod.GET, "monthCardExpenses", type, paramsUtil);  /**调用获取数据方法**/

    }

    /**
     * 查询绑定无忧充的接口
     */
    public Observable<Response<BindCarBean>> queryBindCar() {

        // member/car serves three operations: GET here reads the cars, POST in bindCar adds a
        // plate, and PUT in unbindCar removes one by memberCarId.
        ParamsUtil paramsUtil = new ParamsUtil();
        Type type = new TypeToken<BindCarBean>() {
        }.getType();
        return getData(HttpMethod.GET, "member/car", type, paramsUtil);  /**调用获取数据方法**/

    }
    /**
     * 添加车牌接口
     */
    public Observable<Response<Void>> bindCar(String carNumber,String carNumberType) {
        // Neither argument is checked in this method; both go into reqData as given.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("carNumber", carNumber);
        hashMap.put("carNumberType",carNumberType );
        ParamsUtil paramsUtil = new ParamsUtil();
        paramsUtil.addParam("reqData", hashMap, App.getAppComponent().getPreferencesHelper().getDkey());

        return getData(HttpMethod.POST, "member/car", null, paramsUtil);  /**调用获取数据方法**/

    }
    /**
     * 添加车主接口
     */
    public Observable<Response<String>> bindCarOwner(String id) {
        // GET on revision/bindCarOwner.htm with a single id in reqData, parsed as a plain String.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", id);
        ParamsUtil paramsUtil = new ParamsUtil();
        paramsUtil.addParam("reqData", hashMap, App.getAppComponent().getPreferencesHelper().getDkey());
        Type type = new TypeToken<String>() {
        }.getType();
        return getData(HttpMethod.GET, "revision/bindCarOwner.htm", type, paramsUtil);  /**调用获取数据方法**/

    }

    /**
     * 解绑车牌接口
     */
    public Observable<Response<Void>> unbindCar(String carNo) {

        // Unbinding is a PUT on member/car, and the carNo argument is sent under memberCarId.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("memberCarId", carNo);
        ParamsUtil paramsUtil = new ParamsUtil();
        paramsUtil.addParam("reqData", hashMap, App.getAppComponent().getPreferencesHelper().getDkey());
        return getData(HttpMethod.PUT, "member/car", null, paramsUtil);  /**调用获取数据方法**/

    }

    /**
     * 设置无忧充状态接口
     */
    public Observable<Response<Void>> updateSignStatus(String uid, String status) {

        // updateSignStatus and updateSignSetting both PUT to paySign with a signId. They differ
        // only in the second key: status here, priorityFlag in updateSignSetting.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("signId", uid);
        hashMap.put("status", status);
        ParamsUtil paramsUtil = new ParamsUtil();
        paramsUtil.addParam("reqData", hashMap, App.getAppComponent().getPreferencesHelper().getDkey());
        return getData(HttpMethod.PUT, "paySign", null, paramsUtil);  /**调用获取数据方法**/

    }

    /**
     * 设置无忧充默认车牌接口
     */
    public Observable<Response<Void>> updateSignSetting(String uid, String flag) {

        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("signId", uid);
        hashMap.put("priorityFlag", flag);
        ParamsUtil paramsUtil = new ParamsUtil();
        paramsUtil.addParam("reqData", hashMap, App.getAppComponent().getPreferencesHelper().getDkey());
        return getData(HttpMethod.PUT, "paySign", null, paramsUtil);  /**调用获取数据方法**/

    }

    /**
     * 查询订单详情接口
     */
    public Observable<Response<ParkingDetailBean>> queryOrderDetailForParking(String orderId) {
        // The four order-detail calls send an identical POST with orderId to order and differ only
        // in the Type handed to getData. The caller therefore picks the method for the order kind
        // it already knows: parking, parking timeout, recharge or month-card renewal.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("orderId", orderId);
        ParamsUtil paramsUtil = new ParamsUtil();
        paramsUtil.addParam("reqData", hashMap, App.getAppComponent().getPreferencesHelper().getDkey());
        Type type = new TypeToken<ParkingDetailBean>() {
        }.getType();

        return getData(HttpMethod.POST, "order", type, paramsUtil);  /**调用获取数据方法**/

    }
    /**
     * 查询订单详情接口
     */
    public Observable<Response<ParkingTimeOutDetailBean>> queryOrderDetailForParkingTimeOut(String orderId) {
        // Same request as queryOrderDetailForParking, parsed as ParkingTimeOutDetailBean.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("orderId", orderId);
        ParamsUtil paramsUtil = new ParamsUtil();
        paramsUtil.addParam("reqData", hashMap, App.getAppComponent().getPreferencesHelper().getDkey());
        Type type = new TypeToken<ParkingTimeOutDetailBean>() {
        }.getType();

        return getData(HttpMethod.POST, "order", type, paramsUtil);  /**调用获取数据方法**/

    }
    /**
     * 查询订单详情接口
     */
    public Observable<Response<RechargeDetailBean>> queryOrderDetailForRecharge(String orderId) {
        // Same request as queryOrderDetailForParking, parsed as RechargeDetailBean.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("orderId", orderId);
        ParamsUtil paramsUtil = new ParamsUtil();
        paramsUtil.addParam("reqData", hashMap, App.getAppComponent().getPreferencesHelper().getDkey());
        Type type = new TypeToken<RechargeDetailBean>() {
        }.getType();

        return getData(HttpMethod.POST, "order", type, paramsUtil);  /**调用获取数据方法**/

    }

    /**
     * 查询月卡详情接口
     */
    public Observable<Response<MonthCardDetailBean>> queryOrderDetailForMonthCardRenew(String orderId) {
        // Same request as queryOrderDetailForParking, parsed as MonthCardDetailBean.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("orderId", orderId);
        ParamsUtil paramsUtil = new ParamsUtil();
        paramsUtil.addParam("reqData", hashMap, App.getAppComponent().getPreferencesHelper().getDkey());
        Type type = new TypeToken<MonthCardDetailBean>() {
        }.getType();

        return getData(HttpMethod.POST, "order", type, paramsUtil);  /**调用获取数据方法**/

    }



    /**
     * 查询我的钱包钱包详情
     */
    public Observable<Response<QueryWalletBean>> queryWallet() {

        // Wallet summary is a parameterless GET on account. The paged record list in
        // queryWalletList is a POST on the same path.
        ParamsUtil param = new ParamsUtil();
        Type type = new TypeToken<QueryWalletBean>() {
        }.getType();

        return getData(HttpMethod.GET, "account", type, param);  /**调用获取数据方法**/

    }

    /**
     * 查询我的钱包记录
     */
    public Observable<Response<QueryWalletOrderBean>> queryWalletList(String pagenum, String pagesize) {

        // Paging arguments are strings put into the map as given, for example pagenum "1" and
        // pagesize "10".
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("pageNum", pagenum);
        hashMap.put("pageSize", pagesize);

        ParamsUtil param = new ParamsUtil();
        param.addParam("reqData", hashMap, App.getAppComponent().getPreferencesHelper().getDkey());
        Type type = new TypeToken<QueryWalletOrderBean>() {
        }.getType();
        return getData(HttpMethod.POST, "account", type, param);  /**调用获取数据方法**/

    }
    /**
     * 查询订单列表
     */
    public Observable<Response<QueryOrderBean>> queryOrderList(String pagenum, String pagesize) {
        // Order list uses GET on order, the path whose POST returns single-order details above.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("pageNum", pagenum);
        hashMap.put("pageSize", pagesize);
        ParamsUtil param = new ParamsUtil();
        param.addParam("reqData", hashMap, App.getAppComponent().getPreferencesHelper().getDkey());
        Type type = new TypeToken<QueryOrderBean>() {
        }.getType();
        return getData(HttpMethod.GET, "order", type, param);  /**调用获取数据方法**/

    }
    /**
     * 查询发票信息
     */
    public Observable<Response<InvoiceInfo>> getInvoiceInfoForParking(String orderId) {
        // Three invoice lookups share GET privilege/getEinvoiceOrder and differ only in their
        // identifying keys: recordId here, tn plus carnumber in getInvoiceInfoForMonthRenew, and
        // orderId in getInvoiceInfo. None of them uses reqData.
        ParamsUtil param = new ParamsUtil();
        param.put("recordId",orderId);
        Type type = new TypeToken<InvoiceInfo>() {
        }.getType();

        return getData(HttpMethod.GET, "privilege/getEinvoiceOrder", type, param);  /**调用获取数据方法**/
    }
    /**
     * 查询发票信息
     */
    public Observable<Response<InvoiceInfo>> getInvoiceInfoForMonthRenew(String orderId,String carNumber) {
        ParamsUtil param = new ParamsUtil();
        param.put("tn",orderId);
        param.put("carnumber",carNumber);
        Type type = new TypeToken<InvoiceInfo>() {
        }.getType();

        return getData(HttpMethod.GET, "privilege/getEinvoiceOrder", type, param);  /**调用获取数据方法**/

    }
    /**
     * 查询发票信息
     */
    public Observable<Response<InvoiceInfo>> getInvoiceInfo(String orderId) {
        ParamsUtil param = new ParamsUtil();
        param.put("orderId",orderId);
        Type type = new TypeToken<InvoiceInfo>() {
        }.getType();

        return getData(HttpMethod.GET, "privilege/getEinvoiceOrder", type, param);  /**调用获取数据方法**/

    }
    /**
     * 开具发票
     */
    public Observable<Response<Void>> openInvoice(InvoiceInfo invoiceInfo,String invoice) {
        // invoiceInfo must be non-null because getOrderId is called on it first. invoice "1" adds
        // billingName from the personal name, and "2" adds company and tax. Any other value sends
        // only orderId, invoiceType and tel; invoice "2" sends orderId, invoiceType, company, tax
        // and tel.
        ParamsUtil param = new ParamsUtil();
        param.put("orderId",invoiceInfo.getOrderId());
        param.put("invoiceType",invoice);
        if ("1".equals(invoice)){
            param.put("billingName",invoiceInfo.getPersonalName());
        }else if ("2".equals(invoice)) {
            param.put("company",invoiceInfo.getCompanyName());
            param.put("tax",invoiceInfo.getTaxNo());
        }
        param.put("tel",invoiceInfo.getMobileNo());
        Type type = new TypeToken<Void>() {
        }.getType();

        return getData(HttpMethod.GET, "privilege/openEinvoice", type, param);  /**调用获取数据方法**/

    }

    /**
     * 获取短信验证码接口
     */
    public Observable<Response<Void>> getVerifyCode(String phone, String flag) {
        // Puts phone, operateType and the IP from NetUtil.getIPAddress(true) as plain parameters.
        // flag is forwarded as operateType unchecked.
        ParamsUtil param = new ParamsUtil();
        param.put("phone", phone);
        param.put("operateType", flag);
        param.put("ip", NetUtil.getIPAddress(true));
        return getData(HttpMethod.POST, "privilege/message", null, param);  /**调用获取数据方法**/

    }

    /**
     * 忘记密码接口
     */
    public Observable<Response<Void>> forgetPassword(String code, String account, String password) {
        // The new password passes through Utils.md5 before it is put, as in login, register and
        // updatePassword. Changing the transform in one of these but not the others would send
        // differing values for the same password.
        ParamsUtil param = new ParamsUtil();
        param.put("smsCode", code);
        param.put("account", account);
        param.put("newLoginPwd", Utils.md5(password));
        return getData(HttpMethod.PATCH, "privilege/member",null, param);  /**调用获取数据方法**/

    }

    /**
     * 登录接口
     */
    public Observable<Response<LoginBean>> login(String account, String password) {
        // login, register, forgetPassword and getUserInfo share privilege/member and are separated
        // by method: GET, POST, PATCH and PUT. terminal is fixed at "3", and deviceId comes from a
        // DeviceUuidFactory built on App.getInstance() rather than on the weak-referenced Context.
        ParamsUtil param = new ParamsUtil();
        param.put("account", account);
        param.put("loginPwd", Utils.md5(password));
        param.put("terminal", "3");
        param.put("deviceId", new DeviceUuidFactory(App.getInstance()).getDeviceUuid().toString());
        Type type = new TypeToken<LoginBean>() {
        }.getType();
        return getData(HttpMethod.GET, "privilege/member", type, param);  /**调用获取数据方法**/

    }

    /**
     * 退出登录接口
     */
    public Observable<Response<Void>> exit() {

        // Logout is a GET on member carrying the stored token and the device id in reqData. The
        // token is read here, so this must be built before any stored token is cleared, or the
        // request carries whatever getToken then returns.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("token", App.getAppComponent().getPreferencesHelper().getToken());
        hashMap.put("deviceId", new DeviceUuidFactory(App.getInstance()).getDeviceUuid().toString());

        ParamsUtil param = new ParamsUtil();
        param.addParam("reqData", hashMap, App.getAppComponent().getPreferencesHelper().getDkey());
        return getData(HttpMethod.GET, "member", null, param);  /**调用获取数据方法**/

    }

    /**
     * 注册接口
     */
    public Observable<Response<Void>> register(String account, String password, String code) {
        // Registration sends everything as plain parameters: account, hashed password, SMS code,
        // terminal "3", IP, MAC address, device id and phone model from DeviceUtil.
        ParamsUtil param = new ParamsUtil();
        param.put("account", account);
        param.put("loginPwd", Utils.md5(password));
        param.put("smsCode", code);
        param.put("terminal", "3");
        param.put("ipAddress",NetUtil.getIPAddress(true));
        param.put("macAdds", DeviceUtil.getMacAddress());
        param.put("deviceId", new DeviceUuidFactory(App.getInstance()).getDeviceUuid().toString());
        param.put("phoneMode", DeviceUtil.getSystemModel());
        return getData(HttpMethod.POST, "privilege/member",null, param);  /**调用获取数据方法**/

    }

    /**
     * 修改密码接口
     */
    public Observable<Response<Void>> updatePassword(String password, String pass) {

        // Both old and new passwords pass through Utils.md5 and travel in reqData with PATCH on
        // member.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("oldLoginPwd", Utils.md5(password));
        hashMap.put("newLoginPwd", Utils.md5(pass));

        ParamsUtil param = new ParamsUtil();
        param.addParam("reqData", hashMap, App.getAppComponent().getPreferencesHelper().getDkey());
        return getData(HttpMethod.PATCH, "member", null, param);  /**调用获取数据方法**/

    }

    /**
     * 获取用户信息接口
     */
    public Observable<Response<LoginBean>> getUserInfo() {

        // The only method here that calls getDataUserInfo instead of getData. It sends the same
        // terminal and deviceId as login, with PUT on privilege/member.
        ParamsUtil param = new ParamsUtil();
        param.put("terminal", "3");
        param.put("deviceId", new DeviceUuidFactory(App.getInstance()).getDeviceUuid().toString());
        Type type = new TypeToken<LoginBean>() {
        }.getType();
        return getDataUserInfo(HttpMethod.PUT, "privilege/member", type, param);  /**调用获取数据方法**/

    }

    /**
     * 修改头像接口
     */
    public Observable<Response<Void>> updateHeadImage(String headImg) {

        // Updates the head image as a string value, unlike uploadHeadPhoto, which sends the file
        // itself.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("headImg", headImg);

        ParamsUtil param = new ParamsUtil();
        param.addParam("reqData", hashMap, App.getAppComponent().getPreferencesHelper().getDkey());
        return getData(HttpMethod.POST, "member", null, param);  /**调用获取数据方法**/

    }

    /**
     * 充值接口
     */
    public Observable<Response<PayReponse>> recharge(String uid, String money, String payClassId, String payId) {
        // POSTs to member/recharge. Unlike the two-argument parkingPayment, the member id comes
        // from the uid argument rather than the preferences helper, and money travels as the
        // string txMoney.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("memberId", uid);
        hashMap.put("txMoney", money);
        hashMap.put("payClassId", payClassId);
        hashMap.put("payChannelId", payId);

        ParamsUtil param = new ParamsUtil();
        param.addParam("reqData", hashMap, App.getAppComponent().getPreferencesHelper().getDkey());
        Type type = new TypeToken<PayReponse>() {
        }.getType();

        return getData(HttpMethod.POST, "member/recharge", type, param);  /**调用获取数据方法**/

    }

    /**
     * 查询签约状态接口
     */
    public Observable<Response<FreePayBean>> paySign(String carNumber) {

        // Queries the sign status for one plate with GET on paySign. POST, PATCH and PUT on the
        // same path sign, cancel and update.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("carNumber", carNumber);

        ParamsUtil param = new ParamsUtil();
        param.addParam("reqData", hashMap, App.getAppComponent().getPreferencesHelper().getDkey());
        Type type = new TypeToken<FreePayBean>() {
        }.getType();

        return getData(HttpMethod.GET, "paySign", type, param);  /**调用获取数据方法**/

    }

    /**
     * 查询违章信息接口
     */
    public Observable<Response<ViolationBean>> queryViolation(String carNo, String type, String engineNo,
                                              String classNo, String cityCode) {

        // hphm and hpzl carry the plate and the type argument. engineNo and classNo are omitted
        // when null or empty, while cityCode is always put, even when null.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("hphm", carNo);
        hashMap.put("hpzl", type);
        if (!TextUtils.isEmpty(engineNo)) {
            hashMap.put("engineno", engineNo);
        }
        if (!TextUtils.isEmpty(classNo)) {
            hashMap.put("classno", classNo);
        }
        hashMap.put("cityCode", cityCode);

        ParamsUtil param = new ParamsUtil();
        param.addParam("reqData", hashMap, App.getAppComponent().getPreferencesHelper().getDkey());
        // Named types because a local called type would clash with the String parameter of that
        // name.
        Type types = new TypeToken<ViolationBean>() {
        }.getType();

        return getData(HttpMethod.PUT, "member/traffic", types, param);  /**调用获取数据方法**/

    }

    /**
     * 查询车辆违章信息接口
     */
    public Observable<Response<QueryCarBean>> queryViolationInfo(String carNumber) {
        // Same path as queryViolation but with POST and only hphm, parsed as QueryCarBean.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("hphm", carNumber);
        ParamsUtil paramsUtil = new ParamsUtil();
        paramsUtil.addParam("reqData", hashMap, App.getAppComponent().getPreferencesHelper().getDkey());
        Type type = new TypeToken<QueryCarBean>() {
        }.getType();
        return getData(HttpMethod.POST, "member/traffic", type, paramsUtil);  /**调用获取数据方法**/

    }

    /**
     * 查询挪车码接口
     */
    public Observable<Response<MyCarCode>> queryMoveCard() {
        // On the moveCarCode path, GET reads here, POST saves, PATCH edits and PUT deletes.
        ParamsUtil paramsUtil = new ParamsUtil();
        Type type = new TypeToken<MyCarCode>() {
        }.getType();
        return getData(HttpMethod.GET, "moveCarCode", type, paramsUtil);  /**调用获取数据方法**/

    }

    /**
     * 保存挪车码接口
     */
    public Observable<Response<String>> saveCardCodeInfo(String carNumber, String numberCode, String code) {
        // numberCode is sent as mobileNo here, while in editCardCodeInfo and deleteCardCodeInfo
        // the argument of that name is sent as moveCarCodeId.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("carNo", carNumber);
        hashMap.put("mobileNo", numberCode);
        hashMap.put("smsCode", code);
        ParamsUtil paramsUtil = new ParamsUtil();
        paramsUtil.addParam("reqData", hashMap, App.getAppComponent().getPreferencesHelper().getDkey());
        Type type = new TypeToken<String>() {
        }.getType();
        return getData(HttpMethod.POST, "moveCarCode", type, paramsUtil);  /**调用获取数据方法**/

    }

    /**
     * 修改挪车码接口
     */
    public Observable<Response<String>> editCardCodeInfo(String carNumber, String numberCode) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("carNo", carNumber);
        hashMap.put("moveCarCodeId", numberCode);
        ParamsUtil paramsUtil = new ParamsUtil();
        paramsUtil.addParam("reqData", hashMap, App.getAppComponent().getPreferencesHelper().getDkey());
        Type type = new TypeToken<String>() {
        }.getType();
        return getData(HttpMethod.PATCH, "moveCarCode", type, paramsUtil);  /**调用获取数据方法**/

    }

    /**
     * 删除挪车码接口
     */
    public Observable<Response<Void>> deleteCardCodeInfo(String carNumber, String numberCode) {

        // Deletion uses PUT on moveCarCode with the same two keys as editCardCodeInfo; only the
        // method differs.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("carNo", carNumber);
        hashMap.put("moveCarCodeId", numberCode);
        ParamsUtil paramsUtil = new ParamsUtil();
        paramsUtil.addParam("reqData", hashMap, App.getAppComponent().getPreferencesHelper().getDkey());
        return getData(HttpMethod.PUT, "moveCarCode", null, paramsUtil);  /**调用获取数据方法**/

    }

    /**
     * 查询车主信息
     */
    public Observable<Response<String>> findCarOwner(String carNumber) {

        // The carNumber argument is sent under moveCarCodeId. POST on moveCarCodeOwner is parsed
        // as a String, while GET on that path in sendCarCodeNotifySms has no result Type.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("moveCarCodeId", carNumber);

        ParamsUtil paramsUtil = new ParamsUtil();
        paramsUtil.addParam("reqData", hashMap, App.getAppComponent().getPreferencesHelper().getDkey());
        Type type = new TypeToken<String>() {
        }.getType();
        return getData(HttpMethod.POST, "moveCarCodeOwner", type, paramsUtil);  /**调用获取数据方法**/

    }

    /**
     * 发送挪车短信接口
     */
    public Observable<Response<Void>> getMoveCarSms(String numberCode) {
        // GET on moveCarCodeSms with the number under mobileNo and no result Type.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("mobileNo", numberCode);
        ParamsUtil paramsUtil = new ParamsUtil();
        paramsUtil.addParam("reqData", hashMap, App.getAppComponent().getPreferencesHelper().getDkey());
        return getData(HttpMethod.GET, "moveCarCodeSms", null, paramsUtil);  /**调用获取数据方法**/

    }

    /**
     * 发送车主短信通知接口
     */
    public Observable<Response<Void>> sendCarCodeNotifySms(String phone) {
        // The phone argument is put under moveCarCodeId, the same key findCarOwner uses for its
        // argument.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("moveCarCodeId", phone);
        ParamsUtil paramsUtil = new ParamsUtil();
        paramsUtil.addParam("reqData", hashMap, App.getAppComponent().getPreferencesHelper().getDkey());
        return getData(HttpMethod.GET, "moveCarCodeOwner", null, paramsUtil);  /**调用获取数据方法**/

    }



    /**
     * 获取支付通道接口
     */
    public Observable<Response<List<PayChannelBean>>> getPayChannel() {
        // Channel list is parameterless. TypeToken<List<PayChannelBean>> keeps the element type,
        // so each entry is described as PayChannelBean.
        ParamsUtil paramsUtil = new ParamsUtil();
        Type type = new TypeToken<List<PayChannelBean>>() {
        }.getType();
        return getData(HttpMethod.GET, "payChannel", type, paramsUtil);  /**调用获取数据方法**/

    }

    /**
     * 停车记录详情接口
     */
    public Observable<Response<ParkingRecordDetailBean>> queryParkingRecordDetail(String recordId) {
        // Detail is a POST on parkRecord with recordId; the paged list is a GET on the same path.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("recordId", recordId);
        ParamsUtil paramsUtil = new ParamsUtil();
        paramsUtil.addParam("reqData", hashMap, App.getAppComponent().getPreferencesHelper().getDkey());
        Type type = new TypeToken<ParkingRecordDetailBean>() {
        }.getType();
        return getData(HttpMethod.POST, "parkRecord", type, paramsUtil);  /**调用获取数据方法**/

    }
    /**
     * 停车记录接口
     */
    public Observable<Response<ParkingRecordBean>> queryParkingRecord(String pageNum,String pageSize,String type) {
        // Delegates with pageType "0", so callers that do not pass one get that value.
        return queryParkingRecord(pageNum,pageSize,type,"0");
    }
    /**
     * 停车记录接口
     */
    public Observable<Response<ParkingRecordBean>> queryParkingRecord(String pageNum,String pageSize,String type,String pageType) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("pageNum", pageNum);
        hashMap.put("pageSize", pageSize);
        hashMap.put("type",type);
        hashMap.put("pageType",pageType);
        ParamsUtil paramsUtil = new ParamsUtil();
        paramsUtil.addParam("reqData", hashMap, App.getAppComponent().getPreferencesHelper().getDkey());
        // Named type1 because the String parameter already takes the name type.
        Type type1 = new TypeToken<ParkingRecordBean>() {
        }.getType();
        return getData(HttpMethod.GET, "parkRecord", type1, paramsUtil);  /**调用获取数据方法**/

    }

    /**
     * 发票信息接口
     */
    public Observable<Response<InvoiceInfo>> getInvoiceUrl(String orderId) {
        // GET on invoiceUrl with orderId inside reqData, unlike the privilege/getEinvoiceOrder
        // lookups, which put orderId directly.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("orderId", orderId);
        ParamsUtil paramsUtil = new ParamsUtil();
        paramsUtil.addParam("reqData", hashMap, App.getAppComponent().getPreferencesHelper().getDkey());
        Type type = new TypeToken<InvoiceInfo>() {
        }.getType();
        return getData(HttpMethod.GET, "invoiceUrl", type, paramsUtil);  /**调用获取数据方法**/

    }

    /**
     * 开票订单列表信息接口
     */
    public Observable<Response<QueryOrderBean>> queryInvoiceOrderList(String pagNum, String pageSize) {
        // invoiceOrder and invoiceRecord reuse the paging keys and QueryOrderBean result of
        // queryOrderList; only the path differs.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("pageNum", pagNum);
        hashMap.put("pageSize", pageSize);
        ParamsUtil paramsUtil = new ParamsUtil();
        paramsUtil.addParam("reqData", hashMap, App.getAppComponent().getPreferencesHelper().getDkey());
        Type type = new TypeToken<QueryOrderBean>() {
        }.getType();
        return getData(HttpMethod.GET, "invoiceOrder", type, paramsUtil);  /**调用获取数据方法**/


    }

    /**
     * 开票记录信息接口
     */
    public Observable<Response<QueryOrderBean>> queryInvoiceRecordList(String pagNum, String pageSize) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("pageNum", pagNum);
        hashMap.put("pageSize", pageSize);
        ParamsUtil paramsUtil = new ParamsUtil();
        paramsUtil.addParam("reqData", hashMap, App.getAppComponent().getPreferencesHelper().getDkey());
        Type type = new TypeToken<QueryOrderBean>() {
        }.getType();
        return getData(HttpMethod.GET, "invoiceRecord", type, paramsUtil);  /**调用获取数据方法**/


    }
}
