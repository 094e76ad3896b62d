/*
 * Holds a teacher-profile response. The Result subclass wraps one ListBean with seven String
 * fields: live teacher id, user id, name, photo, content, state and speciality. The class only
 * stores and returns values, with no parsing or checks.
 */
package com.dormerio.bean;

public class TeacherDataBean extends Result {

    /**
     * Here List is a single ListBean object, not a java.util.List. The field name does not clash
     * with the type name, because Java keeps the two namespaces apart.
     */
    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }

    public static class ListBean {

        private String LiveTeacherId;
        private String UserId;
        private String UserName;
        private String Photo;
        private String Content;
        /**
         * State is a String here, while TeacherInfoBean keeps its state as an int and maps it to
         * text. A value from this bean would need converting before it could go through that
         * switch.
         */
        private String State;
        private String Speciality;

        public String getLiveTeacherId() {
            return LiveTeacherId;
        }

        public void setLiveTeacherId(String LiveTeacherId) {
            this.LiveTeacherId = LiveTeacherId;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getPhoto() {
            return Photo;
        }

        public void setPhoto(String Photo) {
            this.Photo = Photo;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public String getState() {
            return State;
        }

        public void setState(String State) {
            this.State = State;
        }

        public String getSpeciality() {
            return Speciality;
        }

        public void setSpeciality(String Speciality) {
            this.Speciality = Speciality;
        }
    }
}
