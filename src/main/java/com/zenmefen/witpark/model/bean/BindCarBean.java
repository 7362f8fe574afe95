/*
 * List of cars bound to an account, each with a plate, status, type codes, ids and timestamps.
 * Every level is Serializable so the list can be passed as a whole.
 */
package com.zenmefen.witpark.model.bean;

import java.io.Serializable;
import java.util.List;

public class BindCarBean implements Serializable {

    /**
     * Null until set. getList returns the same list object, so changes made through it affect this
     * bean.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        private String carNumber;
        /**
         * Kept as a string rather than a number or enum, so compare with equals.
         */
        private String carIdcardStatus;
        /**
         * carType and carNumberType are ints that read 0 when unset; their meanings are not
         * defined here.
         */
        private int carType;
        /**
         * Timestamps are strings with no parsing in this class.
         */
        private String updateTime;
        private String memberCarId;
        private int carNumberType;
        private String createTime;

        public String getCarNumber() {
            return carNumber;
        }

        public void setCarNumber(String carNumber) {
            this.carNumber = carNumber;
        }

        public String getCarIdcardStatus() {
            return carIdcardStatus;
        }

        public void setCarIdcardStatus(String carIdcardStatus) {
            this.carIdcardStatus = carIdcardStatus;
        }

        public int getCarType() {
            return carType;
        }

        public void setCarType(int carType) {
            this.carType = carType;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getMemberCarId() {
            return memberCarId;
        }

        public void setMemberCarId(String memberCarId) {
            this.memberCarId = memberCarId;
        }

        public int getCarNumberType() {
            return carNumberType;
        }

        public void setCarNumberType(int carNumberType) {
            this.carNumberType = carNumberType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
