/*
 * Holds one response whose payload is three count strings plus a list of queue records
 * (LineupListBean). The counts are Strings here, unlike the int counts in CashDetailsBean, so
 * callers show them as text or parse them first. Every member only stores or returns a value, and
 * nothing is derived or validated.
 */
package com.dormerio.bean;

import java.util.List;

public class CashbackBean extends Result {

    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }

    public static class ListBean {
        /**
         * Counts kept as text, so numeric sorting or adding needs a parse, and a null or
         * non-numeric value has to be handled by the caller.
         */
        private String AllCount;
        private String ReCount;
        private String WeekCount;

        /**
         * Null until setLineupList runs, and the setter keeps the given list reference rather than
         * a copy.
         */
        private List<LineupListBean> LineupList;

        public String getAllCount() {
            return AllCount;
        }

        public void setAllCount(String AllCount) {
            this.AllCount = AllCount;
        }

        public String getReCount() {
            return ReCount;
        }

        public void setReCount(String ReCount) {
            this.ReCount = ReCount;
        }

        public String getWeekCount() {
            return WeekCount;
        }

        public void setWeekCount(String WeekCount) {
            this.WeekCount = WeekCount;
        }

        public List<LineupListBean> getLineupList() {
            return LineupList;
        }

        public void setLineupList(List<LineupListBean> LineupList) {
            this.LineupList = LineupList;
        }

        /**
         * Has the same queue fields as the LineupBean types in the other cash beans plus a Title,
         * but no getStateText, so callers turn State into a label themselves.
         */
        public static class LineupListBean {
            private String LineUpID;
            private String OrderNumber;
            private String Price;
            /**
             * Raw int code that defaults to 0 and is never interpreted inside this class.
             */
            private int State;
            private String Title;
            private String UserId;
            private String Create_Time;
            private String FCreate_Time;


        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public String getLineUpID() {
                return LineUpID;
            }

            public void setLineUpID(String LineUpID) {
                this.LineUpID = LineUpID;
            }

            public String getOrderNumber() {
                return OrderNumber;
            }

            public void setOrderNumber(String OrderNumber) {
                this.OrderNumber = OrderNumber;
            }

            public String getPrice() {
                return Price;
            }

            public void setPrice(String Price) {
                this.Price = Price;
            }

            public int getState() {
                return State;
            }

            public void setState(int State) {
                this.State = State;
            }



            public String getUserId() {
                return UserId;
            }

            public void setUserId(String UserId) {
                this.UserId = UserId;
            }

            public String getCreate_Time() {
                return Create_Time;
            }

            public void setCreate_Time(String Create_Time) {
                this.Create_Time = Create_Time;
            }

            public String getFCreate_Time() {
                return FCreate_Time;
            }

            public void setFCreate_Time(String FCreate_Time) {
                this.FCreate_Time = FCreate_Time;
            }
        }
    }
}
