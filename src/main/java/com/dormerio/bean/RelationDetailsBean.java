/*
 * Carries one contact record inside two wrapper levels. The outer class's List holds a ListBeanX,
 * whose own List holds the ListBean with name, type, phone, department, address, age, photo, state
 * and creation time. Reaching a field takes getList().getList(), and either level can be null, so
 * callers must check both. getTypeText turns the type code into one of two display labels.
 */
package com.dormerio.bean;

public class RelationDetailsBean extends Result {

    private ListBeanX List;

    public ListBeanX getList() {
        return List;
    }

    public void setList(ListBeanX List) {
        this.List = List;
    }

    public static class ListBeanX {

        /**
         * The second wrapper level. The record is null until setList is called here, independently
         * of the outer setList.
         */
        private ListBean List;

        public ListBean getList() {
            return List;
        }

        public void setList(ListBean List) {
            this.List = List;
        }

        public static class ListBean {

            private String YUserId;
            private String UserAboutId;
            private String Name;
            private String Type;
            private String Phone;
            private String Department;
            private String Address;
            private String Age;
            private String Photo;
            /**
             * The only int field in the record; it reads 0 until setState is called.
             */
            private int State;
            private String CreateTime;

            public String getUserAboutId() {
                return UserAboutId;
            }

            /**
             * The unqualified assignment writes the field, because userAboutId and UserAboutId
             * differ in case.
             */
            public void setUserAboutId(String userAboutId) {
                UserAboutId = userAboutId;
            }

            // type "1" is a supervisor, anything else is other staff
            public String getTypeText() {
                // Calls equals on Type, so Type must be non-null or this throws
                // NullPointerException. The match is exact: "1" gives the first label, while "01",
                // " 1" or the empty string give the second. getType still returns the raw code.
                return Type.equals("1")?"导师":"其他人员";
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

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }
        }
    }
}
