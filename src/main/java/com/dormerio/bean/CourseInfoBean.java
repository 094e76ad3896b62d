/*
 * A flat record of one lesson: lesson id, title, category ids and name, state, content, creation
 * time, teacher name, description, photo and speciality, lesson photo, video URL, Del and Sort. It
 * extends neither Result nor Serializable. Setters store values as given, and all fields are
 * Strings except TeacherSpeciality, which is an Object.
 */
package com.dormerio.bean;

public class CourseInfoBean {

    private String LessonId;
    private String Title;
    /**
     * CateId and CategoryId each have their own accessors, and setting one leaves the other
     * untouched.
     */
    private String CateId;
    private String State;
    private String Content;
    private String Create_Time;
    private String TeacherName;
    private String TeacherContent;
    /**
     * Declared as Object, so it holds whatever value is set, such as a String, a list or null.
     * Readers must test the runtime type with instanceof before casting, or risk a
     * ClassCastException.
     */
    private Object TeacherSpeciality;
    private String TeacherPhoto;
    private String Photo;
    private String VideoUrl;
    private String CategoryId;
    private String CategoryName;
    private String Del;
    /**
     * Kept as a String, so comparing values as text puts "10" before "9"; convert to a number
     * before ordering numerically.
     */
    private String Sort;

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

    public String getState() {
        return State;
    }

    public void setState(String State) {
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

    public Object getTeacherSpeciality() {
        return TeacherSpeciality;
    }

    public void setTeacherSpeciality(Object TeacherSpeciality) {
        this.TeacherSpeciality = TeacherSpeciality;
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

    public String getDel() {
        return Del;
    }

    public void setDel(String Del) {
        this.Del = Del;
    }

    public String getSort() {
        return Sort;
    }

    public void setSort(String Sort) {
        this.Sort = Sort;
    }
}
