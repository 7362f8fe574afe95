/*
 * Holds a violation query result for one plate, hphm, with its violations packed into a JSON
 * string, so the whole result can be serialized with the list as plain text.
 */
package com.zenmefen.witpark.model.bean;

import java.io.Serializable;

/**
 * 违章查询结果。listsJson is text holding a JSON array of ViolationInfo; the result screen parses
 * it.
 */
public class ViolationBean implements Serializable {

    private String hphm;
    /**
     * Only this string is stored, so the nested ViolationInfo need not be Serializable.
     */
    private String listsJson;

    public String getHphm() {
        return hphm;
    }

    public String getListsJson() {
        return listsJson;
    }

    /**
     * One violation: date, place, act, points (fen) and fine (money).
     */
    public static class ViolationInfo {

        /**
         * All values are strings, points and fine included, so callers parse them if they need
         * numbers.
         */
        private String date;
        private String area;
        private String act;
        private String fen;
        private String money;

        public String getDate() {
            return date;
        }

        public String getArea() {
            return area;
        }

        public String getAct() {
            return act;
        }

        public String getFen() {
            return fen;
        }

        public String getMoney() {
            return money;
        }
    }
}
