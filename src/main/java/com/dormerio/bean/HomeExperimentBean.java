/*
 * Holds a service count and one banner on top of Result, each stored and returned unchanged.
 */
package com.dormerio.bean;

public class HomeExperimentBean extends Result {

    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }

    public static class ListBean {
        /**
         * An int, so an unset count reads 0 and cannot be told apart from a real zero.
         */
        private int ServiceCount;

        public int getServiceCount() {
            return ServiceCount;
        }

        public void setServiceCount(int serviceCount) {
            ServiceCount = serviceCount;
        }

        private BannerBean Banner1;

        public BannerBean getBanner1() {
            return Banner1;
        }

        public void setBanner1(BannerBean Banner) {
            this.Banner1 = Banner;
        }
    }
}
