/*
 * Wraps a Result with one ListBean that holds five separate lists: CataList of SortBean, Banner of
 * BannerBean, and ProList, HotList3 and HotList1, all three of GoodsBean. Setters store the given
 * list reference itself, so later changes the caller makes to that list show up here.
 */
package com.dormerio.bean;

import java.util.List;

public class MallHomeBean extends Result{

    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }

    public static class ListBean {
        private List<SortBean> CataList;
        private List<BannerBean> Banner;
        private List<GoodsBean> ProList;
        private List<GoodsBean> HotList3;
        private List<GoodsBean> HotList1;

        public List<SortBean> getCataList() {
            return CataList;
        }

        public void setCataList(List<SortBean> CataList) {
            this.CataList = CataList;
        }

        public List<BannerBean> getBanner() {
            return Banner;
        }

        public void setBanner(List<BannerBean> Banner) {
            this.Banner = Banner;
        }

        public List<GoodsBean> getProList() {
            return ProList;
        }

        public void setProList(List<GoodsBean> ProList) {
            this.ProList = ProList;
        }

        public List<GoodsBean> getHotList3() {
            return HotList3;
        }

        /**
         * Stores only into HotList3; HotList1 has its own setter below, so filling one list leaves
         * the other null.
         */
        public void setHotList3(List<GoodsBean> HotList) {
            this.HotList3 = HotList;
        }

        public List<GoodsBean> getHotList1() {
            return HotList1;
        }

        public void setHotList1(List<GoodsBean> hotList1) {
            HotList1 = hotList1;
        }

    }
}
