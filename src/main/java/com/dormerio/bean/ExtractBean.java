/*
 * Holds a response whose ListBean reports two counts and a UserInfo price; isCard50 and isCard100
 * turn the counts into yes/no flags, so callers don't compare the numbers themselves.
 */
package com.dormerio.bean;

public class ExtractBean extends Result{
    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean list) {
        List = list;
    }

    public static class ListBean {
        private int count50;
        private int count100;
        private UserInfoBean UserInfo;

        public UserInfoBean getUserInfo() {
            return UserInfo;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            UserInfo = userInfo;
        }

        /**
         * True for any positive count, so 1 and 3 both give true while 0 and negative values give
         * false; isCard100 applies the same test to count100.
         */
        public boolean isCard50(){
            return count50>0;
        }

        public int getCount50() {
            return count50;
        }

        public void setCount50(int count50) {
            this.count50 = count50;
        }

        public boolean isCard100(){
            return count100>0;
        }

        public int getCount100() {
            return count100;
        }

        public void setCount100(int count100) {
            this.count100 = count100;
        }

        public static class UserInfoBean {
            /**
             * Boxed Double, so it stays null until set, and unboxing it into a double would then
             * throw NullPointerException.
             */
            private Double Price;

            public Double getPrice() {
                return Price;
            }

            public void setPrice(Double price) {
                Price = price;
            }
        }
    }
}
