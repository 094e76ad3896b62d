/*
 * Describes a thread of video comments: the result holds a list of top-level ListBean comments,
 * and each comment can carry a list of ListReBean replies. Each comment links an author (UserInfo)
 * and a target (ToUserInfo) through nested profile objects besides the plain UserId and ToUserId
 * strings, while replies use SendUserInfo and their own, smaller ToUserInfoBean. All members are
 * plain fields with getters and setters, and nothing checks that the ids and the nested profiles
 * agree.
 */
package com.dormerio.bean;

import java.util.List;

public class VideoCommBean extends Result {

    /**
     * Here the top-level List is a java.util.List of comments directly, not a wrapper object as in
     * the other beans; it is null until set.
     */
    private List<ListBean> List;

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    /**
     * One top-level comment; its fields are set independently, so for example UserId and
     * UserInfo.UserId may differ if set that way.
     */
    public static class ListBean {
        private UserInfoBean UserInfo;
        private String VideoCommId;
        private String UserId;
        private String ToUserId;
        private String CommContent;
        /**
         * Create_Time is a raw string, returned as set with no parsing.
         */
        private String Create_Time;
        /**
         * Refers to the ListBean-level ToUserInfoBean with four string fields, not the one nested
         * in ListReBean.
         */
        private ToUserInfoBean ToUserInfo;
        private String SnsVideoId;
        /**
         * Tid is kept as text and not interpreted anywhere in this class.
         */
        private String Tid;
        /**
         * Replies to this comment; null rather than empty when none were set, so check before
         * iterating.
         */
        private List<ListReBean> ListRe;

        public String getVideoCommId() {
            return VideoCommId;
        }

        public void setVideoCommId(String videoCommId) {
            VideoCommId = videoCommId;
        }

        public String getSnsVideoId() {
            return SnsVideoId;
        }

        public void setSnsVideoId(String snsVideoId) {
            SnsVideoId = snsVideoId;
        }

        public String getCommContent() {
            return CommContent;
        }

        public void setCommContent(String commContent) {
            CommContent = commContent;
        }

        public String getTid() {
            return Tid;
        }

        public void setTid(String tid) {
            Tid = tid;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String userId) {
            UserId = userId;
        }

        public String getToUserId() {
            return ToUserId;
        }

        public void setToUserId(String toUserId) {
            ToUserId = toUserId;
        }

        public String getCreate_Time() {
            return Create_Time;
        }

        public void setCreate_Time(String create_Time) {
            Create_Time = create_Time;
        }

        public UserInfoBean getUserInfo() {
            return UserInfo;
        }

        public void setUserInfo(UserInfoBean UserInfo) {
            this.UserInfo = UserInfo;
        }

        public ToUserInfoBean getToUserInfo() {
            return ToUserInfo;
        }

        public void setToUserInfo(ToUserInfoBean ToUserInfo) {
            this.ToUserInfo = ToUserInfo;
        }

        public List<ListReBean> getListRe() {
            return ListRe;
        }

        public void setListRe(List<ListReBean> ListRe) {
            this.ListRe = ListRe;
        }

        /**
         * Author profile; UserSex and UserBirthday are ints here, whereas ToUserInfoBean keeps the
         * same two values as strings.
         */
        public static class UserInfoBean {
            private String UserPic;
            private String UserNick;
            private int UserSex;
            /**
             * Typed int, so it starts at 0 when unset and cannot hold a formatted date string.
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

            public void setUserId(String userId) {
                UserId = userId;
            }
        }

        /**
         * Target profile at comment level; it has no UserId, so the target is identified only by
         * ToUserId on the comment.
         */
        public static class ToUserInfoBean {
            private String UserPic;
            private String UserNick;
            private String UserSex;
            private String UserBirthday;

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

            public String getUserSex() {
                return UserSex;
            }

            public void setUserSex(String UserSex) {
                this.UserSex = UserSex;
            }

            public String getUserBirthday() {
                return UserBirthday;
            }

            public void setUserBirthday(String UserBirthday) {
                this.UserBirthday = UserBirthday;
            }
        }

        /**
         * One reply. It repeats SnsVideoId and VideoCommId, which nothing here checks against the
         * parent comment's values.
         */
        public static class ListReBean {
            private String SnsVideoId;
            private String VideoCommId;
            private String UserId;
            /**
             * Sender profile for the reply, holding only UserId and UserNick.
             */
            private SendUserInfoBean SendUserInfo;
            private String ToUserId;
            /**
             * Inside ListReBean this name resolves to the nested ListReBean.ToUserInfoBean, since
             * the innermost declaration shadows the comment-level class of the same name; it holds
             * only UserNick.
             */
            private ToUserInfoBean ToUserInfo;
            private String CommContent;
            private String Create_Time;
            private String Tid;

            public String getVideoCommId() {
                return VideoCommId;
            }

            public void setVideoCommId(String videoCommId) {
                VideoCommId = videoCommId;
            }

            public String getSnsVideoId() {
                return SnsVideoId;
            }

            public void setSnsVideoId(String snsVideoId) {
                SnsVideoId = snsVideoId;
            }

            public String getCommContent() {
                return CommContent;
            }

            public void setCommContent(String commContent) {
                CommContent = commContent;
            }

            public String getTid() {
                return Tid;
            }

            public void setTid(String tid) {
                Tid = tid;
            }

            public String getUserId() {
                return UserId;
            }

            public void setUserId(String userId) {
                UserId = userId;
            }

            public String getToUserId() {
                return ToUserId;
            }

            public void setToUserId(String toUserId) {
                ToUserId = toUserId;
            }

            public String getCreate_Time() {
                return Create_Time;
            }

            public void setCreate_Time(String create_Time) {
                Create_Time = create_Time;
            }

            public SendUserInfoBean getSendUserInfo() {
                return SendUserInfo;
            }

            public void setSendUserInfo(SendUserInfoBean SendUserInfo) {
                this.SendUserInfo = SendUserInfo;
            }

            /**
             * Returns the reply-level ToUserInfoBean; code outside ListReBean must name it as
             * ListReBean.ToUserInfoBean to avoid picking the other class.
             */
            public ToUserInfoBean getToUserInfo() {
                return ToUserInfo;
            }

            public void setToUserInfo(ToUserInfoBean ToUserInfo) {
                this.ToUserInfo = ToUserInfo;
            }

            /**
             * Minimal sender record; its UserId is separate from the reply's own UserId field and
             * is not kept in step with it.
             */
            public static class SendUserInfoBean {
                private String UserId;
                private String UserNick;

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

            /**
             * Shares its simple name with ListBean.ToUserInfoBean but is a different class, so an
             * instance of one cannot be assigned to a field of the other.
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
        }
    }
}
