/*
 * Models a response holding a List of entries, each with a single int OperationTime. getList
 * returns the list directly and is null until set, and an entry with no value reads as 0.
 */
package com.dormerio.bean;

import java.util.List;

/**
 * Describe: 签到日期集合
 * <p>
 */

public class SignDateBean extends Result {

    private List<ListBean> List;

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    public static class ListBean {

        private int OperationTime;

        public int getOperationTime() {
            return OperationTime;
        }

        public void setOperationTime(int OperationTime) {
            this.OperationTime = OperationTime;
        }
    }
}
