/*
 * Carries a list of comments on a feed entry, each a ListBean naming the commenter and the user
 * replied to. The commenter is held as a full UserInfoBean. The replied-to user appears both as
 * ToUserId with ToUserNick and as a ToUserInfoBean, so the same nickname can be read from two
 * places. Here the Result subclass's List field is a real java.util.List, unlike the single-object
 * List fields in several neighbouring beans.
 */
package com.dormerio.bean;

import java.util.List;

public class DynamicCommentBean extends Result {


    private List<ListBean> List;

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> list) {
        List = list;
    }

    public static class ListBean {
        private String SnsCommId;
        private String DynamicId;
        private String CommContent;
        private String Tid;
        private String UserId;
        private String ToUserId;
        private String Create_Time;
        private UserInfoBean UserInfo;
        /**
         * ToUserInfo has a getter but no setter, while UserInfo has both, so only the commenter's
         * profile can be replaced by callers.
         */
        private ToUserInfoBean ToUserInfo;
        /**
         * ToUserNick is a flat nickname kept beside ToUserInfo; nothing here checks that it
         * matches ToUserInfo.getUserNick(), so one can be set while the other is null.
         */
        private String ToUserNick;

        public ToUserInfoBean getToUserInfo() {
            return ToUserInfo;
        }

        public String getSnsCommId() {
            return SnsCommId;
        }

        public void setSnsCommId(String snsCommId) {
            SnsCommId = snsCommId;
        }

        public String getDynamicId() {
            return DynamicId;
        }

        public void setDynamicId(String dynamicId) {
            DynamicId = dynamicId;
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

        public String getToUserNick() {
            return ToUserNick;
        }

        public void setToUserNick(String toUserNick) {
            ToUserNick = toUserNick;
        }

        public UserInfoBean getUserInfo() {
            return UserInfo;
        }

        public void setUserInfo(UserInfoBean userInfoBean) {
            UserInfo = userInfoBean;
        }

        /**
         * UserId and UserBirthday are read-only here, while picture, nickname and sex have
         * setters; UserSex is an int whose values are not interpreted anywhere in this class.
         */
        public static class UserInfoBean {
            private String UserId;
            private String UserPic;
            private String UserNick;
            private int UserSex;
            private String UserBirthday;

            public String getUserId() {
                return UserId;
            }

            public String getUserBirthday() {
                return UserBirthday;
            }

            public String getUserPic() {
                return UserPic;
            }

            public void setUserPic(String userPic) {
                UserPic = userPic;
            }

            public String getUserNick() {
                return UserNick;
            }

            public void setUserNick(String userNick) {
                UserNick = userNick;
            }

            public int getUserSex() {
                return UserSex;
            }

            public void setUserSex(int userSex) {
                UserSex = userSex;
            }
        }

        /**
         * Same fields as UserInfoBean minus UserId, and no setters at all; it is a separate type,
         * so an instance of one cannot be passed where the other is expected.
         */
        public static class ToUserInfoBean {
            private String UserPic;
            private String UserNick;
            private int UserSex;
            private String UserBirthday;

            public String getUserPic() {
                return UserPic;
            }

            public String getUserNick() {
                return UserNick;
            }

            public int getUserSex() {
                return UserSex;
            }

            public String getUserBirthday() {
                return UserBirthday;
            }
        }
    }
}
