/*
 * Describes one ranking entry: a user id, sign-in days and a count held as text, and a nested
 * UserInfoBean with picture, nickname, specialty and an int sex code. Both classes implement
 * Serializable, so an entry can be written with Java serialization.
 */
package com.dormerio.bean;

import java.io.Serializable;

public class RankingBean implements Serializable {

    private String UserId;
    private UserInfoBean UserInfo;
    private String SignDays;
    private String count;

    public String getSignDays() {
        return SignDays;
    }

    public void setSignDays(String SignDays) {
        this.SignDays = SignDays;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public UserInfoBean getUserInfo() {
        return UserInfo;
    }

    public void setUserInfo(UserInfoBean UserInfo) {
        this.UserInfo = UserInfo;
    }


    /**
     * Must stay Serializable as well. Java serialization writes every non-transient field reached
     * from a RankingBean, so a UserInfo value that is not serializable would make the write fail
     * with NotSerializableException. A null UserInfo is simply written as null.
     */
    public static class UserInfoBean implements Serializable {

        private String UserPic;
        private String UserNick;
        private String Specialty;
        private int UserSex;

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

        public String getSpecialty() {
            return Specialty;
        }

        public void setSpecialty(String Specialty) {
            this.Specialty = Specialty;
        }

        public int getUserSex() {
            return UserSex;
        }

        public void setUserSex(int UserSex) {
            this.UserSex = UserSex;
        }
    }
}
