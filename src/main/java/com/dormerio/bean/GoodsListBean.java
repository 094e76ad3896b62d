/*
 * Adds to Result a single ListBean that pairs the AllCount text with ProList, a java.util.List of
 * GoodsBean entries; both are stored and returned by reference, and AllCount is not computed from
 * ProList, so the two can differ.
 */
package com.dormerio.bean;

import java.util.List;

public class GoodsListBean extends Result {

    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean bean) {
        List = bean;
    }

    public static class ListBean {

        private String AllCount;

        public String getAllCount() {
            return AllCount;
        }

        public void setAllCount(String allCount) {
            AllCount = allCount;
        }

        public List<GoodsBean> getProList() {
            return ProList;
        }

        public void setProList(List<GoodsBean> proList) {
            ProList = proList;
        }

        private List<GoodsBean> ProList;

    }
}
