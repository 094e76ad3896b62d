/*
 * Wraps a Result with one ListBean holding a CircleList of CircleBean; getList and getCircleList
 * return the stored references, or null when nothing was set.
 */
package com.dormerio.bean;

import java.util.List;

public class MyCircleBean extends Result{

    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }

    public static class ListBean {
        private List<CircleBean> CircleList;

        public List<CircleBean> getCircleList() {
            return CircleList;
        }

        public void setCircleList(List<CircleBean> CircleList) {
            this.CircleList = CircleList;
        }

    }
}
