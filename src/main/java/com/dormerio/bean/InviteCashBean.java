/*
 * Holds a response whose List is one ListBean pairing an int Count with a UserInfoBean holding
 * UserMobile and Price as Strings; there is no logic beyond getters and setters.
 */
package com.dormerio.bean;

public class InviteCashBean extends Result {

    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }

    public static class ListBean {
        private UserInfoBean UserInfo;
        /**
         * An int, so it reads 0 when absent and can't be null, unlike UserInfo.
         */
        private int Count;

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

        public static class UserInfoBean {
            private String UserMobile;
            /**
             * Price is a String, so parse it before any sum or comparison, and expect null when it
             * is absent.
             */
            private String Price;

            public String getUserMobile() {
                return UserMobile;
            }

            public void setUserMobile(String UserMobile) {
                this.UserMobile = UserMobile;
            }

            public String getPrice() {
                return Price;
            }

            public void setPrice(String Price) {
                this.Price = Price;
            }
        }
    }
}
