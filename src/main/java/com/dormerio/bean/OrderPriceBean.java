/*
 * Carries recalculated cart pricing as doubles (total, delivery fee, discount and amount to pay),
 * plus the same trial switch used in OrderConfirmBean.
 */
package com.dormerio.bean;

/**
 * 购物车信息
 */
public class OrderPriceBean extends Result {
    /**
     * List : {"Total":110,"SendPrice":15,"PayPrice":95}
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
         * Total : 110
         * SendPrice : 15
         * PayPrice : 95
         */

        private double Total;
        private double SendPrice;
        private double PayPrice;
        /**
         * Discount does not appear in the sample above; like the other amounts, it stays 0.0 when
         * absent.
         */
        private double Discount;
        private int Ontrial;//0开启试用 1关闭试用

        /**
         * True only when Ontrial is 0, so a missing key, which leaves the int at 0, reads as trial
         * enabled; 1 disables it.
         */
        public boolean isOntrial() {return Ontrial==0;}
        public void setOntrial(int ontrial) {Ontrial = ontrial;}

        public double getDiscount() {
            return Discount;
        }

        public void setDiscount(double discount) {
            Discount = discount;
        }

        public double getTotal() {
            return Total;
        }

        public void setTotal(double Total) {
            this.Total = Total;
        }

        public double getSendPrice() {
            return SendPrice;
        }

        public void setSendPrice(double SendPrice) {
            this.SendPrice = SendPrice;
        }

        public double getPayPrice() {
            return PayPrice;
        }

        public void setPayPrice(double PayPrice) {
            this.PayPrice = PayPrice;
        }
    }
}
