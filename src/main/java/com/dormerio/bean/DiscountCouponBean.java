/*
 * Wraps one ListBean holding two integer counts, their display texts and an end time.
 */
package com.dormerio.bean;

public class DiscountCouponBean extends Result {
    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean list) {
        List = list;
    }

    public static class ListBean{
        private int Kang;
        private int Shi;
        /**
         * KangText, ShiText and EndTime have getters but no setters, so through this class they
         * can only be read; only Kang and Shi can be changed by callers.
         */
        private String KangText;
        private String ShiText;

        public String getKangText() {
            return KangText;
        }

        public String getShiText() {
            return ShiText;
        }

        private String EndTime;

        public String getEndTime() {
            return EndTime;
        }

        public int getKang() {
            return Kang;
        }

        public void setKang(int Kang) {
            this.Kang = Kang;
        }

        public int getShi() {
            return Shi;
        }

        public void setShi(int Shi) {
            this.Shi = Shi;
        }
    }
}
