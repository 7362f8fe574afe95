/*
 * A list of payment signing entries plus a url string. Each entry names a bank, its code, a
 * priority flag, a status, a sign id, and the pay class and channel ids.
 */
package com.zenmefen.witpark.model.bean;

import java.io.Serializable;
import java.util.List;

public class FreePayBean {

    /**
     * Null until set; only the nested entries are Serializable, not the outer class.
     */
    private List<PaySignInfosBean> paySignInfos;
    /**
     * Public and without accessors, unlike paySignInfos.
     */
    public String url;

    public List<PaySignInfosBean> getPaySignInfos() {
        return paySignInfos;
    }

    public void setPaySignInfos(List<PaySignInfosBean> paySignInfos) {
        this.paySignInfos = paySignInfos;
    }

    public static class PaySignInfosBean implements Serializable {

        private String bankCode;
        private String bankName;
        /**
         * Held as int here, while CommonApi's payment methods take payClassId and payChannelId as
         * strings. A value from here must be converted first; for example String.valueOf(3) gives
         * "3".
         */
        private int payChannelId;
        private int payClassId;
        /**
         * priorityFlag and status stay raw strings; nothing here checks their values.
         */
        private String priorityFlag;
        private String signId;
        private String status;

        public String getBankCode() {
            return bankCode;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public int getPayChannelId() {
            return payChannelId;
        }

        public void setPayChannelId(int payChannelId) {
            this.payChannelId = payChannelId;
        }

        public int getPayClassId() {
            return payClassId;
        }

        public void setPayClassId(int payClassId) {
            this.payClassId = payClassId;
        }

        public String getPriorityFlag() {
            return priorityFlag;
        }

        public void setPriorityFlag(String priorityFlag) {
            this.priorityFlag = priorityFlag;
        }

        public String getSignId() {
            return signId;
        }

        public void setSignId(String signId) {
            this.signId = signId;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
