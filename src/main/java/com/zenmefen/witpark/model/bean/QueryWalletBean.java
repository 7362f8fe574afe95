/*
 * Holds wallet data: a balance, a quota, a status and a logo URL as public fields, plus a list of
 * payment channels read and written through getChannels and setChannels. Each nested channel row
 * holds bank and channel codes, a bank name, String ids and a public isCheck flag.
 */
package com.zenmefen.witpark.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 类描述：钱包支出bean
 */
public class QueryWalletBean implements Serializable{

    /**
     * balance is a String while quota is an int, so comparing them needs a conversion. quota reads
     * 0 when unset.
     */
    public String balance;
    public int quota;
    public String status;
    public String payLogoUrl;
    /**
     * The only private field of the outer class. setChannels stores the caller's list reference,
     * so edits to that list are visible through getChannels.
     */
    private List<ChannelsBean> channels;

    public List<ChannelsBean> getChannels() {
        return channels;
    }

    public void setChannels(List<ChannelsBean> channels) {
        this.channels = channels;
    }


    /**
     * Like the other channel beans this one is Serializable, so a
     * QueryWalletBean that holds channels can be serialized.
     */
    public static class ChannelsBean implements Serializable {

        /**
         * Starts false and has no accessor, so it is read and set directly as a field.
         */
        public boolean isCheck = false;

        private String bankCode;
        private String bankName;
        private String channelCode;
        private String payChannelId;
        private String payClassId;

        public String getBankCode() {
            return bankCode;
        }

        public String getBankName() {
            return bankName;
        }

        public String getChannelCode() {
            return channelCode;
        }

        public String getPayChannelId() {
            return payChannelId;
        }

        public String getPayClassId() {
            return payClassId;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setChannelCode(String channelCode) {
            this.channelCode = channelCode;
        }

        public void setPayChannelId(String payChannelId) {
            this.payChannelId = payChannelId;
        }

        public void setPayClassId(String payClassId) {
            this.payClassId = payClassId;
        }
    }
}
