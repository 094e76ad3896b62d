/*
 * Wraps a Result with one ListBean that keeps three separate CouponsBean lists, CouponList,
 * UsedCouponList and OutCouponList. Each setter replaces only its own list, and each getter
 * returns the stored reference.
 */
package com.dormerio.bean;

import java.util.List;

public class MyCouponsBean extends Result{

    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }

    public static class ListBean {
        /**
         * The three lists share one element type but are independent; an element added to one list
         * does not appear in the others unless the caller adds it there too.
         */
        private List<CouponsBean> CouponList;
        private List<CouponsBean> UsedCouponList;
        private List<CouponsBean> OutCouponList;

        public List<CouponsBean> getCouponList() {
            return CouponList;
        }

        public void setCouponList(List<CouponsBean> CouponList) {
            this.CouponList = CouponList;
        }

        public List<CouponsBean> getUsedCouponList() {
            return UsedCouponList;
        }

        public void setUsedCouponList(List<CouponsBean> UsedCouponList) {
            this.UsedCouponList = UsedCouponList;
        }

        public List<CouponsBean> getOutCouponList() {
            return OutCouponList;
        }

        public void setOutCouponList(List<CouponsBean> OutCouponList) {
            this.OutCouponList = OutCouponList;
        }


    }
}
