/*
 * Models one user's profile as a Result subclass that carries a single ListBean record rather than
 * a list, despite the field's name. The record holds text values for identity, counts, level and
 * profile text, a like state as an int, and two nested lists: impression entries, and dynamic
 * entries that each hold an id and an image address. The classes only store values, except
 * getUserSex, which turns the stored sex text into the number 1 or 2 when read.
 */
package com.dormerio.bean;

import java.util.List;

public class PersonalDetailsBean extends Result {

    /**
     * Holds the single profile record and stays null until setList is called. It shares its name
     * with the imported java.util.List, yet the List<...> declarations in the nested class still
     * compile, because a name in a type position is resolved as a type.
     */
    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }

    /**
     * All counts and the level (NewsCount, LikeCount, FinishSeekNum, CommNum, Lv) are kept as
     * Strings. Arithmetic or comparison on them needs parsing by the caller, and a null or
     * non-numeric value is stored unchanged.
     */
    public static class ListBean {

        private String UserSex;
        private String UserNick;
        private String UserPic;
        private String Background;
        private String Mobile;
        private String NewsCount;
        private String UserId;
        private String LikeCount;
        private String FinishSeekNum;
        private String CommNum;
        private String Lv;
        private String UserBirthday;
        private String UserRegistTime;
        private String Specialty;
        private String Company;
        /**
         * The only int field in the record, so it reads 0 until written. Like UserId above, it has
         * a getter and no method in this class writes it.
         */
        private int LikeState;
        /**
         * Both lists stay null until their setters run. Callers see a null list and an empty list
         * as different states and must check for both.
         */
        private List<ImListBean> imList;
        private List<DyListBean> DyList;

        public String getUserId() {
            return UserId;
        }

        public int getLikeState() {
            return LikeState;
        }
        public String getUserPic() {
            return UserPic;
        }

        public void setUserPic(String UserPic) {
            this.UserPic = UserPic;
        }

        // 1 for male, 2 otherwise
        public int getUserSex() {
            // Calls equals on the stored text, so setUserSex must have received a non-null value
            // first; otherwise this throws NullPointerException. The match is exact, so a value
            // with extra spaces, or the empty string, gives 2. The getter returns an int while
            // setUserSex takes a String, so reading back never returns the stored text.
            return UserSex.equals("男")?1:2;
        }

        public void setUserSex(String UserSex) {
            this.UserSex = UserSex;
        }

        public String getUserNick() {
            return UserNick;
        }

        public void setUserNick(String UserNick) {
            this.UserNick = UserNick;
        }

        public String getUserBirthday() {
            return UserBirthday;
        }

        public void setUserBirthday(String UserBirthday) {
            this.UserBirthday = UserBirthday;
        }

        public String getLv() {
            return Lv;
        }

        public void setLv(String Lv) {
            this.Lv = Lv;
        }

        public String getLikeCount() {
            return LikeCount;
        }

        public void setLikeCount(String LikeCount) {
            this.LikeCount = LikeCount;
        }

        public String getMobile() {
            return Mobile;
        }

        public void setMobile(String Mobile) {
            this.Mobile = Mobile;
        }

        public String getUserRegistTime() {
            return UserRegistTime;
        }

        public void setUserRegistTime(String UserRegistTime) {
            this.UserRegistTime = UserRegistTime;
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

        public String getFinishSeekNum() {
            return FinishSeekNum;
        }

        public void setFinishSeekNum(String FinishSeekNum) {
            this.FinishSeekNum = FinishSeekNum;
        }

        public String getCommNum() {
            return CommNum;
        }

        public void setCommNum(String CommNum) {
            this.CommNum = CommNum;
        }

        public String getNewsCount() {
            return NewsCount;
        }

        /**
         * The parameter newsCount differs from the field NewsCount only by case. Java names are
         * case-sensitive, so the bare assignment writes the field without needing this.
         */
        public void setNewsCount(String newsCount) {
            NewsCount = newsCount;
        }

        public List<DyListBean> getDyList() {
            return DyList;
        }

        public void setDyList(List<DyListBean> DyList) {
            this.DyList = DyList;
        }

        public List<ImListBean> getImList() {
            return imList;
        }

        public void setImList(List<ImListBean> imList) {
            this.imList = imList;
        }

        /**
         * One impression entry: a name, a count held as text, and two ids (UserId, ImpressionId).
         * All four start null.
         */
        public static class ImListBean {

            private String ImpressNumber;
            private String Name;
            private String UserId;
            private String ImpressionId;

            public String getUserId() {
                return UserId;
            }

            public void setUserId(String UserId) {
                this.UserId = UserId;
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
        }

        /**
         * One dynamic entry, reduced to its id and a single image address. RecommendBean declares
         * its own class with the same two fields, but the two types are not assignable to each
         * other.
         */
        public static class DyListBean {

            private String SnsDynamicId;
            private String Img_Url;

            public String getSnsDynamicId() {
                return SnsDynamicId;
            }

            public void setSnsDynamicId(String SnsDynamicId) {
                this.SnsDynamicId = SnsDynamicId;
            }

            public String getImg_Url() {
                return Img_Url;
            }

            public void setImg_Url(String Img_Url) {
                this.Img_Url = Img_Url;
            }
        }
    }
}
