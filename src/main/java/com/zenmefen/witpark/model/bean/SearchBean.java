package com.zenmefen.witpark.model.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * One entry of the map search history, kept by greenDAO in table SEARCH_BEAN.
 */
@Entity
public class SearchBean {
    @Id(autoincrement = true)
    private Long id;
    private String title;
    private String snippet;
    private double latitude;
    private double longitude;

    @Generated(hash = 1590950493)
    public SearchBean(Long id, String title, String snippet, double latitude, double longitude) {
        this.id = id;
        this.title = title;
        this.snippet = snippet;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Generated(hash = 1486876491)
    public SearchBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSnippet() {
        return this.snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
