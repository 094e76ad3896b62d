/*
 * A Result subclass whose nested ListBean gathers the lists LiveAudit, LiveList, TeacherList,
 * CateList, LessonList and BannerList, plus an IsTeacher flag. Only two members compute anything:
 * isTeacher(), and LiveAuditBean.getShowText(), which turns State and StartTime into a notice. Any
 * list that was never set is null, not empty.
 */
package com.dormerio.bean;

import java.util.ArrayList;
import java.util.List;

public class LiveHomeBean extends Result{

    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }

    public static class ListBean {

        /**
         * This has a setter but no getter; isTeacher() is its only reader.
         */
        private int IsTeacher;
        private List<LiveAuditBean> LiveAudit;
        private List<RoomInfoBean> LiveList;
        private List<TeacherInfoBean> TeacherList;
        private List<CateListBean> CateList;
        private List<CourseInfoBean> LessonList;


        /**
         * Typed ArrayList rather than List, unlike the other lists, so setBannerList accepts only
         * an ArrayList or a subclass of it.
         */
        private ArrayList<BannerBean> BannerList;
        /**
         * True only for exactly 1; the default of 0 gives false.
         */
        public boolean isTeacher(){
            return IsTeacher==1;
        }
        public ArrayList<BannerBean> getBannerList() {
            return BannerList;
        }

        public void setBannerList(ArrayList<BannerBean> bannerList) {
            BannerList = bannerList;
        }

        public void setIsTeacher(int IsTeacher) {
            this.IsTeacher = IsTeacher;
        }

        public List<LiveAuditBean> getLiveAudit() {
            return LiveAudit;
        }

        public void setLiveAudit(List<LiveAuditBean> LiveAudit) {
            this.LiveAudit = LiveAudit;
        }

        public List<RoomInfoBean> getLiveList() {
            return LiveList;
        }

        public void setLiveList(List<RoomInfoBean> LiveList) {
            this.LiveList = LiveList;
        }

        public List<TeacherInfoBean> getTeacherList() {
            return TeacherList;
        }

        public void setTeacherList(List<TeacherInfoBean> TeacherList) {
            this.TeacherList = TeacherList;
        }

        public List<CateListBean> getCateList() {
            return CateList;
        }

        public void setCateList(List<CateListBean> CateList) {
            this.CateList = CateList;
        }

        public List<CourseInfoBean> getLessonList() {
            return LessonList;
        }

        public void setLessonList(List<CourseInfoBean> LessonList) {
            this.LessonList = LessonList;
        }

        /**
         * This has the same fields as LiveCourseBean.ListBean.CateListBean but is a distinct
         * class, so the two cannot be swapped.
         */
        public static class CateListBean {

            private String CategoryId;
            private String CategoryName;

            public String getCategoryId() {
                return CategoryId;
            }

            public void setCategoryId(String CategoryId) {
                this.CategoryId = CategoryId;
            }

            public String getCategoryName() {
                return CategoryName;
            }

            public void setCategoryName(String CategoryName) {
                this.CategoryName = CategoryName;
            }
        }

        public static class LiveAuditBean {

            private String LiveId;
            private String Title;
            private String StartTime;
            private String CateId;
            private String UserId;
            /**
             * A value of 1 makes getShowText() return the review notice without reading StartTime;
             * every other value, including 0, goes to the date formatting.
             */
            private int State;
            private String Content;
            private String Create_Time;

            /**
             * For State 1, returns a notice that the live application is under review. Otherwise
             * it formats StartTime as month 月 day 日, a space, hour:minute and a reminder to
             * prepare ahead, dropping the year and seconds. A time part of 08:05:00 gives " 08:05
             * ", with leading zeros kept. A null StartTime, or one lacking a space, two dashes or
             * a colon, throws instead of returning text.
             */
            public String getShowText(){
                if(this.State==1){
                    return "您的直播申请正在审核中";
                }
                // Unlike LiveBean.getStateText(), this output puts spaces around the time.
                String date = StartTime.split(" ")[0];
                String time = StartTime.split(" ")[1];
                return date.split("-")[1]+"月"+date.split("-")[2]+"日 "+time.split(":")[0] + ":"+time.split(":")[1]+" 您有直播，请提前准备";
            }

            public String getLiveId() {
                return LiveId;
            }

            public void setLiveId(String LiveId) {
                this.LiveId = LiveId;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public String getStartTime() {
                return StartTime;
            }

            public void setStartTime(String StartTime) {
                this.StartTime = StartTime;
            }

            public String getCateId() {
                return CateId;
            }

            public void setCateId(String CateId) {
                this.CateId = CateId;
            }

            public String getUserId() {
                return UserId;
            }

            public void setUserId(String UserId) {
                this.UserId = UserId;
            }

            public int getState() {
                return State;
            }

            public void setState(int State) {
                this.State = State;
            }

            public String getContent() {
                return Content;
            }

            public void setContent(String Content) {
                this.Content = Content;
            }

            public String getCreate_Time() {
                return Create_Time;
            }

            public void setCreate_Time(String Create_Time) {
                this.Create_Time = Create_Time;
            }
        }

    }
}
