/*
 * Read-only holder: no constructor or setter assigns any field, so every getter returns null until
 * the fields are filled from outside the class's own code.
 */
package com.zenmefen.witpark.model;

/**
 * 支付下单结果。params carries the WeChat pay request fields; orderInfo is the signed Alipay order
 * string handed to the Alipay SDK. Only the part of the chosen channel is filled.
 */
public class PayReponse {

    private ParamsBean params;
    private String orderInfo;

    public ParamsBean getParams() {
        return params;
    }

    /**
     * Plain string, not parsed or checked here; PayManager hands it to the Alipay SDK as it is.
     */
    public String getOrderInfo() {
        return orderInfo;
    }

    /**
     * 微信支付参数
     */
    public static class ParamsBean {

        /**
         * All six fields are kept as text, timestamp included; none is parsed here.
         */
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        private String packagestr;
        private String sign;

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getPackagestr() {
            return packagestr;
        }

        public String getSign() {
            return sign;
        }
    }
}
