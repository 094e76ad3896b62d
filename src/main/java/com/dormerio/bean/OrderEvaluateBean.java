/*
 * Carries the result of submitting an order review. Its single ListBean value, EvaluateIntegral,
 * is a String, so signed values such as the sample's "-5" arrive as text and must be parsed before
 * any arithmetic.
 */
package com.dormerio.bean;

/**
 * 订单评价
 */
public class OrderEvaluateBean extends Result {

    /**
     * List : {"EvaluateIntegral":"-5"}
     * Result : 0
     */

    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }

    public static class ListBean {
        /**
         * EvaluateIntegral : -5
         */

        private String EvaluateIntegral;

        public String getEvaluateIntegral() {
            return EvaluateIntegral;
        }

        public void setEvaluateIntegral(String EvaluateIntegral) {
            this.EvaluateIntegral = EvaluateIntegral;
        }

    }
}
