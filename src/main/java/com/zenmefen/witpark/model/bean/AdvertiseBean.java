/*
 * Serializable holder for an advert's image address and the link it points to, with plain getters
 * and setters and no checks.
 */
package com.zenmefen.witpark.model.bean;

import java.io.Serializable;

public class AdvertiseBean implements Serializable {

    private String photoUrl;

    private String linkUrl;

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

}
