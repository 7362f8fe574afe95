/*
 * Read-only holder of a login reply. It carries session values such as token, authCode and dkey,
 * and profile fields such as name, sex, birthday, avatar and region. No constructor or setter
 * assigns them, so each getter returns null until the fields are filled from outside the class's
 * own code.
 */
package com.zenmefen.witpark.model.bean;

/**
 * 登录及用户信息。Every field is kept as text as received; sex is "1" male, "0" female.
 */
public class LoginBean {

    private String token;
    private String authCode;
    private String dkey;
    private String account;
    private String memberId;
    private String nickName;
    private String sex;
    private String birthday;
    private String headImg;
    private String countryName;
    private String provinceName;
    private String cityName;
    /**
     * Region codes come alongside the province and city names, the same pairing AreaChangeEvent
     * carries.
     */
    private String provinceCode;
    private String cityCode;

    public String getToken() {
        return token;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getDkey() {
        return dkey;
    }

    public String getAccount() {
        return account;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }
}
