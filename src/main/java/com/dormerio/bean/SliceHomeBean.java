/*
 * Holds a response made of a pathology item list and a banner list. It is a Result subclass whose
 * List field carries one ListBean, and that ListBean holds PathologyListBean items plus an
 * ArrayList of BannerBean entries. Callers reach the items through getList().getPathologyList() or
 * getList().getBannerList(). Each level may be null until it is set, so both steps need a null
 * check. Every item field, price and sales count included, is a String, so any arithmetic needs
 * parsing first.
 */
package com.dormerio.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 病理切片 banannerlist的bean
 */

public class SliceHomeBean extends Result {

    /**
     * This field is named List, like the java.util type. Java keeps type names and field names
     * apart, so the nested ListBean can still declare List<...> fields without a clash.
     */
    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }

    public static class ListBean {
        private List<PathologyListBean> PathologyList;
        /**
         * Typed as ArrayList rather than List, so its setter accepts only an ArrayList instance.
         */
        private ArrayList<BannerBean> BannerList;

        public List<PathologyListBean> getPathologyList() {
            return PathologyList;
        }

        public void setPathologyList(List<PathologyListBean> PathologyList) {
            this.PathologyList = PathologyList;
        }

        public ArrayList<BannerBean> getBannerList() {
            return BannerList;
        }

        public void setBannerList(ArrayList<BannerBean> BannerList) {
            this.BannerList = BannerList;
        }

        public static class PathologyListBean {

            private String PathologyId;
            private String PathologyName;
            private String Img;
            private String Price;
            private String SellNum;
            private String Cycle;

            public String getPathologyId() {
                return PathologyId;
            }

            public void setPathologyId(String PathologyId) {
                this.PathologyId = PathologyId;
            }

            public String getPathologyName() {
                return PathologyName;
            }

            public void setPathologyName(String PathologyName) {
                this.PathologyName = PathologyName;
            }


            public String getPrice() {
                return Price;
            }

            public void setPrice(String Price) {
                this.Price = Price;
            }

            public String getSellNum() {
                return SellNum;
            }

            public void setSellNum(String SellNum) {
                this.SellNum = SellNum;
            }

            public String getCycle() {
                return Cycle;
            }

            public void setCycle(String Cycle) {
                this.Cycle = Cycle;
            }

            public String getImg() {
                return Img;
            }

            public void setImg(String Img) {
                this.Img = Img;
            }
        }
    }
}
