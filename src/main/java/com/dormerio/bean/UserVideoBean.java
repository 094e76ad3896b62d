/*
 * Combines a user summary with a list of videos: ListBeanX holds one UserInfoBean, an int Count
 * and a list of VideoInfoBean entries, all set and read through plain accessors.
 */
package com.dormerio.bean;

import java.util.List;

public class UserVideoBean extends Result {

    private ListBeanX List;

    public ListBeanX getList() {
        return List;
    }

    public void setList(ListBeanX List) {
        this.List = List;
    }

    public static class ListBeanX {
        private UserInfoBean UserInfo;
        /**
         * Count is stored separately and is not computed from the list's size, so nothing here
         * keeps the two in step.
         */
        private int Count;
        /**
         * Field and type share the name List; in this declaration List<VideoInfoBean> means
         * java.util.List, and the getter returns the field.
         */
        private List<VideoInfoBean> List;

        public UserInfoBean getUserInfo() {
            return UserInfo;
        }

        public void setUserInfo(UserInfoBean UserInfo) {
            this.UserInfo = UserInfo;
        }

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public List<VideoInfoBean> getList() {
            return List;
        }

        public void setList(List<VideoInfoBean> List) {
            this.List = List;
        }

        public static class UserInfoBean {
            private String UserPic;
            private String UserNick;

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
