/*
 * Holds one live course's details and derives display values from them. getTeacherName falls back
 * to UserName, and getIsMess turns the int flag into a boolean. getDate and getTime cut StartTime
 * into a two-line date label and an hour:minute label. Unlike most beans here it does not extend
 * Result, so it carries no status fields.
 */
package com.dormerio.bean;

import android.text.TextUtils;

/**
 * Describe: 直播课详情
 * <p>
 */

public class RoomInfoBean {

    private String LiveId;
    private String Title;
    private String StartTime;
    private String CateId;
    private String UserId;
    private int State;
    private String Content;
    private String Create_Time;
    private String UserName;//直播老师名字
    private String TeacherName;
    private String CategoryName;
    private int MessCount;
    private int IsMess;
    private String TeacherPhoto;


    public String getTeacherPhoto() {
        return TeacherPhoto;
    }

    public void setTeacherPhoto(String teacherPhoto) {
        TeacherPhoto = teacherPhoto;
    }

    /**
     * Only the value 1 reads as true; 0, which is also the unset default, and any other number
     * read as false.
     */
    public boolean getIsMess() {
        return IsMess==1;
    }

    public void setIsMess(int isMess) {
        IsMess = isMess;
    }

    public int getMessCount() {
        return MessCount;
    }

    public void setMessCount(int messCount) {
        MessCount = messCount;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }

    // TeacherName 为空时用 UserName
    public String getTeacherName() {
        // TextUtils.isEmpty is true for null or a zero-length string, so either case yields
        // UserName, which may itself be null.
        return TextUtils.isEmpty(TeacherName)?UserName:TeacherName;
    }

    public void setTeacherName(String teacherName) {
        TeacherName = teacherName;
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

    // 年，换行，月.日
    public String getDate() {
        // Expects StartTime as a dash-separated date, a space, then the time. Input shaped
        // "yyyy-MM-dd HH:mm:ss" becomes yyyy, a newline, then MM.dd. A null StartTime or fewer
        // than three dash parts throws.
        String ymd=StartTime.split(" ")[0];
        return ymd.split("-")[0]+"\n"+ymd.split("-")[1]+"."+ymd.split("-")[2];
    }

    // 时:分
    public String getTime() {
        // Takes the text after the first space and keeps its first two colon fields, so "HH:mm:ss"
        // becomes "HH:mm". With no space or no colon, the array index throws.
        String time=StartTime.split(" ")[1];
        return time.split(":")[0]+":"+time.split(":")[1];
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

    public void setContent(String content) {
        Content = content;
    }

    public String getCreate_Time() {
        return Create_Time;
    }

    public void setCreate_Time(String create_Date) {
        Create_Time =  create_Date;
    }
}
