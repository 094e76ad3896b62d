/*
 * Holds a result whose List is a list of top-level comments on a help item. Each comment has its
 * own ids, text, a Tid string, sender and receiver user ids, a creation time, an author profile
 * and a ListRe list of replies. Each reply repeats the comment fields and adds a reply flag plus
 * two small profiles for the receiver and the sender. Most fields have a getter and setter. A few
 * on the reply side are read-only here, so only code that writes the field directly can fill them;
 * otherwise they stay null or 0.
 */
package com.dormerio.bean;

import java.util.List;

public class HelpCommentBean extends Result {

    private List<ListBean> List;

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    public static class ListBean {
        private String StuCommId;
        private String HelpId;
        private String CommContent;
        private String Tid;
        private String UserId;
        private String ToUserId;
        private String Create_Time;
        /**
         * Profile of the comment's author, with picture, nickname, sex, birthday and id. It is a
         * different class from the reply-side profiles, which hold fewer fields.
         */
        private UserInfoBean UserInfo;

        public String getStuCommId() {
            return StuCommId;
        }

        public void setStuCommId(String StuCommId) {
            this.StuCommId = StuCommId;
        }

        public String getHelpId() {
            return HelpId;
        }

        public void setHelpId(String HelpId) {
            this.HelpId = HelpId;
        }

        public String getCommContent() {
            return CommContent;
        }

        public void setCommContent(String CommContent) {
            this.CommContent = CommContent;
        }

        public String getTid() {
            return Tid;
        }

        public void setTid(String Tid) {
            this.Tid = Tid;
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

        public String getCreate_Time() {
            return Create_Time;
        }

        public void setCreate_Time(String Create_Time) {
            this.Create_Time = Create_Time;
        }

        public UserInfoBean getUserInfo() {
            return UserInfo;
        }

        public void setUserInfo(UserInfoBean UserInfo) {
            this.UserInfo = UserInfo;
        }

        /**
         * Declared after the accessors of the other fields. It stays null until setListRe runs, so
         * a comment with no replies may hold null rather than an empty list.
         */
        private List<ListReBean> ListRe;

        public List<ListReBean> getListRe() {
            return ListRe;
        }

        public void setListRe(List<ListReBean> ListRe) {
            this.ListRe = ListRe;
        }

        public static class ListReBean {
            private String HelpId;
            private String StuCommId;
            private String CommContent;
            private String Tid;
            private String UserId;
            private String ToUserId;
            private String Create_Time;
            /**
             * Has no setter and no int getter; it is read only through isReMess.
             */
            private int Is_ReMess;
            private ToUserInfoBean ToUserInfo;
            /**
             * Read through getSendUserInfo but never assigned by any method here, so it stays null
             * unless set directly.
             */
            private SendUserInfoBean SendUserInfo;


            /**
             * True only when Is_ReMess is exactly 1, so 0, 2 or a negative value all give false.
             * HelpMsgBean.ListBean.isRead differs: it treats any non-zero value as true.
             */
            public boolean isReMess() {
                return Is_ReMess == 1;
            }

            public SendUserInfoBean getSendUserInfo() {
                return SendUserInfo;
            }

            public String getStuCommId() {
                return StuCommId;
            }

            public void setStuCommId(String StuCommId) {
                this.StuCommId = StuCommId;
            }

            public String getHelpId() {
                return HelpId;
            }

            public void setHelpId(String HelpId) {
                this.HelpId = HelpId;
            }

            public String getCommContent() {
                return CommContent;
            }

            public void setCommContent(String CommContent) {
                this.CommContent = CommContent;
            }

            public String getTid() {
                return Tid;
            }

            public void setTid(String Tid) {
                this.Tid = Tid;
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

            public String getCreate_Time() {
                return Create_Time;
            }

            public void setCreate_Time(String Create_Time) {
                this.Create_Time = Create_Time;
            }

            public ToUserInfoBean getToUserInfo() {
                return ToUserInfo;
            }

            public void setToUserInfo(ToUserInfoBean ToUserInfo) {
                this.ToUserInfo = ToUserInfo;
            }

            /**
             * Carries only a nickname; the reply's own ToUserId string is the only receiver id a
             * reply holds.
             */
            public static class ToUserInfoBean {
                private String UserNick;

                public String getUserNick() {
                    return UserNick;
                }

                public void setUserNick(String UserNick) {
                    this.UserNick = UserNick;
                }
            }

            /**
             * UserId has only a getter while UserNick has both, so the id can be read but not set
             * through this class.
             */
            public static class SendUserInfoBean {
                private String UserId;
                private String UserNick;

                public String getUserId() {
                    return UserId;
                }

                public String getUserNick() {
                    return UserNick;
                }

                public void setUserNick(String UserNick) {
                    this.UserNick = UserNick;
                }

            }
        }

        public static class UserInfoBean {
            private String UserPic;
            private String UserNick;
            private int UserSex;
            /**
             * Stored as an int, so it reads 0 when absent; nothing here interprets its encoding.
             */
            private int UserBirthday;
            private String UserId;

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

            public int getUserSex() {
                return UserSex;
            }

            public void setUserSex(int UserSex) {
                this.UserSex = UserSex;
            }

            public int getUserBirthday() {
                return UserBirthday;
            }

            public void setUserBirthday(int UserBirthday) {
                this.UserBirthday = UserBirthday;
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
