/*
 * Holds a daily task summary on top of Result, turning int flags into booleans by testing for 1.
 */
package com.dormerio.bean;

public class HomeNoticeBean extends Result {

    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }

    public static class ListBean {


        //今日任务综合值
        private String TaskNum;
        //今日积分综合值
        private String TIntegral;
        //单日完成状态
        private int TaskEnd;
        //是否显示客服电话
        private int KeFu;
        /**
         * Title has both accessors, unlike the TaskEnd and KeFu flags above.
         */
        private String Title;
        private int IsShow;

        public String getTaskNum() {
            return TaskNum;
        }

        public void setTaskNum(String taskNum) {
            TaskNum = taskNum;
        }

        public String getTIntegral() {
            return TIntegral;
        }

        public void setTIntegral(String TIntegral) {
            this.TIntegral = TIntegral;
        }

        /**
         * TaskEnd and KeFu have no setters. Each getter gives true only for the stored value 1, so
         * an unset field (0) reads false.
         */
        public boolean isTaskEnd() {
            return TaskEnd == 1;
        }

        public boolean isKeFu() {
            return KeFu == 1;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        /**
         * setIsShow(1) makes this true, while 0, 2 or no call at all give false.
         */
        public boolean isShow() {
            return IsShow == 1;
        }

        public void setIsShow(int show) {
            IsShow = show;
        }
    }
}
