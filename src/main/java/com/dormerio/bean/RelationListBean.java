/*
 * Models a relation-list response: the status fields inherited from Result, then a wrapper object
 * whose own List holds one ListBean per related person record. Each record carries contact
 * details, a photo reference and an integer State. Callers read it top-down through
 * getList().getList(), and both levels stay null until something sets them, so each step needs a
 * null check.
 */
package com.dormerio.bean;

public class RelationListBean extends Result {

    private ListBeanX List;

    public ListBeanX getList() {
        return List;
    }

    public void setList(ListBeanX List) {
        this.List = List;
    }

    /**
     * Wrapper between the response and its records, so the record collection sits one level down
     * rather than directly on the response. The type is written as java.util.List because this
     * file imports no List type.
     */
    public static class ListBeanX {
        private java.util.List<ListBean> List;

        public java.util.List<ListBean> getList() {
            return List;
        }

        public void setList(java.util.List<ListBean> List) {
            this.List = List;
        }

        /**
         * One related-person record. Every field except State is a String, so Age and CreateTime
         * need parsing before any numeric or time use.
         */
        public static class ListBean {

            private String CreateTime;
            private String UserAboutId;
            private String Type;
            private String YUserId;
            private String Name;
            private String Phone;
            private String Department;
            private String Address;
            private String Age;
            private String Photo;
            /**
             * Primitive int, so a record whose State was never set reads as 0 rather than as a
             * missing value.
             */
            private int State;

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public String getUserAboutId() {
                return UserAboutId;
            }

            public void setUserAboutId(String UserAboutId) {
                this.UserAboutId = UserAboutId;
            }

            public String getType() {
                return Type;
            }

            public void setType(String Type) {
                this.Type = Type;
            }

            public String getYUserId() {
                return YUserId;
            }

            public void setYUserId(String YUserId) {
                this.YUserId = YUserId;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getPhone() {
                return Phone;
            }

            public void setPhone(String Phone) {
                this.Phone = Phone;
            }

            public String getDepartment() {
                return Department;
            }

            public void setDepartment(String Department) {
                this.Department = Department;
            }

            public String getAddress() {
                return Address;
            }

            public void setAddress(String Address) {
                this.Address = Address;
            }

            public String getAge() {
                return Age;
            }

            public void setAge(String Age) {
                this.Age = Age;
            }

            public String getPhoto() {
                return Photo;
            }

            public void setPhoto(String Photo) {
                this.Photo = Photo;
            }

            public int getState() {
                return State;
            }

            public void setState(int State) {
                this.State = State;
            }
        }
    }
}
