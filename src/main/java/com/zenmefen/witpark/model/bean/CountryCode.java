/*
 * Serializable pair of a country name and a dialing code fixed at construction, plus a sort letter
 * assigned later, so it can travel as an Intent extra.
 */
package com.zenmefen.witpark.model.bean;

import java.io.Serializable;

/**
 * 国家及其电话区号，code without the "+". sortLetters is the list section it is sorted under.
 */
public class CountryCode implements Serializable {

    private String name;
    private String code;
    private String sortLetters;

    public CountryCode(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    /**
     * Stays null until set; CountryCodeActivity sets it on every entry before sorting.
     */
    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
