/*
 * Carries a list of evaluation entries on top of Result. Each entry has text, a second CheckedText
 * value, a creation time, a praise count and two user ids, plus a nested record for the helping
 * user with nickname, picture, id and sex code.
 */
package com.dormerio.bean;

import java.util.List;

public class PersonalEvaluateBean extends Result {

    /**
     * Null until setList is called. Callers must treat a null list and an empty list as separate
     * cases.
     */
    private List<ListBean> List;

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    public static class ListBean {

        private String CreateTime;
        private String Text;
        private HelpUserInfoBean HelpUserInfo;
        private String CheckedText;
        private String UserId;
        private String HelpUserId;
        /**
         * The only numeric field in the entry; it reads 0 until set.
         */
        private int PraiseNum;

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

        public String getCheckedText() {
            return CheckedText;
        }

        public void setCheckedText(String CheckedText) {
            this.CheckedText = CheckedText;
        }

        public int getPraiseNum() {
            return PraiseNum;
        }

        public void setPraiseNum(int PraiseNum) {
            this.PraiseNum = PraiseNum;
        }

        public String getText() {
            return Text;
        }

        public void setText(String Text) {
            this.Text = Text;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public HelpUserInfoBean getHelpUserInfo() {
            return HelpUserInfo;
        }

        public void setHelpUserInfo(HelpUserInfoBean HelpUserInfo) {
            this.HelpUserInfo = HelpUserInfo;
        }

        /**
         * Display data for the helping user, kept apart from the entry's own HelpUserId field. No
         * method here checks that the two ids match.
         */
        public static class HelpUserInfoBean {

            private String UserPic;
            private String UserNick;
            private String UserId;
            /**
             * Starts at 1 instead of Java's default 0. The class declares a getter and no setter,
             * so through its own methods the value read is always 1.
             */
            private int UserSex = 1;

            public int getUserSex() {
                return UserSex;
            }

            public String getUserPic() {
                return UserPic;
            }

            public void setUserPic(String UserPic) {
                this.UserPic = UserPic;
            }

            public String getUserNick() {
                return UserNick;
            }

            public void setUserNick(String UserNick) {
                this.UserNick = UserNick;
            }

            public String getUserId() {
                return UserId;
            }

            public void setUserId(String UserId) {
                this.UserId = UserId;
            }

        }
    }
}
