/*
 * Plain record, not a Result subclass, for one live entry; getStateText() turns the int State into
 * display text.
 */
package com.dormerio.bean;

public class LiveBean {
    private String LiveId;
    private String Title;

    private String CategoryName;
    private String UserName;
    private String Photo;

    private String StartTime;
    private String CateId;
    private String UserId;
    private int State;

    private String Content;
    private String Create_Time;

    private String LiveUrl;
    private String VideoUrl;
    /**
     * True only when IsAlert is exactly 1; IsAlert has no getter or setter, so this method is the
     * only way to read it.
     */
    public boolean isAlert(){
        return IsAlert==1;
    }
    private int IsAlert;
    public String getLiveUrl() { return LiveUrl;    }

    public void setLiveUrl(String LiveUrl) { this.LiveUrl = LiveUrl;  }

    public String getVideoUrl() {     return VideoUrl;    }

    public void setVideoUrl(String VideoUrl) {    this.VideoUrl = VideoUrl;    }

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
     * Maps State 1 to pending review (待审核), 3 to live now (直播中), 4 to ended (已结束) and 5 to closed
     * (已关闭). Any other value, including the unset 0, returns an empty string.
     */
    public String getStateText(){
        switch (State){
            case 1:
                return "待审核";
            case 2:
                // Splits StartTime on the space, then the date on dashes and the time on colons.
                // It drops the year and seconds and builds month 月 day 日 hour:minute 开播, keeping
                // leading zeros, so a time part of 19:30:00 ends as 19:30开播. A null StartTime, or
                // one lacking a space, two dashes or a colon, throws instead of returning text.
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

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String Photo) {
        this.Photo = Photo;
    }


}
