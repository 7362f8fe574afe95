/*
 * Holds one page of parking records for a grouped list in which month headers sit above record
 * rows. Each ListBean is Serializable, so a record can be passed whole between screens, and its
 * public display fields travel with it.
 */
package com.zenmefen.witpark.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 停车记录的一页。Times are "yyyy-MM-dd HH:mm:ss" text.
 */
public class ParkingRecordBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One parking record, the child row (type 1) under a month header; HomeCarFragment gets it as
     * an argument. The public fields are not in the reply: the screens fill them from the times.
     */
    public static class ListBean implements MultiItemEntity, Serializable {

        /**
         * Public and mutable, unlike the reply fields, so the screens can write the derived date
         * and week strings; all stay null until written.
         */
        public String year;
        public String month;
        public String day;
        public String time;
        public String inWeek;
        public String outWeek;
        public String leaveYear;
        public String leaveMonth;
        public String leaveDay;
        public String leaveTime;
        public String headId;

        private String recordId;
        private String carNumber;
        private String parkId;
        private String parkName;
        private String inTime;
        private String outTime;
        private String serverTime;
        private String payDate;
        private String realMoney;
        /**
         * Primitive, so it reads 0 rather than null if it is never filled.
         */
        private int freeLeave;

        public String getRecordId() {
            return recordId;
        }

        public String getCarNumber() {
            return carNumber;
        }

        public String getParkId() {
            return parkId;
        }

        public String getParkName() {
            return parkName;
        }

        public String getInTime() {
            return inTime;
        }

        public String getOutTime() {
            return outTime;
        }

        public String getServerTime() {
            return serverTime;
        }

        public String getPayDate() {
            return payDate;
        }

        public String getRealMoney() {
            return realMoney;
        }

        public int getFreeLeave() {
            return freeLeave;
        }

        /**
         * The same constant for every record, so no field of the row chooses its layout.
         */
        @Override
        public int getItemType() {
            return 1;
        }
    }
}
