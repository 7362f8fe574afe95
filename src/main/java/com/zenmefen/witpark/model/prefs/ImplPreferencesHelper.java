/*
 * Keeps the app's user, location, login and push-setting values in one private SharedPreferences
 * file, with typed getters and setters for fixed keys plus int access by any key name. Every
 * getter reads from the shared SharedPreferences instance and falls back to a hard-coded default.
 * Every setter opens its own editor and calls apply(), so the in-memory value changes at once
 * while the disk write happens in the background. Helpers built in the same process open the same
 * named file, so a value set through one is visible through any other.
 */
package com.zenmefen.witpark.model.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenmefen.witpark.app.App;

public class ImplPreferencesHelper implements PreferencesHelper {

    /**
     * Opened once in the constructor. The key strings below are the stored format: renaming one
     * leaves the old value behind, and its getter falls back to the default.
     */
    private final SharedPreferences mSPrefs;
    private static final boolean DEFAULT_HAVE_PWD = false;
    /**
     * Value returned by getIsSetTag until a value has been written under "sp_tag".
     */
    private static final boolean DEFAULT_TAG = false;
    /**
     * Returned by getFirstOpen until setFirstOpen stores a value, so a fresh install reads true.
     */
    private static final boolean DEFAULT_FIRST_OPEN = true;//初次启动
    /**
     * Value returned by getIsSetAlias until a value has been written under "sp_alias".
     */
    private static final boolean DEFAULT_ALIAS = false;
    /**
     * File name passed to getSharedPreferences; changing it points every key at a new, empty file.
     */
    private static final String SHAREDPREFERENCES_NAME = "my_sp";

    /**
     * Requires App.getInstance() to return the running application before any helper is built.
     * MODE_PRIVATE limits the file to this app.
     */
    public ImplPreferencesHelper() {
        mSPrefs = App.getInstance().getSharedPreferences(
                SHAREDPREFERENCES_NAME,
                Context.MODE_PRIVATE);
    }

    @Override
    public String getProvinceName() {
        // A missing key yields an empty string rather than null, so callers cannot tell an unset
        // value from one saved as empty. Every String getter here follows the same rule.
        return this.mSPrefs.getString("province_name", "");
    }

    @Override
    public void setProvinceName(String mName) {
        // Each setter commits on its own, so setting several fields in turn is several separate
        // writes, not one atomic update. A later read in this process already sees the new value.
        this.mSPrefs.edit().putString("province_name", mName).apply();
    }

    @Override
    public String getCityName() {
        return this.mSPrefs.getString("city_name", "");
    }

    @Override
    public void setCityName(String mName) {
        this.mSPrefs.edit().putString("city_name", mName).apply();
    }

    @Override
    public String getCountryName() {
        return this.mSPrefs.getString("country_name", "");
    }

    @Override
    public void setCountryName(String mName) {
        this.mSPrefs.edit().putString("country_name", mName).apply();
    }

    @Override
    public String getProvinceCode() {
        return this.mSPrefs.getString("province_code", "");
    }

    @Override
    public void setProvinceCode(String provinceCode) {
        this.mSPrefs.edit().putString("province_code", provinceCode).apply();
    }

    @Override
    public String getCityCode() {
        return this.mSPrefs.getString("city_code", "");
    }

    @Override
    public void setCityCode(String cityCode) {
        this.mSPrefs.edit().putString("city_code", cityCode).apply();
    }

    @Override
    public String getCountryCode() {
        return this.mSPrefs.getString("country_code", "");
    }

    @Override
    public void setCountryCode(String countryCode) {
        this.mSPrefs.edit().putString("country_code", countryCode).apply();
    }

    @Override
    public boolean getFirstOpen() {
        return this.mSPrefs.getBoolean("first_open", DEFAULT_FIRST_OPEN);
    }

    @Override
    public void setFirstOpen(boolean first) {
        this.mSPrefs.edit().putBoolean("first_open", first).apply();
    }

    @Override
    public String getMobileNumber() {
        return this.mSPrefs.getString("sp_mobile_number", "");
    }

    @Override
    public void setMobileNumber(String mobileNumber) {
        this.mSPrefs.edit().putString("sp_mobile_number", mobileNumber).apply();
    }

    @Override
    public String getAdverAddress() {
        return this.mSPrefs.getString("sp_adver_address", "");
    }

    @Override
    public void setAdverAddress(String adverAddress) {
        this.mSPrefs.edit().putString("sp_adver_address", adverAddress).apply();
    }

    @Override
    public boolean getIsLogin() {
        // Reads false until setIsLogin stores a value.
        return this.mSPrefs.getBoolean("sp_is_login_boolean", false);
    }

    @Override
    public void setIsLogin(boolean isLogin) {
        this.mSPrefs.edit().putBoolean("sp_is_login_boolean", isLogin).apply();
    }

    @Override
    public boolean getIsSetAlias() {
        return this.mSPrefs.getBoolean("sp_alias", DEFAULT_ALIAS);
    }

    @Override
    public void setIsSetAlias(boolean isSet) {
        this.mSPrefs.edit().putBoolean("sp_alias", isSet).apply();
    }

