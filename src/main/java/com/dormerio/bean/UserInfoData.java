/*
 * Carries a short profile in one ListBean: picture, company and nickname as strings and sex as an
 * int, each with a plain getter and setter.
 */
package com.dormerio.bean;

public class UserInfoData extends Result {

    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }

    public static class ListBean {
        private String UserPic;
        private String Company;
        private String UserNick;
        /**
         * Starts at 0 when unset; it is an int here but a String in UnionidExistBean's
         * UserInfoBean, so copying between them needs a conversion.
         */
        private int UserSex;

        public String getUserPic() {
            return UserPic;
        }

        public void setUserPic(String UserPic) {
            this.UserPic = UserPic;
        }

        public String getCompany() {
            return Company;
        }

        public void setCompany(String Company) {
            this.Company = Company;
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
    }
}
