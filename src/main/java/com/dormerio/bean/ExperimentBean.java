/*
 * Lists service records under a single ListBean, each ServerListBean holding a number, a phone,
 * dates and an integer State. getStateText and getSeeText both read State: the first gives the
 * status label, the second the label for the action offered. Changing the state numbering
 * therefore means updating both methods together.
 */
package com.dormerio.bean;

import java.util.List;

public class ExperimentBean extends Result {

    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean list) {
        List = list;
    }

    public static class ListBean {
        private List<ServerListBean> ServerList;

        public List<ServerListBean> getServerList() {
            return ServerList;
        }

        public void setServerList(List<ServerListBean> serverList) {
            ServerList = serverList;
        }

        public static class ServerListBean {
            private String Cretea_Time;
            private String End_Time;
            private String TserviceNum;
            private String Phone;

            /**
             * State defaults to 0 when never set, which getStateText reports as not started.
             */
            private int State;
            private String TserviceId;
            public String getTserviceId() {
                return TserviceId;
            }

            public void setTserviceId(String TserviceId) {
                this.TserviceId = TserviceId;
            }

            public String getPhone() {
                return Phone;
            }

            public void setPhone(String phone) {
                Phone = phone;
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
             * Maps 0 to 5 in turn to not started, in progress, completed, paused, terminated and
             * evaluated; any other value, such as 6 or -1, gives an empty string.
             */
            public String getStateText() {
                if(State == 0) return "未开始";
                if(State == 1) return "进行中";
                if(State == 2) return "已完成";
                if(State == 3) return "已暂停";
                if(State == 4) return "已终止";
                if(State == 5) return "已评价";
                return  "";
            }
            /**
             * State 2 (completed) offers the evaluate action and 5 (evaluated) the view-evaluation
             * action; every other value, including unknown ones, falls back to view progress.
             */
            public String getSeeText() {
                if(State == 2) return "去评价";
                if(State == 5) return "查看评价";
                return  "查看进度";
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
    }
}
