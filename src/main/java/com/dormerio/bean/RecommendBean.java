/*
 * Carries a list of user entries on top of Result. Each entry has an id, nickname, picture, an int
 * sex code, birthday, specialty and a list of dynamic entries, each holding an id and an image
 * address.
 */
package com.dormerio.bean;

import java.util.List;

public class RecommendBean extends Result {

    private List<ListBean> List;

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    public static class ListBean {
        private String UserId;
        private String UserNick;
        private String UserPic;
        private int UserSex;
        /**
         * UserBirthday and Specialty have getters but no setters in this class, so code that
         * builds entries by hand cannot fill them through methods.
         */
        private String UserBirthday;
        private String Specialty;

        public String getUserBirthday() {
            return UserBirthday;
        }

        public String getSpecialty() {
            return Specialty;
        }

        /**
         * Declared between methods; a field's position in a Java class body has no effect. It
         * stays null until setDynamicList is called.
         */
        private List<DynamicListBean> DynamicList;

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

        public List<DynamicListBean> getDynamicList() {
            return DynamicList;
        }

        public void setDynamicList(List<DynamicListBean> DynamicList) {
            this.DynamicList = DynamicList;
        }

        /**
         * Same two fields as DyListBean in PersonalDetailsBean, but a separate type, so values
         * move between them only by copying each field.
         */
        public static class DynamicListBean {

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