    @Override
    public boolean getIsSetTag() {
        return this.mSPrefs.getBoolean("sp_tag", DEFAULT_TAG);
    }

    @Override
    public void setIsSetTag(boolean isSet) {
        this.mSPrefs.edit().putBoolean("sp_tag", isSet).apply();
    }

    @Override
    public boolean getIsSetPayPwd() {
        // Unlike the other boolean flags, this one defaults to the literal true, so it reports
        // true until setIsSetPayPwd(false) is stored.
        return this.mSPrefs.getBoolean("sp_have_pwd", true);
    }

    @Override
    public void setIsSetPayPwd(boolean isSet) {
        this.mSPrefs.edit().putBoolean("sp_have_pwd", isSet).apply();
    }

    @Override
    public String getMemberId() {
        return this.mSPrefs.getString("sp_member_id_string", "");
    }

    @Override
    public void setMemberId(String memberId) {
        this.mSPrefs.edit().putString("sp_member_id_string", memberId).apply();
    }

    @Override
    public String getName() {
        return this.mSPrefs.getString("sp_name", "");
    }

    @Override
    public void setName(String name) {
        this.mSPrefs.edit().putString("sp_name", name).apply();
    }

    @Override
    public String getBirthday() {
        return this.mSPrefs.getString("sp_birthday_string", "");
    }

    @Override
    public void setBirthday(String birthday) {
        this.mSPrefs.edit().putString("sp_birthday_string", birthday).apply();
    }

    @Override
    public String getCity() {
        return this.mSPrefs.getString("sp_city_string", "");
    }

    @Override
    public void setCity(String city) {
        this.mSPrefs.edit().putString("sp_city_string", city).apply();
    }

    @Override
    public String getLatitude() {
        return this.mSPrefs.getString("sp_latitude_string", "");
    }

    @Override
    public void setLatitude(String lat) {
        this.mSPrefs.edit().putString("sp_latitude_string", lat).apply();
    }

    @Override
    public String getLongitude() {
        return this.mSPrefs.getString("sp_longitude_string", "");
    }

    @Override
    public void setLongitude(String lng) {
        this.mSPrefs.edit().putString("sp_longitude_string", lng).apply();
    }

    @Override
    public String getHeadImage() {
        return this.mSPrefs.getString("sp_head_image_string", "");
    }

    @Override
    public void setHeadImage(String head) {
        this.mSPrefs.edit().putString("sp_head_image_string", head).apply();
    }

    @Override
    public String getGender() {
        return this.mSPrefs.getString("sp_gender_string", "");
    }

    @Override
    public void setGender(String gender) {
        this.mSPrefs.edit().putString("sp_gender_string", gender).apply();
    }

    @Override
    public String getAlias() {
        return this.mSPrefs.getString("sp_alias_string", "");
    }

    @Override
    public void setAlias(String alias) {
        this.mSPrefs.edit().putString("sp_alias_string", alias).apply();
    }

    @Override
    public int getBindCarCount() {
        // Int getters return 0 when the key is absent, the same value a caller sees after storing
        // 0.
        return this.mSPrefs.getInt("sp_bind_car_count_int", 0);
    }

    @Override
    public void setBindCarCount(int bindCarCount) {
        this.mSPrefs.edit().putInt("sp_bind_car_count_int", bindCarCount).apply();
    }

    @Override
    public int getLastShowUpdateDate() {
        return this.mSPrefs.getInt("sp_last_show_update_int", 0);
    }

    @Override
    public void setLastShowUpdateDate(int lastShowUpdateDate) {
        this.mSPrefs.edit().putInt("sp_last_show_update_int", lastShowUpdateDate).apply();
    }

    @Override
    public String getToken() {
        return this.mSPrefs.getString("token", "");
    }

    @Override
    public void setToken(String token) {
        this.mSPrefs.edit().putString("token", token).apply();
    }

    @Override
    public String getDkey() {
        return this.mSPrefs.getString("dkey", "");
    }

    @Override
    public void setDkey(String dkey) {
        this.mSPrefs.edit().putString("dkey", dkey).apply();
    }

    @Override
    public String getAuthCode() {
        return this.mSPrefs.getString("auth_code", "");
    }

    @Override
    public void setAuthCode(String authCode) {
        this.mSPrefs.edit().putString("auth_code", authCode).apply();
    }

    @Override
    public String getHeaderUrl() {
        return this.mSPrefs.getString("sp_header_url", "");
    }

    @Override
    public void setHeaderUrl(String headerUrl) {
        this.mSPrefs.edit().putString("sp_header_url", headerUrl).apply();
    }

    /**
     * Reads any int key from the same file as the named fields, defaulting to 0. For example,
     * getInt("sp_bind_car_count_int") returns the same value as getBindCarCount(). A key that
     * holds a non-int, such as the boolean "sp_tag", makes SharedPreferences throw
     * ClassCastException.
     */
    public int getInt(String intName) {
        return this.mSPrefs.getInt(intName, 0);
    }

    public void setInt(String intName, int value) {
        // Uses the same apply() path as the typed setters, so it can overwrite any int-typed named
        // key.
        this.mSPrefs.edit().putInt(intName, value).apply();
    }
}
