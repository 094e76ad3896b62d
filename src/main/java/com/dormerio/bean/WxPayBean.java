/*
 * Holds, inside List, the strings a payment needs, exposed through getters only; any field the
 * reply leaves out stays null.
 */
package com.dormerio.bean;

/**
 * The pay order returned for an order: the WeChat pay request fields, or in Response the Alipay
 * order string.
 */
public class WxPayBean extends Result {
    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public static class ListBean {
        private String Appid;
        private String Partnerid;
        private String Prepayid;
        /**
         * Package compiles as a field name because Java keywords are all lowercase and the capital
         * P makes it a different identifier.
         */
        private String Package;
        private String Noncestr;
        private String Timestamp;
        private String Sign;
        private String Response;

        public String getAppid() {
            return Appid;
        }

        public String getPartnerid() {
            return Partnerid;
        }

        public String getPrepayid() {
            return Prepayid;
        }

        public String getPackage() {
            return Package;
        }

        public String getNoncestr() {
            return Noncestr;
        }

        /**
         * Timestamp is a string, so callers pass it on as received with no numeric conversion.
         */
        public String getTimestamp() {
            return Timestamp;
        }

        public String getSign() {
            return Sign;
        }

        public String getResponse() {
            return Response;
        }
    }
}
