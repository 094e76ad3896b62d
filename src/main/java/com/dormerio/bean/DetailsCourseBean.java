/*
 * Result subclass whose List field holds a single ListBean with one lesson's details: lesson id,
 * title, category id and name, an int state, content, creation time, teacher name, description and
 * photo, lesson photo, video URL, and the teacher's specialities as a list of Strings. Callers
 * reach it through getList(), which is null until set.
 */
package com.dormerio.bean;

import java.util.List;

public class DetailsCourseBean extends Result {

    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }

    public static class ListBean {

        private String LessonId;
        private String Title;
        private String CateId;
        private String CateName;
        /**
         * An int, so an unset state reads 0 and cannot be told apart from a real 0.
         */
        private int State;
        private String Content;
        private String Create_Time;
        private String TeacherName;
        private String TeacherContent;
        private String TeacherPhoto;
        private String Photo;
        private String VideoUrl;
        /**
         * setTeacherSpeciality stores the given reference without copying, and the getter returns
         * that same list. Changes made through either side therefore appear in this bean. The
         * field is null until set.
         */
        private List<String> TeacherSpeciality;

        public String getLessonId() {
            return LessonId;
        }

        public void setLessonId(String LessonId) {
            this.LessonId = LessonId;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getCateId() {
            return CateId;
        }

        public void setCateId(String CateId) {
            this.CateId = CateId;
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

        public String getTeacherName() {
            return TeacherName;
        }

        public void setTeacherName(String TeacherName) {
            this.TeacherName = TeacherName;
        }

        public String getTeacherContent() {
            return TeacherContent;
        }

        public void setTeacherContent(String TeacherContent) {
            this.TeacherContent = TeacherContent;
        }

        public String getTeacherPhoto() {
            return TeacherPhoto;
        }

        public void setTeacherPhoto(String TeacherPhoto) {
            this.TeacherPhoto = TeacherPhoto;
        }

        public String getPhoto() {
            return Photo;
        }

        public void setPhoto(String Photo) {
            this.Photo = Photo;
        }

        public String getVideoUrl() {
            return VideoUrl;
        }

        public void setVideoUrl(String VideoUrl) {
            this.VideoUrl = VideoUrl;
        }

        public String getCateName() {
            return CateName;
        }

        public void setCateName(String CateName) {
            this.CateName = CateName;
        }

        public List<String> getTeacherSpeciality() {
            return TeacherSpeciality;
        }

        public void setTeacherSpeciality(List<String> TeacherSpeciality) {
            this.TeacherSpeciality = TeacherSpeciality;
        }
    }
}
