/*
 * Models a result whose payload is a single wrapper object, and that wrapper holds a list of like
 * records. Each record carries the ids of both users, a creation time, three state strings and a
 * nested user profile. Reaching a record takes two hops, getList().getList(), because the outer
 * List field is a ListBeanX rather than a collection. Every type is a plain holder with a getter
 * and setter per field and no logic. Values come back exactly as they were set, and unset fields
 * stay null, or 0 for the int UserSex.
 */
package com.dormerio.bean;

import java.util.List;

public class HelloListBean extends Result {

    /**
     * This field is named List, the same as the java.util.List type. Java keeps variable and type
     * names apart, so List<ListBean> inside ListBeanX still means java.util.List.
     */
    private ListBeanX List;

    public ListBeanX getList() {
        return List;
    }

    public void setList(ListBeanX List) {
        this.List = List;
    }

    public static class ListBeanX {
        /**
         * Stays null until setList runs, so getList can return null rather than an empty list.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String LikeId;
            private String UserId;
            private String ToUserId;
            private String Create_Time;
            private String LikeState;
            private String IsReady;
            private String Del;
            /**
             * Each record owns its own UserInfoBean. That profile's UserId is a separate field
             * from the record's UserId and ToUserId, and nothing here keeps them in step.
             */
            private UserInfoBean UserInfo;

            public String getLikeId() {
                return LikeId;
            }

            public void setLikeId(String LikeId) {
                this.LikeId = LikeId;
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

            public String getLikeState() {
                return LikeState;
            }

            public void setLikeState(String LikeState) {
                this.LikeState = LikeState;
            }

            public String getIsReady() {
                return IsReady;
            }

            public void setIsReady(String IsReady) {
                this.IsReady = IsReady;
            }

            public String getDel() {
                return Del;
            }

            public void setDel(String Del) {
                this.Del = Del;
            }

            public UserInfoBean getUserInfo() {
                return UserInfo;
            }

            public void setUserInfo(UserInfoBean UserInfo) {
                this.UserInfo = UserInfo;
            }

            public static class UserInfoBean {
                private String UserPic;
                private String UserNick;
                /**
                 * This is the only int in the profile, so it reads 0 rather than null when it was
                 * never set.
                 */
                private int UserSex;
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

                public String getUserId() {
                    return UserId;
                }

                public void setUserId(String UserId) {
                    this.UserId = UserId;
                }
            }
        }
    }
}
