/*
 * Holds one user's profile and help-activity figures in a nested ListBean, on top of what Result
 * provides. Callers read getList() and then the profile fields, the impression entries in imList
 * and the Skill strings. Nothing here computes or validates, so each value comes back exactly as
 * it was set. Object fields are null and int fields are 0 until assigned.
 */
package com.dormerio.bean;

import java.util.List;

public class HelpPersonalBean extends Result {

    /**
     * The field is named List while java.util.List is imported. Java keeps variable and type names
     * apart, so the List<...> declarations in the nested class still resolve to the collection
     * type.
     */
    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }

    /**
     * Mixes types: UserSex and UserBirthday are int and read 0 when never set, while the
     * count-like fields commNum, FinishSeekNum and SeekhlepNum are Strings. Callers must parse
     * those and handle null or non-numeric text themselves.
     */
    public static class ListBean {

        private String UserPic;
        private String UserId;
        private int UserSex;
        private String UserNick;
        private String UserMobile;
        private int UserBirthday;
        private String Specialty;
        private String Background;
        private String Company;
        private String commNum;
        private String FinishSeekNum;
        private String SeekhlepNum;
        /**
         * The list reference is stored and returned as given, so changes a caller makes to that
         * list show through this bean, and null stays null.
         */
        private List<ImListBean> imList;
        private List<String> Skill;

        public String getUserPic() {
            return UserPic;
        }

        public void setUserPic(String UserPic) {
            this.UserPic = UserPic;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public int getUserSex() {
            return UserSex;
        }

        public void setUserSex(int UserSex) {
            this.UserSex = UserSex;
        }

        public String getUserNick() {
            return UserNick;
        }

        public void setUserNick(String UserNick) {
            this.UserNick = UserNick;
        }

        public String getUserMobile() {
            return UserMobile;
        }

        public void setUserMobile(String UserMobile) {
            this.UserMobile = UserMobile;
        }

        public int getUserBirthday() {
            return UserBirthday;
        }

        public void setUserBirthday(int UserBirthday) {
            this.UserBirthday = UserBirthday;
        }

        public String getSpecialty() {
            return Specialty;
        }

        public void setSpecialty(String Specialty) {
            this.Specialty = Specialty;
        }

        public String getBackground() {
            return Background;
        }

        public void setBackground(String Background) {
            this.Background = Background;
        }

        public String getCompany() {
            return Company;
        }

        public void setCompany(String Company) {
            this.Company = Company;
        }

        public String getCommNum() {
            return commNum;
        }

        public void setCommNum(String commNum) {
            this.commNum = commNum;
        }

        public String getFinishSeekNum() {
            return FinishSeekNum;
        }

        public void setFinishSeekNum(String FinishSeekNum) {
            this.FinishSeekNum = FinishSeekNum;
        }

        public String getSeekhlepNum() {
            return SeekhlepNum;
        }

        public void setSeekhlepNum(String SeekhlepNum) {
            this.SeekhlepNum = SeekhlepNum;
        }

        public List<ImListBean> getImList() {
            return imList;
        }

        /**
         * The parameter is named impress, but it fills imList, the same field that getImList
         * returns.
         */
        public void setImList(List<ImListBean> impress) {
            this.imList = impress;
        }

        public List<String> getSkill() {
            return Skill;
        }

        public void setSkill(List<String> Skill) {
            this.Skill = Skill;
        }

        /**
         * One impression entry for the user, with ImpressNumber held as a String like the other
         * counts. This type is separate from HelpStatisBean.ListBean.ImListBean even though the
         * fields match, so instances cannot be passed between the two.
         */
        public static class ImListBean {

            private String UserId;
            private String ImpressionId;
            private String ImpressNumber;
            private String Name;
            private String ImpressionType;

            public String getUserId() {
                return UserId;
            }

            /**
             * Assigns without this. because the lowercase parameter does not shadow UserId.
             */
            public void setUserId(String userId) {
                UserId = userId;
            }

            public String getImpressionId() {
                return ImpressionId;
            }

            public void setImpressionId(String ImpressionId) {
                this.ImpressionId = ImpressionId;
            }

            public String getImpressNumber() {
                return ImpressNumber;
            }

            public void setImpressNumber(String ImpressNumber) {
                this.ImpressNumber = ImpressNumber;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getImpressionType() {
                return ImpressionType;
            }

            public void setImpressionType(String ImpressionType) {
                this.ImpressionType = ImpressionType;
            }
        }
    }
}
