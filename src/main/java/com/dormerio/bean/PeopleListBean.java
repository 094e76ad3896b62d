/*
 * Lists contacts: each ListBean pairs a PeopleId with a nested UserInfoBean holding the contact's
 * id, picture, nickname, sex and birthday. PeopleId and the inner UserId are separate fields, so
 * the list entry and the user it refers to are identified independently.
 */
package com.dormerio.bean;

import java.util.List;

/**
 * 联系人列表
 */
public class PeopleListBean extends Result {

    private List<ListBean> List;

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> list) {
        List = list;
    }

    public static class ListBean {

        private String PeopleId;
        /**
         * Stays null until set, so check it before reading nested fields.
         */
        private UserInfoBean UserInfo;

        public String getPeopleId() {
            return PeopleId;
        }

        public void setPeopleId(String PeopleId) {
            this.PeopleId = PeopleId;
        }

        public UserInfoBean getUserInfo() {
            return UserInfo;
        }

        public void setUserInfo(UserInfoBean UserInfo) {
            this.UserInfo = UserInfo;
        }

        public static class UserInfoBean {

            private String UserId;
            private String UserPic;
            private String UserNick;
            /**
             * A raw int with no meaning assigned here; it defaults to 0 when absent, so a 0 cannot
             * be told apart from a missing value.
             */
            private int UserSex;
            /**
             * The birthday is kept as received text and is never parsed into a date here.
             */
            private String UserBirthday;

            public String getUserId() {
                return UserId;
            }

            public void setUserId(String UserId) {
                this.UserId = UserId;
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

            public int getUserSex() {
                return UserSex;
            }

            public void setUserSex(int UserSex) {
                this.UserSex = UserSex;
            }

            public String getUserBirthday() {
                return UserBirthday;
            }

            public void setUserBirthday(String UserBirthday) {
                this.UserBirthday = UserBirthday;
            }
        }
    }
}
