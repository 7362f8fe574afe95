/*
 * Server payload for banner adverts: one list of BannerInfo entries, each giving an advert's
 * image, link, placement and run period. All values are stored as received; no dates are parsed
 * and no switches are interpreted here.
 */
package com.zenmefen.witpark.model.bean;

import java.io.Serializable;
import java.util.List;

public class BannerBean implements Serializable {


    /**
     * Null when the payload has no list, so callers must check before iterating.
     */
    private List<BannerInfo> advertConfigList;

    public List<BannerInfo> getAdvertConfigList() {
        return advertConfigList;
    }

    public void setAdvertConfigList(List<BannerInfo> advertConfigList) {
        this.advertConfigList = advertConfigList;
    }

    /**
     * Serializable, which the outer class needs for its list to serialize.
     */
    public static class BannerInfo implements Serializable{

        /**
         * The only numeric field; it reads 0 if never set.
         */
        private int advertId;

        private String advertName;

        private String advertType;

        /**
         * This field and onOff stay raw strings; nothing here checks their values.
         */
        private String allTimeValid;

        private String createTime;

        private String linkUrl;

        private String onOff;

        private String photoUrl;

        private String place;

        /**
         * Start and end dates are plain strings; any parsing or comparison must happen outside
         * this class.
         */
        private String putEndDate;

        private String putStartDate;

        public int getAdvertId() {
            return advertId;
        }

        public String getAdvertName() {
            return advertName;
        }

        public String getAdvertType() {
            return advertType;
        }

        public String getAllTimeValid() {
            return allTimeValid;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public String getOnOff() {
            return onOff;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }

        public String getPlace() {
            return place;
        }

        public String getPutEndDate() {
            return putEndDate;
        }

        public String getPutStartDate() {
            return putStartDate;
        }

        public void setAdvertId(int advertId) {
            this.advertId = advertId;
        }

        public void setAdvertName(String advertName) {
            this.advertName = advertName;
        }

        public void setAdvertType(String advertType) {
            this.advertType = advertType;
        }

        public void setAllTimeValid(String allTimeValid) {
            this.allTimeValid = allTimeValid;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public void setOnOff(String onOff) {
            this.onOff = onOff;
        }

        public void setPhotoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
        }

        public void setPlace(String place) {
            this.place = place;
        }

        public void setPutEndDate(String putEndDate) {
            this.putEndDate = putEndDate;
        }

        public void setPutStartDate(String putStartDate) {
            this.putStartDate = putStartDate;
        }
    }
}
