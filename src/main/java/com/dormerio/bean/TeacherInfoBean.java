/*
 * Describes a live teacher together with one live session, and turns the session's numeric state
 * into display text. getStateText reads the int state through getState. For state 2 it also
 * reformats StartTime, so StartTime must be set before getStateText is called in that state.
 * Unlike the neighbouring beans, this class does not extend Result.
 */
package com.dormerio.bean;

public class TeacherInfoBean {
    private String LiveTeacherId;
    private String UserId; // 用户编号
    private String UserName; // 老师名称
    /**
     * Speciality is typed Object, so whatever value arrives is kept as it is, and callers must
     * check its runtime type before casting. TeacherDataBean types the same name as String.
     */
    private Object Speciality; // 老师专长
    private String Photo;// 照片
    private String Content; // 老师简介
    private String LiveId;// 直播编号
    private int LiveState;// 直播状态
    private String Title;// 标题
    private String StartTime;// 直播日期
    private String CateId;// 标签编号
    private String Create_Time;// 创建日期

    public String getLiveTeacherId() {
        return LiveTeacherId;
    }

    public void setLiveTeacherId(String LiveTeacherId) {
        this.LiveTeacherId = LiveTeacherId;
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

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public Object getSpeciality() {
        return Speciality;
    }

    public void setSpeciality(Object Speciality) {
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

    /**
     * Cases are matched by number: 1 gives pending review, 5 closed, 4 ended, 3 live now, and 2 a
     * formatted start time. Any other value, including an unset 0, leaves the empty string.
     */
    public String getStateText() {
        String stateText = "";
        switch (getState()) {
            case 1:
                stateText = "待审核";
                break;
            case 5:
                stateText = "已关闭";
                break;
            case 4:
                stateText = "已结束";
                break;
            case 3:
                stateText = "直播中";
                break;
            case 2:
                // StartTime is "yyyy-MM-dd HH:mm:ss"; shown as "MM月dd日HH:mm开播"
                String[] split = getStartTime().split(" ");
                // split[0] is the date part and split[1] the time part. A null StartTime throws
                // NullPointerException, and a StartTime with no space makes split[1] throw
                // ArrayIndexOutOfBoundsException.
                String time = split[0];
                // Month and day are taken as text, so leading zeros stay: a date part ending in
                // "-03-07" gives "03月07日".
                String month = time.split("-")[1];
                String day = time.split("-")[2];
                // Only hour and minute are used, and the seconds at index 2 are dropped, so
                // "19:30:00" becomes "19:30".
                String[] split1 = split[1].split(":");
                stateText = month + "月" + day + "日" + split1[0] + ":" + split1[1] + "开播";
                break;
        }
        return stateText;
    }

    /**
     * getState and setState read and write LiveState, and there is no field named State. Any
     * rename must keep the field and this accessor pair in step.
     */
    public int getState() {
        return LiveState;
    }

    public void setState(int State) {
        this.LiveState = State;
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

    public String getCreate_Time() {
        return Create_Time;
    }

    public void setCreate_Time(String Create_Time) {
        this.Create_Time = Create_Time;
    }
}
