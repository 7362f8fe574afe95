/*
 * Application subclass that sets up app-wide services at start and keeps a hand-maintained list of
 * open activities. onCreate stores the singleton first. It then fills the server result-code
 * table, configures OkGo with the Dagger-provided OkHttp client, starts push, measures the screen,
 * opens the greenDAO database and configures logging. Activities join through addActivity and
 * leave through the remove and finish methods, which all share the one activities list; the finish
 * methods match entries by simple class name. Other code reads the static screen fields and the
 * lazily built component through static access.
 */
package com.zenmefen.witpark.app;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;
import cn.jpush.android.api.JPushInterface;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpHeaders;
import com.mob.MobSDK;
import com.parkingwang.keyboard.view.InputView;
import com.parkingwang.keyboard.view.KeyboardView;
import com.zenmefen.witpark.callback.StringCallback;
import com.zenmefen.witpark.di.component.AppComponent;
import com.zenmefen.witpark.di.component.DaggerAppComponent;
import com.zenmefen.witpark.di.module.AppModule;
import com.zenmefen.witpark.di.module.NetworkModule;
import com.zenmefen.witpark.model.bean.gen.DaoMaster;
import com.zenmefen.witpark.model.bean.gen.DaoSession;
import com.zenmefen.witpark.util.LogUtil;
import com.zenmefen.witpark.util.jlog.JLog;
import com.zenmefen.witpark.util.jlog.LogLevel;
import com.zenmefen.witpark.util.jlog.ZoneOffset;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class App extends MultiDexApplication {
    /**
     * Stays -1 until getScreenSize runs in onCreate; after that it holds the shorter screen side
     * in pixels.
     */
    public static int SCREEN_WIDTH = -1;
    /**
     * Holds the longer screen side after getScreenSize, so the pair reads as portrait whatever the
     * current orientation.
     */
    public static int SCREEN_HEIGHT = -1;
    public static float DIMEN_RATE = -1;
    public static int DIMEN_DPI = -1;

    private static App instance;
    private boolean hasGotToken = false;

    public static AppComponent appComponent;
    private HashMap<String, String> resultMap = new HashMap<>();
    /**
     * Null until the first addActivity call, so every method that reads it checks for null before
     * iterating.
     */
    public ArrayList<Activity> activities = null;

    // 获取Dao
    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;
    private DaoMaster.DevOpenHelper mHelper;
    private SQLiteDatabase db;

    private String k;
    /**
     * Builds the component on the first call and reuses it afterwards. AppModule receives the
     * static instance, so the first call must come after onCreate has assigned it, which holds for
     * the call from initOkhttp.
     */
    public static AppComponent getAppComponent() {
        if (appComponent == null) {
            appComponent = DaggerAppComponent.builder()
                    .appModule(new AppModule(instance))
                    .networkModule(new NetworkModule())
                    .build();
        }
        return appComponent;
    }

    public static synchronized App getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        if(activities==null) {
            activities = new ArrayList<Activity>();
        }
        activities.add(activity);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Loads the secondary dex files before onCreate runs, so classes outside the main dex can
        // be reached from then on.
        MultiDex.install(this);
    }

    public void exitApp(){
        // Finishes every tracked activity but leaves the entries in the list; they leave only when
        // removeActivity or another remove method drops them.
        if(activities!=null){
            synchronized (activities) {
                for(Activity activity : activities) {
                    activity.finish();
                }
            }
        }
    }

    /**
     * Finishes tracked activities whose simple class name equals that of any given class, then
     * calls the callback. A match removes the entry and steps i back, so the next entry, now
     * shifted into slot i, is not skipped. The callback fires when i lands on the last index. For
     * example, with list [A, B] and classes {B}, B is removed at i=1 and i drops to 0, which
     * equals the new size-1, so the callback runs. On null classes or an empty list it fires at
     * once.
     */
    public void finishActivity(StringCallback callback, Class... classes){
        if(classes==null || activities == null || activities.isEmpty()){
            callback.onInput(null);
            return;
        }

        for(int i=0; i<activities.size(); i++) {
            Activity activity = activities.get(i);
            for(int j=0;j<classes.length;j++){
                if(classes[j].getSimpleName().equals(activity.getClass().getSimpleName())) {
                    // After finish() the activity reports isFinishing, so a second class matching
                    // the same entry does not remove it twice.
                    if(!activity.isFinishing()){
                        LogUtil.d("", activity.getClass().getSimpleName() + " finish!!!");
                        activity.finish();
                        activities.remove(activity);
                        i--;
                    }
                }
            }
            if(i == activities.size()-1){
                callback.onInput(null);
                return;
            }
        }
    }

    /**
     * Uses the same matching and removal as the callback variant, but tells no one when it is
     * done.
     */
    public void finishActivity(Class... classes){
        if(classes==null || activities == null || activities.isEmpty()){
            return;
        }

        for(int i=0; i<activities.size(); i++) {
            Activity activity = activities.get(i);
            for(int j=0;j<classes.length;j++){
                if(classes[j].getSimpleName().equals(activity.getClass().getSimpleName())) {
                    if(!activity.isFinishing()){
                        LogUtil.d("App", activity.getClass().getSimpleName() + " finish!!!");
                        activity.finish();
                        activities.remove(activity);
                        i--;
                    }
                }
            }
        }
    }

    /**
     * Configures OkGo to use the OkHttp client from the Dagger component, with caching off, no
     * automatic retries and an empty set of common headers.
     */
    private void initOkhttp() {
        HttpHeaders headers = new HttpHeaders();
        getAppComponent().getPreferencesHelper();
        OkGo.getInstance().init(this)
                .setOkHttpClient(getAppComponent().getOkHttpClient())
                .setCacheMode(CacheMode.NO_CACHE)
                .setRetryCount(0)                        //全局超时重试次数
                .addCommonHeaders(headers);             //全局公共头
    }

    /**
     * Maps server result codes to user-facing Chinese messages, which are read through
     * getResultMap. Some codes share a message, such as 729 and 732, or 742 and 745.
     */
    private void initResultCode(){
        resultMap.put("200", "成功");
        resultMap.put("205", "未找到相应数据");
        resultMap.put("500", "系统繁忙");
        resultMap.put("600", "商户未开通此类支付业务");
        resultMap.put("601", "未配置默认商户");
        resultMap.put("602", "支付通道不存在或不可用");
        resultMap.put("603", "未找到通道商户信息");
        resultMap.put("700", "用户已存在");
        resultMap.put("701", "验证码错误");
        resultMap.put("702", "验证码已失效");
        resultMap.put("703", "用户注册失败");
        resultMap.put("704", "用户不存在");
        resultMap.put("705", "验证码发送间隔时间太短");
        resultMap.put("706", "此手机号短信发送次数过多,请稍后再试");
        resultMap.put("707", "此IP发送次数过多,请稍后再试");
        resultMap.put("708", "用户未登录");
        resultMap.put("709", "登录帐号或密码错误");
        resultMap.put("710", "设备号不能为空");
        resultMap.put("711", "该用户已禁用");
        resultMap.put("712", "赋值属性错误");
        resultMap.put("713", "原登录密码错误");
        resultMap.put("714", "车牌号已存在");
        resultMap.put("715", "修改登录密码失败");
        resultMap.put("716", "重置登录密码失败");
        resultMap.put("717", "修改用户信息失败");
        resultMap.put("718", "绑定车辆失败");
        resultMap.put("719", "解绑车辆失败");
        resultMap.put("720", "修改消息状态失败");
        resultMap.put("721", "修改用户手机失败");
        resultMap.put("722", "绑定车辆已达上限!");
        resultMap.put("723", "手机号码已存在");
        resultMap.put("724", "场内车辆不可解绑");
        resultMap.put("725", "车牌号不能为空");
        resultMap.put("738", "您当天已经领取过积分！");
        resultMap.put("740", "未找到可兑换积分，或积分任务已经结束！");
        resultMap.put("741", "您当前已经领取积分超限了！");
        resultMap.put("800", "非法请求");
        resultMap.put("801", "uuid 错误");
        resultMap.put("802", "uuid 超时");
        resultMap.put("803", "uuid 不能为空");
        resultMap.put("804", "令牌校验错误");
        resultMap.put("805", "用户账号不能为空");
        resultMap.put("806", "一分钟只能发送一次");
        resultMap.put("807", "请重新获取短信验证码");
        resultMap.put("808", "短信验证码为空");
        resultMap.put("809", "原登录密码与新密码相同");
        resultMap.put("810", "无权限操作");
        resultMap.put("811", "密码不能为空");
        resultMap.put("812", "手机号码格式或者长度不合法");
        resultMap.put("813", "帐号或密码错误");
        resultMap.put("814", "创建钱包账户失败");
        resultMap.put("901", "创建订单失败");
        resultMap.put("902", "创建充值记录失败");
        resultMap.put("903", "创建月卡充值记录失败");
        resultMap.put("904", "更新停车记录失败");
        resultMap.put("905", "未找到月卡充值记录");
        resultMap.put("906", "未找到月卡数据");
        resultMap.put("907", "更新月卡数据失败");
        resultMap.put("908", "更新月卡充值记录失败");
        resultMap.put("909", "更新订单记录失败");
        resultMap.put("910", "获取停车记录失败");
        resultMap.put("911", "验签错误");
        resultMap.put("912", "未找到账户信息");
        resultMap.put("913", "更新账户余额失败");
        resultMap.put("914", "保存账户流水失败");
        resultMap.put("915", "未找到账户信息");
        resultMap.put("916", "未找到车场信息");
        resultMap.put("917", "计算停车费用异常");
        resultMap.put("918", "保存停车记录失败");
        resultMap.put("921", "超过允许的限额");
        resultMap.put("922", "验签失败");
        resultMap.put("923", "当前车牌已开通无感支付");
        resultMap.put("924", "当前车辆处于锁定状态，不允许离场");
        resultMap.put("925", "订单结算失败");
        resultMap.put("926", "生成转账记录失败");
        resultMap.put("927", "更新转账记录失败");
        resultMap.put("928", "更新订单分润标识失败");
        resultMap.put("929", "不能受理此业务，请联系物业或车场");
        resultMap.put("931", "您生成的挪车码数量已达上限");
        resultMap.put("932", "车牌已被绑定，请输入正确的车牌号");
        resultMap.put("998", "参数校验异常");
        resultMap.put("999", "连接超时");
        resultMap.put("729", "授权失效，请重新登陆");
        resultMap.put("732", "授权失效，请重新登陆");
        //开票错误信息
        resultMap.put("618", "商户未开通电子发票业务");
        resultMap.put("619", "开电子发票业务失败");
        resultMap.put("620", "该订单已开票");
        resultMap.put("621", "您的开票申请已收到,请稍后前往开票记录查询");
        resultMap.put("953", "账户余额不足");
        resultMap.put("954", "存在未完成的无感支付订单");
        resultMap.put("745", "超过当日最大查询次数，请明日再试！");
        resultMap.put("742", "超过当日最大查询次数，请明日再试！");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before anything else because getAppComponent, called from initOkhttp, and the
        // static getInstance accessor read it.
        instance = this;
        // 初始化侧滑关闭Activity;
        List<Class<? extends View>> viewArrayList = new ArrayList<Class<? extends View>>();
        viewArrayList.add(KeyboardView.class);
        viewArrayList.add(InputView.class);
        // Hands the keyboard and input view classes to the swipe-back helper together with the
        // application.
        BGASwipeBackHelper.init(instance, viewArrayList);

        //初始化错误代码
        initResultCode();
        //初始化okhttp
        initOkhttp();

        //初始化主推
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);

        getScreenSize();

        //初始化缓存
        setDatabase();

        //初始化日志
        initLog();

        MobSDK.init(this);
    }

    /**
     * Reads the display metrics into the static fields and swaps width and height if width is
     * larger, so a 1920x1080 landscape screen is stored as width 1080 and height 1920.
     */
    public void getScreenSize() {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm =   new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        // Dividing by 1.0f leaves the density unchanged, for example 3.0 on an xxhdpi screen.
        DIMEN_RATE = dm.density/1.0f;
        DIMEN_DPI = dm.densityDpi;
        SCREEN_WIDTH = dm.widthPixels;
        SCREEN_HEIGHT = dm.heightPixels;
        if (SCREEN_WIDTH>SCREEN_HEIGHT) {
            int t = SCREEN_HEIGHT;
            SCREEN_HEIGHT = SCREEN_WIDTH;
            SCREEN_WIDTH = t;
        }
    }

    /**
     * Opens the writable database file notes-db, creating it if absent. It starts one DaoSession,
     * which getDaoSession hands out for the life of the app.
     */
    private void setDatabase() {

        // 通过 DaoMaster 的内部类 DevOpenHelper，你可以得到一个便利的 SQLiteOpenHelper 对象。
        mHelper = new DaoMaster.DevOpenHelper(this, "notes-db", null);
        db = mHelper.getWritableDatabase();
        mDaoMaster = new DaoMaster(db);
        mDaoSession = mDaoMaster.newSession();

    }

    /**
     * Puts JLog in non-debug mode. ERROR and JSON are the levels chosen for file output, but
     * writeToFile(false) keeps file output off.
     */
    public void initLog() {
        List<LogLevel> list = new ArrayList<>();
        list.add(LogLevel.ERROR);
        list.add(LogLevel.JSON);

        JLog.init(this)
                .setLogLevelsForFile(list)
                .setDebug(false)
                .writeToFile(false)
                .setLogDir("com.zenmefen")
                .setZoneOffset(ZoneOffset.P0800);
    }

    /**
     * Returns the live map, so a caller that changes it changes the table for every user.
     */
    public HashMap<String, String> getResultMap() {
        return resultMap;
    }

    public DaoSession getDaoSession() {
        return mDaoSession;
    }

    public SQLiteDatabase getDb() {
        return db;
    }

    public String getK() {
        return k;
    }

    public void removeActivity(Activity activity) {
        if(activities!=null) {
            activities.remove(activity);
        }
    }

    /**
     * Finishes every tracked activity whose name differs from aClass. Entries that are already
     * finishing, or that match aClass, are removed with i stepped back. The others are finished
     * but kept, and a later call drops them because they then report isFinishing. Example: [Main,
     * Detail] with Main removes Main from the list without finishing it and finishes Detail,
     * leaving [Detail].
     */
    public void removeActivityExpect(Class aClass) {
        if(activities!=null && !activities.isEmpty()) {
            for(int i = 0;i < activities.size(); i++) {
                Activity activity = activities.get(i);
                JLog.d("Exit:"+activity.toString()+":isFinishing:"+activity.isFinishing());
                if(activity.isFinishing() || aClass.getSimpleName().toString().equals(activity.getClass().getSimpleName())){
                    activities.remove(activity);
                    i--;
                } else {
                    activity.finish();
                    JLog.d("Exit:"+activity.getClass().getSimpleName());
                }
            }
        }
    }

    /**
     * Finishes all tracked activities and then empties the list, unlike exitApp, which leaves it
     * filled.
     */
    public void removeAllActivity() {
        if(activities!=null) {
            for(Activity activity : activities) {
                activity.finish();
            }
            activities.clear();
        }
    }

    /**
     * App itself never changes this after the false default; only callers of setHasGotToken do.
     */
    public boolean isHasGotToken() {
        return hasGotToken;
    }

    public void setHasGotToken(boolean hasGotToken) {
        this.hasGotToken = hasGotToken;
    }
}
