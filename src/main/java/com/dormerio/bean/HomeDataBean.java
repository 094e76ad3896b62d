/*
 * Carries the data for a home view on top of Result: new help entries, unanswered counts, a daily
 * task summary, banners, categories, per-category counts and news. Most parts have a getter and a
 * setter. FindNewStu, its entries and two task flags can only be read, so they keep their defaults
 * unless filled without these accessors. The flag getters turn stored ints into booleans by
 * comparing with 1.
 */
package com.dormerio.bean;

import java.util.ArrayList;
import java.util.List;

public class HomeDataBean extends Result {

    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }

    public static class ListBean {
        /**
         * Only a getter exists, so outside code cannot assign this list through the bean's
         * methods. It reads null until filled without an accessor.
         */
        private ArrayList<FindNewStuBean> FindNewStu;

        public ArrayList<FindNewStuBean> getFindNewStu() {
            return FindNewStu;
        }

        private FindStuNoCountBean FindStuNoCount;

        public FindStuNoCountBean getFindStuNoCount() {
            return FindStuNoCount;
        }

        public void setFindStuNoCount(FindStuNoCountBean findStuNoCount) {
            FindStuNoCount = findStuNoCount;
        }

        /**
         * Has the same fields as HomeBean.ListBean.FindStuNoCountBean but is a separate type, so
         * values must be copied field by field between them.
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

        private IndexMessBean IndexMess;

        public IndexMessBean getIndexMess() {
            return IndexMess;
        }

        public void setIndexMess(IndexMessBean indexMess) {
            IndexMess = indexMess;
        }

        /**
         * Same fields and accessors as HomeNoticeBean.ListBean, but kept as its own type.
         */
        public static class IndexMessBean {
            //今日任务综合值
            private String TaskNum;
            //今日积分综合值
            private String TIntegral;
            //单日完成状态
            private int TaskEnd;
            //是否显示客服电话
            private int KeFu;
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
             * TaskEnd has no setter. The getter maps 1 to true and every other value to false,
             * including the default 0 when unset.
             */
            public boolean isTaskEnd() {
                return TaskEnd == 1;
            }

            /**
             * Same rule as isTaskEnd: only KeFu == 1 gives true, and with no setter an unset value
             * reads false.
             */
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
             * Reads an int as a boolean, so the setter and getter are not mirror images.
             * setIsShow(1) makes this true, while setIsShow(0), setIsShow(2) or no call at all
             * leave it false.
             */
            public boolean isShow() {
                return IsShow == 1;
            }

            public void setIsShow(int show) {
                IsShow = show;
            }
        }

        /**
         * BannerList is declared as ArrayList, so its setter needs that concrete class, while the
         * other three lists accept any List.
         */
        private ArrayList<BannerBean> BannerList;
        private List<SortBean> FindProCategory;
        private List<FindStuCateCountBean> FindStuCateCount;
        private List<FindAllBean> NewsList;

        public ArrayList<BannerBean> getBannerList() {
            return BannerList;
        }

        public void setBannerList(ArrayList<BannerBean> bannerList) {
            BannerList = bannerList;
        }

        public List<SortBean> getFindProCategory() {
            return FindProCategory;
        }

        public void setFindProCategory(List<SortBean> findProCategory) {
            FindProCategory = findProCategory;
        }

        public List<FindStuCateCountBean> getFindStuCateCount() {
            return FindStuCateCount;
        }

        public void setFindStuCateCount(List<FindStuCateCountBean> findStuCateCount) {
            FindStuCateCount = findStuCateCount;
        }

        public List<FindAllBean> getNewsList() {
            return NewsList;
        }

        public void setNewsList(List<FindAllBean> newsList) {
            NewsList = newsList;
        }

        /**
         * Field for field the same as HomeBean's FindStuCateCountBean and HomeHelpBean's
         * DataListBean, but a distinct type.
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
         * Getters only and no constructor, so outside code cannot set these fields. HelpId is an
         * int and reads 0 when unset, while the other three are Strings and read null.
         */
        public static class FindNewStuBean {
            private String HelpNameId;
            private int HelpId;
            private String UserId;
            private String Title;

            public String getHelpNameId() {
                return HelpNameId;
            }

            public int getHelpId() {
                return HelpId;
            }

            public String getUserId() {
                return UserId;
            }

            public String getTitle() {
                return Title;
            }
        }
    }
}
