/*
 * Holds the data of a vehicle query as eight String fields, each with a plain getter and setter
 * and no validation. Because every field is a String, the object can go through Java serialization
 * with no extra conditions.
 */
package com.zenmefen.witpark.model.bean;

import java.io.Serializable;

/**
 * 类描述：查询车辆
 */
public class QueryCarBean implements Serializable{

    /**
     * All eight fields start as null, so a caller that reads a field it never set gets null, and
     * string operations on the result need a null check first.
     */
    private String abbr;
    private String cityCode;
    private String cityName;
    private String classa;
    private String classno;
    private String engine;
    private String engineno;
    private String hphm;

    public String getAbbr() {
        return abbr;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getClassa() {
        return classa;
    }

    public String getClassno() {
        return classno;
    }

    public String getEngine() {
        return engine;
    }

    public String getEngineno() {
        return engineno;
    }

    public String getHphm() {
        return hphm;
    }

    public void setAbbr(String abbr) {
        this.abbr = abbr;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setClassa(String classa) {
        this.classa = classa;
    }

    public void setClassno(String classno) {
        this.classno = classno;
    }

    public void setEngine(String engine) {
        this.engine = engine;
    }

    public void setEngineno(String engineno) {
        this.engineno = engineno;
    }

    public void setHphm(String hphm) {
        this.hphm = hphm;
    }
}
