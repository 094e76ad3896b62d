/*
 * Carries an order number with a list of SpendListBean progress entries inside a Result subclass's
 * ListBean. Each entry is a set of Strings, the state included, so any check of State is a string
 * comparison rather than a numeric one. Nothing here sorts or filters the entries; they stay in
 * the order they were set.
 */
package com.dormerio.bean;

import java.util.List;

/**
 * 订单跟踪
 */

public class SlicePlanBean extends Result {

    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }

    public static class ListBean {
        private String OrderNumber;
        /**
         * Starts null. The setter keeps the caller's list reference rather than a copy.
         */
        private List<SpendListBean> SpendList;

        public String getOrderNumber() {
            return OrderNumber;
        }

        public void setOrderNumber(String OrderNumber) {
            this.OrderNumber = OrderNumber;
        }

        public List<SpendListBean> getSpendList() {
            return SpendList;
        }

        public void setSpendList(List<SpendListBean> SpendList) {
            this.SpendList = SpendList;
        }

        public static class SpendListBean {

            private String OrderID;
            private String Content;
            /**
             * Spelled Cretea_Time, and the getter and setter use the same spelling, so a rename
             * has to change all three together.
             */
            private String Cretea_Time;
            private String State;
            private String Views;

            public String getTSpeedId() {
                return TSpeedId;
            }

            public void setTSpeedId(String TSpeedId) {
                this.TSpeedId = TSpeedId;
            }

            /**
             * Declared after its accessors. Field scope covers the whole class, so the methods
             * above still read and write it.
             */
            private String TSpeedId;

            public String getOrderID() {
                return OrderID;
            }

            public void setOrderID(String OrderID) {
                this.OrderID = OrderID;
            }

            public String getContent() {
                return Content;
            }

            public void setContent(String Content) {
                this.Content = Content;
            }

            public String getCretea_Time() {
                return Cretea_Time;
            }

            public void setCretea_Time(String Cretea_Time) {
                this.Cretea_Time = Cretea_Time;
            }

            public String getState() {
                return State;
            }

            public void setState(String State) {
                this.State = State;
            }

            public String getViews() {
                return Views;
            }

            public void setViews(String Views) {
                this.Views = Views;
            }
        }
    }
}
