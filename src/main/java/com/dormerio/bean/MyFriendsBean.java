/*
 * Wraps a Result whose List is a java.util.List of ListBean entries. Each entry has an int
 * LikeState, a LikeId, a ToUserId and a nested UserInfoBean with UserPic, UserId, UserNick and an
 * int UserSex. LikeState, UserId and UserSex have only getters, while the other fields also have
 * setters.
 */
package com.dormerio.bean;

import java.util.List;

public class MyFriendsBean extends Result{

    private List<ListBean> List;

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    public static class ListBean {

        /**
         * The getter sits above its field. LikeState is a primitive int, so an entry that never
         * had it assigned reports 0.
         */
        public int getLikeState() {
            return LikeState;
        }

        private int LikeState;
        private String LikeId;
        private String ToUserId;
        /**
         * UserInfo is null until set, so call getUserInfo and test the result before reading
         * getUserNick or getUserSex.
         */
        private UserInfoBean UserInfo;

        public String getLikeId() {
            return LikeId;
        }

        public void setLikeId(String LikeId) {
            this.LikeId = LikeId;
        }

        public String getToUserId() {
            return ToUserId;
        }

        public void setToUserId(String ToUserId) {
            this.ToUserId = ToUserId;
        }

        public UserInfoBean getUserInfo() {
            return UserInfo;
        }

        public void setUserInfo(UserInfoBean UserInfo) {
            this.UserInfo = UserInfo;
        }

        public static class UserInfoBean {
            private String UserPic;
            private String UserId;
            private String UserNick;
            /**
             * UserSex is an int here but a String in the ListBean of LoginBean, so compare values
             * across the two only after converting one side.
             */
            private int UserSex;

            public int getUserSex() {
                return UserSex;
            }

            public String getUserId() {
                return UserId;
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
        }
    }
}
