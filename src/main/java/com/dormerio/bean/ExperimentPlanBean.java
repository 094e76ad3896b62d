/*
 * Holds a response whose List carries one ListBean: a single Row record and a SpendList of entries
 * that share Row's TserviceId field name. The Row keeps its status as an int code, and
 * getStateText turns that code into a display label. Every time value stays an unparsed string.
 * Callers read getList().getRow() or getList().getSpendList(), and either may be null when nothing
 * set it, since no field here has a default.
 */
package com.dormerio.bean;

import java.util.List;

public class ExperimentPlanBean extends Result{

    /**
     * Named like java.util.List; Java keeps field and type names apart, so the import still serves
     * the SpendList declaration inside ListBean.
     */
    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }

    public static class ListBean {

        private RowBean Row;
        private List<SpendListBean> SpendList;

        public RowBean getRow() {
            return Row;
        }

        public void setRow(RowBean Row) {
            this.Row = Row;
        }

        public List<SpendListBean> getSpendList() {
            return SpendList;
        }

        public void setSpendList(List<SpendListBean> SpendList) {
            this.SpendList = SpendList;
        }

        public static class RowBean {

            private String TserviceId;
            private String Cretea_Time;
            private String End_Time;
            /**
             * Status code read as a label by getStateText; as an int it defaults to 0, so a Row
             * whose status was never set reads as 未开始.
             */
            private int State;
            private String Phone;
            private String TserviceNum;

            public String getTserviceId() {
                return TserviceId;
            }

            public void setTserviceId(String TserviceId) {
                this.TserviceId = TserviceId;
            }

            public String getPhone() {
                return Phone;
            }

            public void setPhone(String Phone) {
                this.Phone = Phone;
            }

            public String getTserviceNum() {
                return TserviceNum;
            }

            public void setTserviceNum(String TserviceNum) {
                this.TserviceNum = TserviceNum;
            }

            public String getCretea_Time() {
                return Cretea_Time;
            }

            public void setCretea_Time(String Cretea_Time) {
                this.Cretea_Time = Cretea_Time;
            }

            /**
             * Maps codes 0 through 5 to fixed labels: 0 未开始 (not started), 1 进行中 (in progress), 2
             * 已完成 (completed), 3 已暂停 (paused), 4 已终止 (terminated), 5 已评价 (evaluated). Any other
             * value, such as -1 or 6, falls out of the switch and yields an empty string rather
             * than null, so a caller can display the result without a null check.
             */
            public String getStateText(){
                switch (State) {
                    case 0: return "未开始";
                    case 1: return "进行中";
                    case 2: return "已完成";
                    case 3: return "已暂停";
                    case 4: return "已终止";
                    case 5: return "已评价";
                }
                return "";
            }

            public int getState() {
                return State;
            }

            public void setState(int State) {
                this.State = State;
            }

            public String getEnd_Time() {
                return End_Time;
            }

            public void setEnd_Time(String End_Time) {
                this.End_Time = End_Time;
            }
        }

        /**
         * One SpendList entry; its TserviceId mirrors the RowBean field of the same name, and its
         * Cretea_Time is kept exactly as set.
         */
        public static class SpendListBean {

            private String TSpeedId;
            private String TserviceId;
            private String Content;
            private String Cretea_Time;

            public String getTSpeedId() {
                return TSpeedId;
            }

            public void setTSpeedId(String TSpeedId) {
                this.TSpeedId = TSpeedId;
            }

            public String getTserviceId() {
                return TserviceId;
            }

            public void setTserviceId(String TserviceId) {
                this.TserviceId = TserviceId;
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
        }
    }
}
