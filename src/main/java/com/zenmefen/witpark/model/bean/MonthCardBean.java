/*
 * Holds a list of monthly cards together with the server's current date. Each ListBean carries a
 * car number, start and end dates, card and park ids, a park name and an int status. Every value
 * except status is a string. Dates stay as text, so any comparison of a card's dates with
 * serverTime is left to the caller.
 */
package com.zenmefen.witpark.model.bean;

import java.io.Serializable;
import java.util.List;

public class MonthCardBean implements Serializable{

    /**
     * list : [{"carNumber":"129","cardEndTime":"2018-08-13","cardId":"1","cardStartTime":"2018-08-03","parkId":"20","parkName":"一号停车场","status":1}]
     * serverTime : 2018-07-31
     */

    private String serverTime;
    /**
     * The getter returns this list itself, not a copy; it is null until setList runs.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public String getServerTime() {
        return serverTime;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }

    /**
     * Serializable so that a serialized MonthCardBean can write each card held in its list.
     */
    public static class ListBean implements Serializable{
        /**
         * carNumber : 129
         * cardEndTime : 2018-08-13
         * cardId : 1
         * cardStartTime : 2018-08-03
         * parkId : 20
         * parkName : 一号停车场
         * status : 1
         */

        private String carNumber;
        private String cardEndTime;
        private String cardId;
        private String cardStartTime;
        private String parkId;
        private String parkName;
        /**
         * Unlike the other card fields this is a primitive int, so an unset status reads as 0
         * rather than null.
         */
        private int status;

        public String getCarNumber() {
            return carNumber;
        }

        public String getCardEndTime() {
            return cardEndTime;
        }

        public String getCardId() {
            return cardId;
        }

        public String getCardStartTime() {
            return cardStartTime;
        }

        public String getParkId() {
            return parkId;
        }

        public String getParkName() {
            return parkName;
        }

        public int getStatus() {
            return status;
        }

        public void setCarNumber(String carNumber) {
            this.carNumber = carNumber;
        }

        public void setCardEndTime(String cardEndTime) {
            this.cardEndTime = cardEndTime;
        }

        public void setCardId(String cardId) {
            this.cardId = cardId;
        }

        public void setCardStartTime(String cardStartTime) {
            this.cardStartTime = cardStartTime;
        }

        public void setParkId(String parkId) {
            this.parkId = parkId;
        }

        public void setParkName(String parkName) {
            this.parkName = parkName;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
