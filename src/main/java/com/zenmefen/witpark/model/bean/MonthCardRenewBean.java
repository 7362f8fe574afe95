/*
 * Gathers what a monthly card renewal needs: a list of price options, a list of payment channels,
 * the server date and a payment logo URL. Each ExpensesBean pairs a month count with a double
 * price for a park. Each ChannelsBean carries the codes and ids of one channel. Both nested types
 * add a public isCheck flag that starts false and that no method here changes, so any selection
 * state is set and read from outside.
 */
package com.zenmefen.witpark.model.bean;

import java.io.Serializable;
import java.util.List;

public class MonthCardRenewBean implements Serializable {

    /**
     * expenses : [{"expensesMoney":0.01,"id":"1","monthNumber":"1","parkId":"1"}]
     * channels : [{"bankCode":"WGPAY02","bankName":"微信公众号支付","channelCode":"WGPAY02","payChannelId":"-3","payClassId":"4"}]
     * serverTime : 2018-07-12
     */

    private String serverTime;
    /**
     * Getters return these lists themselves, so editing an element's isCheck through them changes
     * the bean's own data.
     */
    private List<ExpensesBean> expenses;
    private List<ChannelsBean> channels;
    /**
     * Public and with no getter or setter, unlike the other fields, so it is read and written
     * directly.
     */
    public String payLogoUrl ;

    public List<ChannelsBean> getChannels() {
        return channels;
    }

    public List<ExpensesBean> getExpenses() {
        return expenses;
    }

    public String getServerTime() {
        return serverTime;
    }

    public void setChannels(List<ChannelsBean> channels) {
        this.channels = channels;
    }

    public void setExpenses(List<ExpensesBean> expenses) {
        this.expenses = expenses;
    }

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }

    public static class ExpensesBean implements Serializable {
        /**
         * expensesMoney : 0.01
         * id : 1
         * monthNumber : 1
         * parkId : 1
         */

        public boolean isCheck = false;

        /**
         * A double price, for example 0.01 in the sample. Summing or displaying it may need
         * rounding.
         */
        private double expensesMoney;
        private String id;
        /**
         * The month count is a string, unlike the int buyMonth in MonthCardDetailBean, so it must
         * be parsed before any arithmetic.
         */
        private String monthNumber;
        private String parkId;

        public double getExpensesMoney() {
            return expensesMoney;
        }

        public String getId() {
            return id;
        }

        public String getMonthNumber() {
            return monthNumber;
        }

        public String getParkId() {
            return parkId;
        }

        public void setExpensesMoney(double expensesMoney) {
            this.expensesMoney = expensesMoney;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMonthNumber(String monthNumber) {
            this.monthNumber = monthNumber;
        }

        public void setParkId(String parkId) {
            this.parkId = parkId;
        }
    }

    /**
     * Like its siblings this class is Serializable, so a MonthCardRenewBean holding channels
     * can be serialized.
     */
    public static class ChannelsBean implements Serializable {

        /**
         * Starts false for every channel and is not among the sample keys, so it stays false until
         * something assigns it.
         */
        public boolean isCheck = false;
        /**
         * bankCode : WGPAY02
         * bankName : 微信公众号支付
         * channelCode : WGPAY02
         * payChannelId : -3
         * payClassId : 4
         */

        private String bankCode;
        private String bankName;
        private String channelCode;
        /**
         * Kept as a string even though the sample value is a negative number, so no numeric check
         * applies.
         */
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
