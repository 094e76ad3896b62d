/*
 * Wraps a list of CircleBean items, reached through getList().getCircleList(), under a Result
 * subclass. Each level stays null until its setter runs.
 */
package com.dormerio.bean;

import java.util.List;

public class CircleNearBean extends Result {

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
