/*
 * Holds a default car number and a list of CarCode entries, each with a car number, a mobile
 * number and an id string. Values are stored and returned as given. Empty strings, as in the
 * sample, stay empty rather than becoming null.
 */
package com.zenmefen.witpark.model.bean;

import java.util.List;

public class MyCarCode {

    /**
     * defaultCarNo :
     * list : [{"carNo":"","mobileNo":"","moveCarCodeId":"21"},{"carNo":"","mobileNo":"","moveCarCodeId":"27"}]
     */

    private String defaultCarNo;
    /**
     * Null until setList runs. getList hands back this same list, not a copy.
     */
    private List<CarCode> list;

    public String getDefaultCarNo() {
        return defaultCarNo;
    }

    public List<CarCode> getList() {
        return list;
    }

    public void setDefaultCarNo(String defaultCarNo) {
        this.defaultCarNo = defaultCarNo;
    }

    public void setList(List<CarCode> list) {
        this.list = list;
    }

    /**
     * Not Serializable, unlike many beans in this package.
     */
    public static class CarCode {
        /**
         * carNo :
         * mobileNo :
         * moveCarCodeId : 21
         */

        private String carNo;
        private String mobileNo;
        private String moveCarCodeId;

        public String getCarNo() {
            return carNo;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public String getMoveCarCodeId() {
            return moveCarCodeId;
        }

        public void setCarNo(String carNo) {
            this.carNo = carNo;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        public void setMoveCarCodeId(String moveCarCodeId) {
            this.moveCarCodeId = moveCarCodeId;
        }
    }
}
