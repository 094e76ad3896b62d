/*
 * Wraps a Result with one ListBean holding a list of TeacherInfoBean; both getters pass the stored
 * reference through unchanged and return null when nothing was set.
 */
package com.dormerio.bean;

import java.util.List;

public class LiveTeacherBean extends Result{

    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }

    public static class ListBean {
        private List<TeacherInfoBean> TeacherList;

        public List<TeacherInfoBean> getTeacherList() {
            return TeacherList;
        }

        public void setTeacherList(List<TeacherInfoBean> TeacherList) {
            this.TeacherList = TeacherList;
        }

    }
}
