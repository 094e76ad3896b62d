/*
 * Holds a nested response for one person's record in three levels: ClientDetailsBean extends
 * Result and adds a ListBeanX, ListBeanX wraps a single ListBean, and ListBean carries the record
 * itself. The record holds location ids (province, city, school, building, floor, room) with
 * matching display names, plus contact details, an education code, a state, and audit and creation
 * times. Callers reach the record through getList().getList(), and either level stays null until
 * it is set, so each step needs a check before chaining. Only getEducationText computes anything;
 * every other member stores or returns a value unchanged.
 */
package com.dormerio.bean;

public class ClientDetailsBean extends Result {

    /**
     * Despite its name this field holds one ListBeanX object, not a collection; getList and
     * setList read and replace it as a whole.
     */
    private ListBeanX List;

    public ListBeanX getList() {
        return List;
    }

    public void setList(ListBeanX list) {
        List = list;
    }

    /**
     * An extra wrapping level with no logic of its own; its only content is the single ListBean
     * below.
     */
    public static class ListBeanX {

        /**
         * Also a single object, not a collection, so the record is a lone ListBean and there is
         * nothing to iterate.
         */
        private ListBean List;

        public ListBean getList() {
            return List;
        }

        public void setList(ListBean list) {
            List = list;
        }

        /**
         * Ids, age, times and names are all kept as unparsed Strings, so callers convert them
         * before doing arithmetic or comparing dates.
         */
        public static class ListBean {
            private String UserId;
            private String CityId;
            private String FloorId;
            private String BuildingId;
            private String RoomId;
            private String Phone;
            private String Photo;
            private String Name;
            private String Age;
            private String Education;
            private String Speciality;
            /**
             * The only primitive field, so it reads as 0 when never set, while every String field
             * reads as null.
             */
            private int State;
            private String AuditTime;
            private String Address;
            private String CreateTime;
            private String BuildingName;
            private String FloorName;
            private String RoomName;
            private String YUserId;
            private String SchoolId;
            private String ProvinceId;
            private String SchoolName;
            private String TutorName;
            private String EntranceTime;

            public String getEntranceTime() {
                return EntranceTime;
            }

            public void setEntranceTime(String entranceTime) {
                EntranceTime = entranceTime;
            }

            public String getTutorName() {
                return TutorName;
            }

            public void setTutorName(String tutorName) {
                TutorName = tutorName;
            }

            public String getSchoolName() {
                return SchoolName;
            }

            public void setSchoolName(String schoolName) {
                SchoolName = schoolName;
            }

            public String getBuildingName() {
                return BuildingName;
            }

            public void setBuildingName(String buildingName) {
                BuildingName = buildingName;
            }

            public String getFloorName() {
                return FloorName;
            }

            public void setFloorName(String floorName) {
                FloorName = floorName;
            }

            public String getRoomName() {
                return RoomName;
            }

            public void setRoomName(String roomName) {
                RoomName = roomName;
            }
            public String getYUserId() {
                return YUserId;
            }

            public void setYUserId(String YUserId) {
                this.YUserId = YUserId;
            }

            public String getSchoolId() {
                return SchoolId;
            }

            public void setSchoolId(String schoolId) {
                SchoolId = schoolId;
            }

            public String getProvinceId() {
                return ProvinceId;
            }

            public void setProvinceId(String provinceId) {
                ProvinceId = provinceId;
            }

            public String getCityId() {
                return CityId;
            }

            public void setCityId(String cityId) {
                CityId = cityId;
            }

            public String getFloorId() {
                return FloorId;
            }

            public void setFloorId(String floorId) {
                FloorId = floorId;
            }

            public String getBuildingId() {
                return BuildingId;
            }

            public void setBuildingId(String buildingId) {
                BuildingId = buildingId;
            }

            public String getName() {
                return Name;
            }

            public void setName(String name) {
                Name = name;
            }

            public String getPhone() {
                return Phone;
            }

            public void setPhone(String phone) {
                Phone = phone;
            }

            public String getSpeciality() {
                return Speciality;
            }

            public void setSpeciality(String speciality) {
                Speciality = speciality;
            }

            /**
             * Compares the Education field against four fixed codes with String.equals: "1" gives
             * the master's-in-progress label, "2" doctoral-in-progress, "3" master's and "4"
             * doctorate, and anything else, including "", gives "". For example, Education "3"
             * fails the first two tests and returns "硕士". Education must be set first, because a
             * null field throws NullPointerException at the first equals call.
             */
            public String getEducationText() {
                if (Education.equals("1"))
                    return "硕士在读";
                else if (Education.equals("2"))
                    return "博士在读";
                else if (Education.equals("3"))
                    return "硕士";
                else if (Education.equals("4"))
                    return "博士";
                else
                    return "";
            }

            /**
             * Returns the raw code for storage or comparison; use getEducationText when a display
             * label is needed.
             */
            public String getEducation() {
                return Education;
            }

            public void setEducation(String education) {
                Education = education;
            }

            public String getAge() {
                return Age;
            }

            public void setAge(String age) {
                Age = age;
            }

            public String getPhoto() {
                return Photo;
            }

            public void setPhoto(String photo) {
                Photo = photo;
            }

            public String getUserId() {
                return UserId;
            }

            public void setUserId(String userId) {
                UserId = userId;
            }

            public String getRoomId() {
                return RoomId;
            }

            public void setRoomId(String roomId) {
                RoomId = roomId;
            }

            public int getState() {
                return State;
            }

            public void setState(int state) {
                State = state;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String createTime) {
                CreateTime = createTime;
            }

            public String getAuditTime() {
                return AuditTime;
            }

            public void setAuditTime(String auditTime) {
                AuditTime = auditTime;
            }

            public String getAddress() {
                return Address;
            }

            public void setAddress(String address) {
                Address = address;
            }
        }
    }
}
