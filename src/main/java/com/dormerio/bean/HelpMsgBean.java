/*
 * Holds a result whose List is a list of message entries. Each entry names a sender by id,
 * picture, nickname and sex, and holds the related help and comment ids, the comment text, the
 * receiver id, a creation time and a read marker. Every field has a getter and setter, and only
 * isRead computes anything, so entries come back as they were set.
 */
package com.dormerio.bean;

import java.util.List;

public class HelpMsgBean extends Result {

    private List<ListBean> List;

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    /**
     * UserSex and IsRead are ints that stay 0 when absent, so a missing IsRead makes isRead()
     * return false.
     */
    public static class ListBean {
        private String UserId;
        private String UserPic;
        private String HelpId;
        private String UserNick;
        private int UserSex;
        /**
         * Create_Time is a String returned as is; nothing here parses entries or orders them by
         * it.
         */
        private String Create_Time;
        private String StuCommId;
        /**
         * Example: values 1 and 2 both make isRead true, while getIsRead returns 1 and 2. A
         * freshly built entry gives false and 0.
         */
        private int IsRead;
        private String ToUserId;
        private String CommContent;

        public String getUserNick() {
            return UserNick;
        }

        public void setUserNick(String UserNick) {
            this.UserNick = UserNick;
        }

        public String getCreate_Time() {
            return Create_Time;
        }

        public void setCreate_Time(String Create_Time) {
            this.Create_Time = Create_Time;
        }

        /**
         * This is false when IsRead is 0 and true for any other value, including 1. Use getIsRead
         * when the number itself is needed.
         */
        public boolean isRead() {
            // Treats any non-zero value as read, whereas isReMess in HelpCommentBean accepts only
            // 1, so the two flags react differently to a value like 2.
            return IsRead != 0;
        }

        public int getUserSex() {
            return UserSex;
        }

        public void setUserSex(int UserSex) {
            this.UserSex = UserSex;
        }

        public String getHelpId() {
            return HelpId;
        }

        public void setHelpId(String HelpId) {
            this.HelpId = HelpId;
        }

        public String getStuCommId() {
            return StuCommId;
        }

        public void setStuCommId(String StuCommId) {
            this.StuCommId = StuCommId;
        }

        public String getCommContent() {
            return CommContent;
        }

        public void setCommContent(String CommContent) {
            this.CommContent = CommContent;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public String getToUserId() {
            return ToUserId;
        }

        public void setToUserId(String ToUserId) {
            this.ToUserId = ToUserId;
        }

        public int getIsRead() {
            return IsRead;
        }

        public void setIsRead(int IsRead) {
            this.IsRead = IsRead;
        }

        public String getUserPic() {
            return UserPic;
        }

        public void setUserPic(String UserPic) {
            this.UserPic = UserPic;
        }
    }
}
