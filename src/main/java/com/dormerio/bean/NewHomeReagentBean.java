/*
 * Holds the home-page reagent and consumables response: the fields inherited from Result plus one
 * ListBean with a list of BannerBean entries and a two-level list of GoodsBean rows. The field
 * named List does not clash with java.util.List, because Java keeps type names and variable names
 * apart.
 */
package com.dormerio.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 首页试剂耗材数据
 */
public class NewHomeReagentBean extends Result implements Serializable{

    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }

    public static class ListBean {
        private List<BannerBean> Banner;
        /**
         * ProList is nested, so callers index by group first and then by item within that group;
         * either level can be null if never set.
         */
        private List<List<GoodsBean>> ProList;

        public List<BannerBean> getBanner() {
            return Banner;
        }

        public void setBanner(List<BannerBean> Banner) {
            this.Banner = Banner;
        }

        public List<List<GoodsBean>> getProList() {
            return ProList;
        }

        public void setProList(List<List<GoodsBean>> ProList) {
            this.ProList = ProList;
        }
    }
}
