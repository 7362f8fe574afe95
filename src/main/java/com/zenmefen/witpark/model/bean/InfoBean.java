/*
 * Wraps a page of message rows. Each row is a MultiItemEntity, so one adapter can pick a row
 * layout per item. Only itemType can be changed after the rows are built.
 */
package com.zenmefen.witpark.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 消息列表的一页。
 */
public class InfoBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One message. itemType is not sent by the server: the screen sets it from messageType.
     */
    public static class ListBean implements MultiItemEntity {

        /**
         * Defaults to 0, so a row whose type is never set reports type 0 from getItemType.
         */
        private int itemType;
        private String messageId;
        private String messageType;
        private String businessSources;
        private String businessId;
        private String title;
        private String content;
        private String createTime;

        public String getMessageId() {
            return messageId;
        }

        public String getMessageType() {
            return messageType;
        }

        public String getBusinessSources() {
            return businessSources;
        }

        public String getBusinessId() {
            return businessId;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        /**
         * Returns whatever setItemType last stored; a multi-item adapter uses this number to
         * choose the row layout.
         */
        @Override
        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }
    }
}
