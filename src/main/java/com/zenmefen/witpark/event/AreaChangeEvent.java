/*
 * Event object holding four public strings, the province and city names with their codes, which
 * the constructor sets together and which can still be changed afterward.
 */
package com.zenmefen.witpark.event;

/**
 * Carries the province and city picked by the user, as names and as the codes the server takes.
 */
public class AreaChangeEvent {

    public String province;
    public String city;
    public String provinceCode;
    public String cityCode;

    public AreaChangeEvent(String province, String city, String provinceCode, String cityCode) {
        this.province = province;
        this.city = city;
        this.provinceCode = provinceCode;
        this.cityCode = cityCode;
    }
}
