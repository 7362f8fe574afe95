package com.zenmefen.witpark.model.prefs;

/**
 * Persistent key-value storage for region, user profile, login and push-setup state; the shown
 * implementation keeps it in SharedPreferences and returns "" or a fixed default for absent
 * values.
 */
public interface PreferencesHelper {
    /**
     * 保存省名
     *
     * @param mName 省名
     */
    void setProvinceName(String mName);

    /**
     * 获取省名
     *
     * @return 省名
     */
    String getProvinceName();

    /**
     * 保存市名
     *
     * @param mName 市名
     */
    void setCityName(String mName);

    /**
     * 获取市名
     *
     * @return 市名
     */
    String getCityName();

    /**
     * 保存区名
     *
     * @param mName 区名
     */
    void setCountryName(String mName);

    /**
     * 获取区名
     *
     * @return 区名
     */
    String getCountryName();

    /**
     * 保存省编码
     *
     * @param provinceCode 省编码
     */
    void setProvinceCode(String provinceCode);

    /**
     * 获取省编码
     *
     * @return 省编码
     */
    String getProvinceCode();

    /**
     * 保存市编码
     *
     * @param cityCode 市编码
     */
    void setCityCode(String cityCode);

    /**
     * 获取市编码
     *
     * @return 市编码
     */
    String getCityCode();

    /**
     * 保存区编码
     *
     * @param countryCode 区编码
     */
    void setCountryCode(String countryCode);

    /**
     * 获取区编码
     *
     * @return 区编码
     */
    String getCountryCode();

    /**
     * 是否第一次打开
     *
     * @param first 是否第一次打开
     */
    void setFirstOpen(boolean first);

    /**
     * Returns true until setFirstOpen(false) has been stored.
     */
    boolean getFirstOpen();


    /**
     * 保存广告图片地址
     *
     * @param address 广告图片地址
     */
    void setAdverAddress(String address);

    /**
     * 获取广告图片地址
     *
     * @return 广告地址
     */
    String getAdverAddress();

    /**
     * 设置电话
     *
     * @param mobile 电话
     */
    void setMobileNumber(String mobile);

    /**
     * 获取电话
     *
     * @return 电话
     */
    String getMobileNumber();

    /**
     * 标记登录状态
     *
     * @param isLogin 是否登录
     */
    void setIsLogin(boolean isLogin);

    /**
     * 获取是否登录
     *
     * @return 是否登录
     */
    boolean getIsLogin();

    /**
     * 标记别名是否设置成功
     *
     * @param isSet 是否设置成功
     */
    void setIsSetAlias(boolean isSet);

    /**
     * Returns false until setIsSetAlias(true) has been stored.
     */
    boolean getIsSetAlias();

    /**
     * 标记标签是否设置成功
     *
     * @param isSet 是否设置成功
     */
    void setIsSetTag(boolean isSet);

    /**
     * Returns false until setIsSetTag(true) has been stored.
     */
    boolean getIsSetTag();

    /**
     * 是否设置支付密码
     *
     * @param isSet 是否已设置
     */
    void setIsSetPayPwd(boolean isSet);

    /**
     * In the shown implementation this reads as true when never written, so false only appears
     * after setIsSetPayPwd(false).
     */
    boolean getIsSetPayPwd();

    /**
     * 获取会员标识
     *
     * @return 会员标识
     */
    String getMemberId();

    /**
     * 设置会员标识
     *
     * @param memberId 会员标识
     */
    void setMemberId(String memberId);

    /**
     * 获取姓名
     *
     * @return 姓名
     */
    String getName();

    /**
     * 设置姓名
     *
     * @param name 姓名
     */
    void setName(String name);

    /**
     * 获取生日
     *
     * @return 生日
     */
    String getBirthday();

    /**
     * 设置生日
     *
     * @param birthday 生日
     */
    void setBirthday(String birthday);

    /**
     * 获取城市
     *
     * @return 城市
     */
    String getCity();

    /**
     * 设置城市
     *
     * @param city 城市
     */
    void setCity(String city);

    /**
     * 获取纬度
     *
     * @return 纬度
     */
    String getLatitude();

    /**
     * 设置纬度
     *
     * @param latitude 纬度
     */
    void setLatitude(String latitude);

    /**
     * 获取经度
     *
     * @return 经度
     */
    String getLongitude();

    /**
     * 设置经度
     *
     * @param longitude 经度
     */
    void setLongitude(String longitude);

    /**
     * 获取头像路径
     *
     * @return 头像路径
     */
    String getHeadImage();

    /**
     * 设置头像路径
     *
     * @param head 头像路径
     */
    void setHeadImage(String head);

    /**
     * 获取性别
     *
     * @return 性别
     */
    String getGender();

    /**
     * 设置性别
     *
     * @param gender 性别
     */
    void setGender(String gender);

    /**
     * 获取别名
     *
     * @return 别名
     */
    String getAlias();

    /**
     * 设置别名
     *
     * @param alias 别名
     */
    void setAlias(String alias);

    /**
     * 获取绑定车辆个数
     *
     * @return 绑定车辆个数
     */
    int getBindCarCount();

    /**
     * 设置绑定车辆个数
     *
     * @param bindCarCount 绑定车辆个数
     */
    void setBindCarCount(int bindCarCount);

    /**
     * 获取上次显示更新更新时间
     *
     * @return 上次显示更新更新时间
     */
    int getLastShowUpdateDate();

    /**
     * 设置上次显示更新更新时间
     *
     * @param lastShowUpdateDate 上次显示更新更新时间
     */
    void setLastShowUpdateDate(int lastShowUpdateDate);

    /**
     * 获取 token
     *
     * @return token
     */
    String getToken();

    /**
     * 设置 token
     *
     * @param token token
     */
    void setToken(String token);

    /**
     * 获取 dkey
     *
     * @return dkey
     */
    String getDkey();

    /**
     * 设置 dkey
     *
     * @param dkey dkey
     */
    void setDkey(String dkey);

    /**
     * 获取 authCode
     *
     * @return authCode
     */
    String getAuthCode();

    /**
     * 设置 authCode
     *
     * @param authCode authCode
     */
    void setAuthCode(String authCode);

    /**
     * 获取头像URL
     *
     * @return headerUrl
     */
    String getHeaderUrl();

    /**
     * 设置头像URL
     *
     * @param headerUrl headerUrl
     */
    void setHeaderUrl(String headerUrl);
}
