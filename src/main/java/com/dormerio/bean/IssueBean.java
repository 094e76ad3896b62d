/*
 * A Result subclass that nests one InfoBean under List and then Info. The InfoBean holds a problem
 * text, four option strings, a Rightselect string and an int Type. The class only stores and
 * returns values and applies no rule between the fields. Reaching the data takes
 * getList().getInfo(), and either step returns null when that level was never set.
 */
package com.dormerio.bean;

public class IssueBean extends Result {

    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }

    public static class ListBean {

        /**
         * This is a single object, not a list, even though the wrapper is named ListBean.
         */
        private InfoBean Info;

        public InfoBean getInfo() {
            return Info;
        }

        public void setInfo(InfoBean Info) {
            this.Info = Info;
        }

        public static class InfoBean {

            private String ActivityId;
            /**
             * This is kept as a string, and nothing here parses or checks its format.
             */
            private String Activity_Data;
            private String Problem;
            /**
             * The four option fields are independent strings, and nothing checks that Rightselect
             * equals or names one of them.
             */
            private String Aselect;
            private String Bselect;
            private String Cselect;
            private String Dselect;
            /**
             * Del is typed String while Type below is an int, so the two are read differently: one
             * as text and one as a number.
             */
            private String Del;
            private String Rightselect;
            /**
             * This is the only non-string field of InfoBean, and it defaults to 0 when never set.
             */
            private int Type;


            public String getActivityId() {
                return ActivityId;
            }

            public void setActivityId(String ActivityId) {
                this.ActivityId = ActivityId;
            }

            public String getActivity_Data() {
                return Activity_Data;
            }

            public void setActivity_Data(String Activity_Data) {
                this.Activity_Data = Activity_Data;
            }

            public String getProblem() {
                return Problem;
            }

            public void setProblem(String Problem) {
                this.Problem = Problem;
            }

            public String getAselect() {
                return Aselect;
            }

            public void setAselect(String Aselect) {
                this.Aselect = Aselect;
            }

            public String getBselect() {
                return Bselect;
            }

            public void setBselect(String Bselect) {
                this.Bselect = Bselect;
            }

            public String getCselect() {
                return Cselect;
            }

            public void setCselect(String Cselect) {
                this.Cselect = Cselect;
            }

            public String getDselect() {
                return Dselect;
            }

            public void setDselect(String Dselect) {
                this.Dselect = Dselect;
            }

            public String getDel() {
                return Del;
            }

            public void setDel(String Del) {
                this.Del = Del;
            }

            public String getRightselect() {
                return Rightselect;
            }

            public void setRightselect(String Rightselect) {
                this.Rightselect = Rightselect;
            }

            public int getType() {
                return Type;
            }

            public void setType(int Type) {
                this.Type = Type;
            }
        }
    }
}
