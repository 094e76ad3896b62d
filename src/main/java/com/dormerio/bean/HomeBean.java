/*
 * Gathers the data for a home screen into one nested ListBean. It holds unanswered counts, a
 * banner, news and per-category count lists, business and service category lists, messages, icons,
 * an activity list with its flag, and one pathology speed-up record. Fields and nested classes are
 * interleaved, and each field has a plain getter and setter, so a caller fills the bean and then
 * reads each part on its own. No method checks for null, so any section that was never set comes
 * back null.
 */
package com.dormerio.bean;

import java.util.ArrayList;
import java.util.List;

public class HomeBean extends Result {

    /**
     * In type position Java resolves List to java.util.List, and in expression position to this
     * field, so the two names coexist without a clash.
     */
    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }

    public static class ListBean {

        /**
         * Declared with a type separate from HomeDataBean.ListBean.FindStuNoCountBean, despite
         * identical fields, so the two cannot be assigned to each other.
         */
        private FindStuNoCountBean FindStuNoCount;
        private BannerBean Banner;
        private List<FindAllBean> NewsList;
        private List<FindStuCateCountBean> FindStuCateCount;

        public FindStuNoCountBean getFindStuNoCount() {
            return FindStuNoCount;
        }

        public void setFindStuNoCount(FindStuNoCountBean findStuNoCount) {
            FindStuNoCount = findStuNoCount;
        }

        public BannerBean getBanner() {
            return Banner;
        }

        public void setBanner(BannerBean Banner) {
            this.Banner = Banner;
        }

        public List<FindAllBean> getNewsList() {
            return NewsList;
        }

        public void setNewsList(List<FindAllBean> NewsList) {
            this.NewsList = NewsList;
        }

        public List<FindStuCateCountBean> getFindStuCateCount() {
            return FindStuCateCount;
        }

        public void setFindStuCateCount(List<FindStuCateCountBean> FindStuCateCount) {
            this.FindStuCateCount = FindStuCateCount;
        }

        /**
         * Holds one count row per category, with nohelpcount and total as Strings. Comparing
         * nohelpcount 3 against total 10 means parsing both first, and a null total must be caught
         * before any arithmetic.
         */
        public static class FindStuCateCountBean {

            private String Name;
            private String HelpNameId;
            private String StuName;
            private String nohelpcount;
            private String total;//总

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

            public void setStuName(String stuName) {
                StuName = stuName;
            }

            public String getNohelpcount() {
                return nohelpcount;
            }

            public void setNohelpcount(String nohelpcount) {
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
         * Wraps a single IconUrl string so the Icon list holds objects rather than bare strings.
         * An entry can still exist with a null URL.
         */
        public static class IconBean {

            private String IconUrl;

            public String getIconUrl() {
                return IconUrl;
            }

            public void setIconUrl(String IconUrl) {
                this.IconUrl = IconUrl;
            }
        }

        /**
         * KeFu here is a String returned unchanged, unlike the int KeFu flags in HomeDataBean and
         * HomeNoticeBean, which are read through isKeFu().
         */
        private String KeFu;
        private List<SortBean> ProCateList;//业务集合
        private List<ServerCateBean> ServerCateList;//客服分类

        public String getKeFu() {
            return KeFu;
        }

        public void setKeFu(String keFu) {
            KeFu = keFu;
        }

        public List<SortBean> getProCateList() {
            return ProCateList;
        }

        public void setProCateList(List<SortBean> proCateList) {
            ProCateList = proCateList;
        }

        public List<ServerCateBean> getServerCateList() {
            return ServerCateList;
        }

        public void setServerCateList(List<ServerCateBean> serverCateList) {
            ServerCateList = serverCateList;
        }

        private List<MessBean> Mess;
        private List<IconBean> Icon;

        public List<MessBean> getMess() {
            return Mess;
        }

        public void setMess(List<MessBean> mess) {
            Mess = mess;
        }

        public List<IconBean> getIcon() {
            return Icon;
        }

        public void setIcon(List<IconBean> Icon) {
            this.Icon = Icon;
        }

        /**
         * Each message is three loose Strings. Nothing here ties Val to Type or checks Type
         * against a fixed set of values.
         */
        public static class MessBean {

            private String Text;
            private String Val;
            private String Type;

            public String getText() {
                return Text;
            }

            public void setText(String Text) {
                this.Text = Text;
            }

            public String getVal() {
                return Val;
            }

            public void setVal(String Val) {
                this.Val = Val;
            }

            public String getType() {
                return Type;
            }

            public void setType(String Type) {
                this.Type = Type;
            }
        }

        private String NewTIcon;

        public String getNewTIcon() {
            return NewTIcon;
        }

        public void setNewTIcon(String newTIcon) {
            NewTIcon = newTIcon;
        }

        /**
         * count, tcount and ttotal are independent text values, and no getter sums or compares
         * them.
         */
        public static class FindStuNoCountBean {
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

        private String NewBgImg;
        /**
         * Typed as ArrayList rather than List, so setActivityList accepts only an ArrayList or a
         * subclass, and getActivityList hands back that concrete type.
         */
        private ArrayList<BannerBean> ActivityList;

        public String getNewBgImg() {
            return NewBgImg;
        }

        public void setNewBgImg(String newBgImg) {
            NewBgImg = newBgImg;
        }

        public ArrayList<BannerBean> getActivityList() {
            return ActivityList;
        }

        public void setActivityList(ArrayList<BannerBean> activityList) {
            ActivityList = activityList;
        }

        /**
         * Raw flag text: getActivity() returns the string itself, while isActivity() interprets
         * it.
         */
        private String activity;

        public String getActivity() {
            return activity;
        }

        public void setActivity(String activity) {
            this.activity = activity;
        }

        /**
         * Calling "1".equals(activity) makes a null activity yield false instead of a
         * NullPointerException. Only the exact text "1" counts, so "0", " 1", "01" and "true" all
         * give false.
         */
        public boolean isActivity(){
            return "1".equals(activity);
        }

        //病理提速单 OrderID, Content, Cretea_Time, State
        private PathologySpeedBean pathology_speed;

        public PathologySpeedBean getPathology_speed() {
            return pathology_speed;
        }

        public void setPathology_speed(PathologySpeedBean pathology_speed) {
            this.pathology_speed = pathology_speed;
        }

        /**
         * Every field is a String, including the time and the state. Ordering by Cretea_Time or
         * branching on State is left to the caller, with its own parsing.
         */
        public static class PathologySpeedBean {
            private String TSpeedId;
            private String OrderID;
            private String Content;
            private String Cretea_Time;
            private String State;

            public String getTSpeedId() {
                return TSpeedId;
            }

            public void setTSpeedId(String TSpeedId) {
                this.TSpeedId = TSpeedId;
            }

            public String getOrderID() {
                return OrderID;
            }

            public void setOrderID(String orderID) {
                OrderID = orderID;
            }

            public String getContent() {
                return Content;
            }

            public void setContent(String content) {
                Content = content;
            }

            public String getCretea_Time() {
                return Cretea_Time;
            }

            public void setCretea_Time(String cretea_Time) {
                Cretea_Time = cretea_Time;
            }

            public String getState() {
                return State;
            }

            public void setState(String state) {
                State = state;
            }
        }
    }
}
