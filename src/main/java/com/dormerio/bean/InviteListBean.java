/*
 * A Result subclass that nests a count and a list of invited-user records two levels deep, under
 * List and then ListBeanX, with isAuth() as the only derived value.
 */
package com.dormerio.bean;

import java.util.List;

public class InviteListBean extends Result {

    /**
     * The field is named List, like java.util.List, without clashing, because Java keeps variable
     * names and type names apart.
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
         * Count is stored apart from the list, and nothing here keeps it equal to List.size().
         */
        private int Count;
        private List<ListBean> List;

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public List<ListBean> getList() {
            return List;
        }

        public void setList(List<ListBean> List) {
            this.List = List;
        }

        public static class ListBean {

            private String UserMobile;
            private String UserName;
            private String UserRegistTime;
            /**
             * This is the raw flag read by isAuth(), and it stays 0 when never set.
             */
            private int IsAuth;

            public String getUserMobile() {
                return UserMobile;
            }

            public void setUserMobile(String UserMobile) {
                this.UserMobile = UserMobile;
            }

            public String getUserName() {
                return UserName;
            }

            public void setUserName(String UserName) {
                this.UserName = UserName;
            }

            public String getUserRegistTime() {
                return UserRegistTime;
            }

            public void setUserRegistTime(String UserRegistTime) {
                this.UserRegistTime = UserRegistTime;
            }

            public int getIsAuth() {
                return IsAuth;
            }

            public void setIsAuth(int IsAuth) {
                this.IsAuth = IsAuth;
            }

            /**
             * Returns true only for exactly 1, so 0, 2 or any negative value gives false.
             */
            public boolean isAuth(){
                return IsAuth == 1;
            }
        }
    }
}
