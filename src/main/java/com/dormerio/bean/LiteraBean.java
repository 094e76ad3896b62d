/*
 * Plain record, not a Result subclass, that serves as the element type of LiteraListBean's list.
 * It holds identifiers, an email, several time strings, a State code, an Integral string and two
 * nested nickname holders. All the times are unparsed strings, so any ordering or comparison is
 * left to the caller. The two nested types have the same shape but are separate classes, so a
 * UserNickBean cannot be passed where a HelpUserNickBean is expected.
 */
package com.dormerio.bean;

public class LiteraBean  {

    private String DataId;
    private String EMail;
    private String UserId;
    private String HelpUserId;
    private String CreateTime;
    /**
     * This is the only int field, and it is 0 when never set; no meaning for its values is defined
     * here.
     */
    private int State;
    /**
     * This is held as text, so any arithmetic on it needs parsing first.
     */
    private String Integral;
    private String EndTime;
    private String PMID;
    private String SignTime;
    private String SendTime;
    private String AutoTime;
    /**
     * This is a nested object rather than a plain string, so reading the name takes
     * getUserNick().getUserNick(). The first call returns null when the object was never set.
     */
    private UserNickBean UserNick;
    private HelpUserNickBean HelpUserNick;

    public String getDataId() {
        return DataId;
    }

    public void setDataId(String DataId) {
        this.DataId = DataId;
    }

    public String getEMail() {
        return EMail;
    }

    public void setEMail(String EMail) {
        this.EMail = EMail;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getHelpUserId() {
        return HelpUserId;
    }

    public void setHelpUserId(String HelpUserId) {
        this.HelpUserId = HelpUserId;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public int getState() {
        return State;
    }

    public void setState(int State) {
        this.State = State;
    }

    public String getIntegral() {
        return Integral;
    }

    public void setIntegral(String Integral) {
        this.Integral = Integral;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    public String getPMID() {
        return PMID;
    }

    public void setPMID(String PMID) {
        this.PMID = PMID;
    }

    public String getSignTime() {
        return SignTime;
    }

    public void setSignTime(String SignTime) {
        this.SignTime = SignTime;
    }

    public String getSendTime() {
        return SendTime;
    }

    public void setSendTime(String SendTime) {
        this.SendTime = SendTime;
    }

    public String getAutoTime() {
        return AutoTime;
    }

    public void setAutoTime(String AutoTime) {
        this.AutoTime = AutoTime;
    }

    public UserNickBean getUserNick() {
        return UserNick;
    }

    public void setUserNick(UserNickBean UserNick) {
        this.UserNick = UserNick;
    }

    public HelpUserNickBean getHelpUserNick() {
        return HelpUserNick;
    }

    public void setHelpUserNick(HelpUserNickBean HelpUserNick) {
        this.HelpUserNick = HelpUserNick;
    }

    public static class UserNickBean {

        private String UserNick;

        public String getUserNick() {
            return UserNick;
        }

        public void setUserNick(String UserNick) {
            this.UserNick = UserNick;
        }
    }

    public static class HelpUserNickBean {

        private String UserNick;

        public String getUserNick() {
            return UserNick;
        }

        public void setUserNick(String UserNick) {
            this.UserNick = UserNick;
        }
    }
}
