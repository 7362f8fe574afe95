/*
 * Holds region lookup data: a list of provinces, a list of cities and a list of countries, each
 * element a nested bean, together with one code string per level. The outer setters store the
 * given list references as they are. Nothing here filters cities by province or links a code to a
 * list entry, so that matching is left to callers. Every class in the file implements
 * Serializable, so the bean and its lists can pass through Java serialization as long as the list
 * objects are serializable.
 */
package com.zenmefen.witpark.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 类描述：省市区bean
 */
public class ProvinceCityBean implements Serializable{

    /**
     * The three code strings sit beside the lists, with no check that a code appears in its list.
     * Each is null until set.
     */
    private String cityCode;
    /**
     * setCityList stores the caller's list reference, so edits to that list show through
     * getCityList. The same holds for the country and province lists.
     */
    private List<CityBean> cityList;
    private String countryCode;
    private List<CountryBean> countryList;
    private String provinceCode;
    private List<ProvinceBean> provinceList;

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityList(List<CityBean> cityList) {
        this.cityList = cityList;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryList(List<CountryBean> countryList) {
        this.countryList = countryList;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setProvinceList(List<ProvinceBean> provinceList) {
        this.provinceList = provinceList;
    }

    public String getCityCode() {
        return cityCode;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public List<CountryBean> getCountryList() {
        return countryList;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public List<ProvinceBean> getProvinceList() {
        return provinceList;
    }

    /**
     * A city row. provinceId is a plain String, the same type as ProvinceBean.provinceId, so
     * grouping cities under a province means comparing these strings with equals.
     */
    public static class CityBean implements Serializable{

        private String cityId;
        private String cityName;
        private String createTime;
        private String provinceId;

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setProvinceId(String provinceId) {
            this.provinceId = provinceId;
        }

        public String getCityId() {
            return cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getProvinceId() {
            return provinceId;
        }
    }

    /**
     * A province row with an id, a name and a creation time, all Strings and null until set.
     */
    public static class ProvinceBean implements Serializable{

        private String createTime;
        private String provinceId;
        private String provinceName;

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setProvinceId(String provinceId) {
            this.provinceId = provinceId;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getProvinceId() {
            return provinceId;
        }

        public String getProvinceName() {
            return provinceName;
        }
    }

    /**
     * A country row with just a code and a name. Unlike the city and province rows, it has no id
     * or creation time.
     */
    public static class CountryBean implements Serializable{

        /**
         * Shares its name with the outer countryCode, but this is a static nested class, so
         * countryCode here always refers to this row's own field.
         */
        private String countryCode;
        private String countryName;

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public String getCountryName() {
            return countryName;
        }
    }

}
