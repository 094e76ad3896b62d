/*
 * Models a response whose payload is one row of content rather than a list. The chain runs from
 * the response to ListBean to RowBean, and each step is reached through a getter that returns null
 * until set. The row carries two ids, the Content text, a creation-time String, a CommLabel and an
 * int State.
 */
package com.dormerio.bean;

/**
 * Describe: 翻译大纲+跟随大纲
 * <p>
 */

public class SeeCommBean extends Result {

    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }

    /**
     * Holds a single RowBean, reached through getRow; no collection is involved.
     */
    public static class ListBean {

        private RowBean Row;

        public RowBean getRow() {
            return Row;
        }

        public void setRow(RowBean Row) {
            this.Row = Row;
        }

        public static class RowBean {

            private String TCommId;
            private String TserviceId;
            private String Content;
            private String Cretea_Time;
            private String CommLabel;
            /**
             * Primitive int, so an unset State reads as 0 and cannot be told apart from an
             * explicit 0.
             */
            private int State;

            public String getTCommId() {
                return TCommId;
            }

            public void setTCommId(String TCommId) {
                this.TCommId = TCommId;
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

            public String getCommLabel() {
                return CommLabel;
            }

            public void setCommLabel(String CommLabel) {
                this.CommLabel = CommLabel;
            }

            public int getState() {
                return State;
            }

            public void setState(int State) {
                this.State = State;
            }
        }
    }
}
