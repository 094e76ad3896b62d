/*
 * Bundles many pieces of data into one record, a Result subclass with a single ListBean: a banner
 * row, a text, a service flag, counts, a task summary, and lists of banners, categories, news,
 * service categories and two lists of RankingBean. The outer class, the record and its three
 * nested classes implement Serializable, so the bundle can go through Java serialization as long
 * as every element it holds is serializable too. Integer flags are also exposed through boolean
 * helpers that treat only the value 1 as true.
 */
package com.dormerio.bean;

import java.io.Serializable;
import java.util.List;

public class ReagentMainBean extends Result implements Serializable {

    /**
     * The single record, null until setList is called.
     */
    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }

    public static class ListBean implements Serializable{

        /**
         * Declared apart from the other fields; Java allows fields anywhere in a class body, so
         * its position has no effect.
         */
        private BannerBean ServerBannerRow;

        public BannerBean getServerBannerRow() {
            return ServerBannerRow;
        }

        public void setServerBannerRow(BannerBean serverBannerRow) {
            // Assigns without this because the parameter name starts with a lower-case letter and
            // Java names are case-sensitive. The other setters with lower-case parameters work the
            // same way.
            ServerBannerRow = serverBannerRow;
        }

        private String ProText;
        private int KeFu;
        private FindStuNoCountBean FindStuNoCount;
        private TaskBean Task;
        private List<MessBean> Mess;
        private List<SortBean> ProCateList;
        private List<BannerBean> ActivityList;
        private List<FindStuCateCountBean> FindStuCateCount;
        private List<FindAllBean> NewsList;
        private List<ServerCateBean> ServerCateList;
        /**
         * SigninList and RankingList share the element type RankingBean, which is Serializable.
         * Both lists stay null until set and are independent of each other.
         */
        private List<RankingBean> SigninList;
        private List<RankingBean> RankingList;

        public List<RankingBean> getSigninList() {
            return SigninList;
        }

        public void setSigninList(List<RankingBean> signinList) {
            SigninList = signinList;
        }

        public List<ServerCateBean> getServerCateList() {
            return ServerCateList;
        }

        public void setServerCateList(List<ServerCateBean> serverCateList) {
            ServerCateList = serverCateList;
        }



        public List<RankingBean> getRankingList() {
            return RankingList;
        }

        public void setRankingList(List<RankingBean> rankingList) {
            RankingList = rankingList;
        }

        public String getProText() {
            return ProText;
        }

        public void setProText(String ProText) {
            this.ProText = ProText;
        }



        /**
         * True only when KeFu is exactly 1. For example, 1 gives true, while 0 (the value before
         * any set), 2 or -1 give false. The raw value stays available through getKeFu.
         */
        public boolean isKeFu() {
            return KeFu == 1;
        }

        public int getKeFu() {
            return KeFu;
        }

        public void setKeFu(int KeFu) {
            this.KeFu = KeFu;
        }

        public FindStuNoCountBean getFindStuNoCount() {
            return FindStuNoCount;
        }

        public void setFindStuNoCount(FindStuNoCountBean FindStuNoCount) {
            this.FindStuNoCount = FindStuNoCount;
        }

        public TaskBean getTask() {
            return Task;
        }

        public void setTask(TaskBean Task) {
            this.Task = Task;
        }

        public List<MessBean> getMess() {
            return Mess;
        }

        public void setMess(List<MessBean> Mess) {
            this.Mess = Mess;
        }

        public List<SortBean> getProCateList() {
            return ProCateList;
        }

        public void setProCateList(List<SortBean> ProCateList) {
            this.ProCateList = ProCateList;
        }

        public List<BannerBean> getActivityList() {
            return ActivityList;
        }

        public void setActivityList(List<BannerBean> ActivityList) {
            this.ActivityList = ActivityList;
        }

        public List<FindStuCateCountBean> getFindStuCateCount() {
            return FindStuCateCount;
        }

        public void setFindStuCateCount(List<FindStuCateCountBean> FindStuCateCount) {
            this.FindStuCateCount = FindStuCateCount;
        }

        public List<FindAllBean> getNewsList() {
            return NewsList;
        }

        public void setNewsList(List<FindAllBean> NewsList) {
            this.NewsList = NewsList;
        }


        /**
         * A category count row. nohelpcount is an int that reads 0 until set, while total is a
         * String, so combining the two requires parsing total first.
         */
        public static class FindStuCateCountBean implements Serializable{

            private String Name;
            private String HelpNameId;
            private String StuName;
            private int nohelpcount;
            private String total;

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getHelpNameId() {
                return HelpNameId;
            }

            public void setHelpNameId(String HelpNameId) {
                this.HelpNameId = HelpNameId;
            }

            public String getStuName() {
                return StuName;
            }

            public void setStuName(String StuName) {
                this.StuName = StuName;
            }

            public int getNohelpcount() {
                return nohelpcount;
            }

            public void setNohelpcount(int nohelpcount) {
                this.nohelpcount = nohelpcount;
            }

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }
        }
        /**
         * Task summary. TaskEnd and IsShow are int codes, each with a boolean helper beside its
         * getter, while TIntegral and TaskNum stay text.
         */
        public static class TaskBean implements Serializable{

            private String TIntegral;
            private String TaskNum;
            private int TaskEnd;
            private int IsShow;
            private String Text;

            public String getText() {
                return Text;
            }

            public void setText(String Text) {
                this.Text = Text;
            }

            /**
             * Same rule as isKeFu: an IsShow of 1 gives true, and anything else, including the
             * default 0, gives false. The name isShow differs from getIsShow, so both accessors
             * exist side by side.
             */
            public boolean isShow(){
                return this.IsShow == 1;
            }

            public int getIsShow() {
                return IsShow;
            }

            public void setIsShow(int IsShow) {
                this.IsShow = IsShow;
            }

            public int getTaskEnd() {
                return TaskEnd;
            }
            public boolean isTaskEnd() {
                // Written as 1 == TaskEnd; for an int the order of the operands changes nothing. A
                // TaskEnd of 1 gives true, and 0 or any other value gives false.
                return 1 == TaskEnd;
            }

            public void setTaskEnd(int TaskEnd) {
                this.TaskEnd = TaskEnd;
            }

            public String getTIntegral() {
                return TIntegral;
            }

            public void setTIntegral(String TIntegral) {
                this.TIntegral = TIntegral;
            }

            public String getTaskNum() {
                return TaskNum;
            }

            public void setTaskNum(String TaskNum) {
                this.TaskNum = TaskNum;
            }
        }

        /**
         * Three counts kept as text. A caller that adds count and tcount must parse both and
         * handle null.
         */
        public static class FindStuNoCountBean implements Serializable{

            private String count;
            private String tcount;
            private String ttotal;

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public String getTcount() {
                return tcount;
            }

            public void setTcount(String tcount) {
                this.tcount = tcount;
            }

            public String getTtotal() {
                return ttotal;
            }

            public void setTtotal(String ttotal) {
                this.ttotal = ttotal;
            }
        }

    }
}
