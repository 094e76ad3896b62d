/*
 * Holds a task-details response. The Result subclass wraps one ListBean, which pairs summary
 * values (TaskIntegral, okcount, nocount) with a java.util.List of DataListBean entries, one per
 * task. Every value is a String except the per-task IsOk flag, which is stored as an int and read
 * back as a boolean. The same TaskIntegral name appears at both levels, but they are separate
 * fields.
 */
package com.dormerio.bean;

import java.util.List;

public class TaskDetailsBean extends Result {

    /**
     * The field is named List, yet the inner class still uses java.util.List as a type, because
     * Java keeps type names and variable names apart.
     */
    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }

    public static class ListBean {

        private String TaskIntegral;
        private String okcount;
        private String nocount;

        public String getOkcount() {
            return okcount;
        }

        public void setOkcount(String okcount) {
            this.okcount = okcount;
        }

        public String getNocount() {
            return nocount;
        }

        public void setNocount(String nocount) {
            this.nocount = nocount;
        }

        /**
         * DataList reads null until setDataList is called, so code that iterates it must allow for
         * null as well as for an empty list.
         */
        private List<DataListBean> DataList;

        public String getTaskIntegral() {
            return TaskIntegral;
        }

        public void setTaskIntegral(String TaskIntegral) {
            this.TaskIntegral = TaskIntegral;
        }

        public List<DataListBean> getDataList() {
            return DataList;
        }

        public void setDataList(List<DataListBean> DataList) {
            this.DataList = DataList;
        }

        public static class DataListBean {

            private String SysTaskId;
            private String TaskName;
            private String TaskIntegral;
            private int IsOk;

            public String getSysTaskId() {
                return SysTaskId;
            }

            public void setSysTaskId(String SysTaskId) {
                this.SysTaskId = SysTaskId;
            }

            public String getTaskName() {
                return TaskName;
            }

            public void setTaskName(String TaskName) {
                this.TaskName = TaskName;
            }

            public String getTaskIntegral() {
                return TaskIntegral;
            }

            public void setTaskIntegral(String TaskIntegral) {
                this.TaskIntegral = TaskIntegral;
            }

            /**
             * Only the value 1 maps to true. A stored 0, 2 or any other int reads as false, and so
             * does a field that was never set, since an int starts at 0. The getter returns
             * boolean while the setter takes int, so the two do not mirror each other.
             */
            public boolean getIsOk() {
                return IsOk == 1;
            }

            public void setIsOk(int IsOk) {
                this.IsOk = IsOk;
            }
        }
    }
}
