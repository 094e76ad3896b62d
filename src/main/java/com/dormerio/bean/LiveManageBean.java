/*
 * A Result subclass whose nested ListBean pairs one TeacherInfoBean with a list of LiveListBean
 * entries. LiveListBean.getStateText() repeats LiveBean's mapping of State to display text,
 * including parsing StartTime for State 2, so the two copies must change together to stay
 * consistent. The nested TeacherInfoBean keeps State as a String while LiveListBean uses an int,
 * so the two states are read differently.
 */
package com.dormerio.bean;

import java.util.List;

public class LiveManageBean extends Result {

    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }

    public static class ListBean {

        /**
         * This resolves to the nested TeacherInfoBean declared below, because a member class
         * shadows any same-named type in the package. It is therefore a different type from the
         * TeacherInfoBean listed by LiveHomeBean.
         */
        private TeacherInfoBean TeacherInfo;
        /**
         * This is null when never set, not an empty list.
         */
        private List<LiveListBean> LiveList;

        public TeacherInfoBean getTeacherInfo() {
            return TeacherInfo;
        }

        public void setTeacherInfo(TeacherInfoBean TeacherInfo) {
            this.TeacherInfo = TeacherInfo;
        }

        public List<LiveListBean> getLiveList() {
            return LiveList;
        }

        public void setLiveList(List<LiveListBean> LiveList) {
            this.LiveList = LiveList;
        }
        public static class LiveListBean {

            private String LiveId;
            private String Title;
            private String StartTime;
            private String CateId;
            private String UserId;
            /**
             * This int code is read by getStateText(); it defaults to 0, which maps to an empty
             * string.
             */
            private int State;
            private String Content;
            private String Create_Time;
            private String CategoryName;
            private String VideoUrl;

            public String getVideoUrl() {
                return VideoUrl;
            }

            public void setVideoUrl(String videoUrl) {
                VideoUrl = videoUrl;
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

            /**
             * State 1 gives pending review, 3 live now, 4 ended and 5 closed. State 2 formats
             * StartTime, and any other value returns an empty string.
             */
            public String getStateText(){
                switch (State){
                    case 1:
                        return "待审核";
                    case 2:
                        // Takes the parts before and after the space, then the month and day from
                        // the dash-split date and the hour and minute from the colon-split time,
                        // so 21:00:00 becomes 21:00开播 after the day. A StartTime that is null or
                        // lacks a space, two dashes or a colon throws rather than returning text.
                        String date = StartTime.split(" ")[0];
                        String time = StartTime.split(" ")[1];
                        return date.split("-")[1]+"月"+date.split("-")[2]+"日"+time.split(":")[0] + ":"+time.split(":")[1]+"开播";
                    case 3:
                        return "直播中";
                    case 4:
                        return "已结束";
                    case 5:
                        return "已关闭";
                }
                return "";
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

            public String getCategoryName() {
                return CategoryName;
            }

            public void setCategoryName(String CategoryName) {
                this.CategoryName = CategoryName;
            }
        }
        /**
         * This is separate from the TeacherInfoBean used by LiveHomeBean and holds seven strings,
         * including State.
         */
        public static class TeacherInfoBean {
            private String UserName;
            private String LiveTeacherId;
            private String UserId;
            private String Photo;
            private String Speciality;
            private String Content;
            /**
             * State is a String here, unlike LiveListBean's int State, so a comparison such as
             * State == 1 does not compile; it must be compared as text.
             */
            private String State;

            public String getLiveTeacherId() {
                return LiveTeacherId;
            }

            public void setLiveTeacherId(String liveTeacherId) {
                LiveTeacherId = liveTeacherId;
            }

            public String getUserId() {
                return UserId;
            }

            public void setUserId(String UserId) {
                this.UserId = UserId;
            }


            public String getUserName() {
                return UserName;
            }

            public void setUserName(String userName) {
                UserName = userName;
            }

            public String getSpeciality() {
                return Speciality;
            }

            public void setSpeciality(String Speciality) {
                this.Speciality = Speciality;
            }

            public String getPhoto() {
                return Photo;
            }

            public void setPhoto(String Photo) {
                this.Photo = Photo;
            }

            public String getContent() {
                return Content;
            }

            public void setContent(String Content) {
                this.Content = Content;
            }

            public String getState() {
                return State;
            }

            public void setState(String State) {
                this.State = State;
            }
        }
    }
}
