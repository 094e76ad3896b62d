/*
 * Message list response built on Result. The outer bean holds only List, a list of ListBean rows.
 * Each row carries message text, user ids, time and status strings, plus a few int codes that
 * isReagent and isAll turn into booleans. A row may also point to a HelpinfoBean with help-request
 * codes; that class has only getters, so its values arrive through direct field writes. No method
 * here looks across rows, so callers read each row on its own.
 */
package com.dormerio.bean;

import java.util.List;

public class MyMsgBean extends Result {

    /**
     * The field is named List. Where a simple name could be a variable or a type, Java reads List
     * as this field; in type positions such as this declaration, it still means java.util.List.
     */
    private List<ListBean> List;

    public List<ListBean> getList() {
        // Returns the stored reference with no copy and no null check, so it is null until setList
        // or a direct field write fills it.
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    /**
     * Non-static inner class, so code that creates one needs an enclosing MyMsgBean instance. It
     * has no setters.
     */
    public class HelpinfoBean {

        private int Status;
        private String WhoHelpUserid;
        private int Evaluate;
        private int ResponderEvaluate;

        public int getStatus() {
            return Status;
        }

        public String getWhoHelpUserid() {
            return WhoHelpUserid;
        }

        public int getEvaluate() {
            return Evaluate;
        }

        public int getResponderEvaluate() {
            return ResponderEvaluate;
        }
    }

    public static class ListBean {

        private String MsgId;
        private String UserId;
        private String UserIdTwo;
        private String MsgContent;
        private String MsgTime;
        private String MsgStatus;
        private int MsgType;
        private String OpenUrl;// 平台广告跳转链接
        private int IsAll;
        private int HelpType;
        private String MainId;//任务或问题Id
        private String HelpStatus;//问题状态
        private String titles;//标题
        private int RedirectType;

        /**
         * Null unless filled, and getHelpinfo returns it unchecked, so callers must test for null
         * before reading its codes.
         */
        private HelpinfoBean helpinfo;
        private String IsPlay;
        private int IsEvaluate;

        /**
         * True only when HelpType is exactly 3; the unset default 0 and every other code give
         * false. HelpType itself has no getter.
         */
        public boolean isReagent() {
            return HelpType == 3;
        }

        public String getOpenUrl() {
            return OpenUrl;
        }

        public void setOpenUrl(String openUrl) {
            OpenUrl = openUrl;
        }

        /**
         * Maps IsAll to a boolean: 1 gives true, while 0 (the default when unset) or any other
         * number gives false.
         */
        public boolean isAll() {
            return IsAll == 1;
        }

        public HelpinfoBean getHelpinfo() {
            return helpinfo;
        }

        /**
         * The getter name differs from the field: it returns titles, and no setter exists for it.
         */
        public String getTitle() {
            return titles;
        }

        public String getMsgId() {
            return MsgId;
        }

        public void setMsgId(String MsgId) {
            this.MsgId = MsgId;
        }

        public String getMsgContent() {
            return MsgContent;
        }

        public void setMsgContent(String MsgContent) {
            this.MsgContent = MsgContent;
        }

        public String getMsgTime() {
            return MsgTime;
        }

        public void setMsgTime(String MsgTime) {
            this.MsgTime = MsgTime;
        }

        public String getMsgStatus() {
            return MsgStatus;
        }

        public void setMsgStatus(String MsgStatus) {
            this.MsgStatus = MsgStatus;
        }

        public int getMsgType() {
            return MsgType;
        }

        public void setMsgType(int MsgType) {
            this.MsgType = MsgType;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public String getUserIdTwo() {
            return UserIdTwo;
        }

        public void setUserIdTwo(String UserIdTwo) {
            this.UserIdTwo = UserIdTwo;
        }

        public String getMainId() {
            return MainId;
        }

        public void setMainId(String mainId) {
            MainId = mainId;
        }

        public int getRedirectType() {
            return RedirectType;
        }

        public void setRedirectType(int redirectType) {
            RedirectType = redirectType;
        }

        public String getHelpStatus() {
            return HelpStatus;
        }

        public void setHelpStatus(String helpStatus) {
            HelpStatus = helpStatus;
        }

        public int getIsEvaluate() {
            return IsEvaluate;
        }

        public void setIsEvaluate(int isEvaluate) {
            IsEvaluate = isEvaluate;
        }

        public String getIsPlay() {
            return IsPlay;
        }

        public void setIsPlay(String isPlay) {
            IsPlay = isPlay;
        }
    }
}
