/*
 * Holds a list of focus pictures, each with an id, URL and creation time, plus int fields for
 * visibility, order and position.
 */
package com.zenmefen.witpark.model.bean;

import java.io.Serializable;
import java.util.List;

public class HomePageFocusPicBean implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {

        private String createTime;
        /**
         * A long id, so values beyond the int range are kept intact.
         */
        private long focusPictureId;
        /**
         * isShow is an int, not a boolean, and reads 0 when unset.
         */
        private int isShow;
        /**
         * Stored as received. Nothing here sorts the list by it, so any ordering must happen in
         * the caller.
         */
        private int pictureOrder;
        private String pictureUrl;
        private int showPosition;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public long getFocusPictureId() {
            return focusPictureId;
        }

        public void setFocusPictureId(long focusPictureId) {
            this.focusPictureId = focusPictureId;
        }

        public int getIsShow() {
            return isShow;
        }

        public void setIsShow(int isShow) {
            this.isShow = isShow;
        }

        public int getPictureOrder() {
            return pictureOrder;
        }

        public void setPictureOrder(int pictureOrder) {
            this.pictureOrder = pictureOrder;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public int getShowPosition() {
            return showPosition;
        }

        public void setShowPosition(int showPosition) {
            this.showPosition = showPosition;
        }

    }
}
