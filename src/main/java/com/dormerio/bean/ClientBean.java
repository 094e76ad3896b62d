/*
 * Holds person records under a Result subclass: the top object wraps a ListBeanX, which carries
 * two int counts and a list of ListBean entries. Each entry is a flat record of personal, school
 * and room fields, mostly strings, with State as an int and AuditTime as an Object. Every method
 * only reads or writes one field. Nothing computes values or checks the counts against the list,
 * so whatever fills the bean decides how they relate.
 */
package com.dormerio.bean;

import java.util.List;

public class ClientBean extends Result {

     /**
      * Holds the single ListBeanX wrapper. The entries sit one level down in ListBeanX's own List
      * field, so callers go through getList().getList(), and each step is null until set.
      */
     private ListBeanX List;

    public ListBeanX getList() {
        return List;
    }

    public void setList(ListBeanX List) {
        this.List = List;
    }

    public static class ListBeanX {

        /**
         * SCount and AllCount are plain ints set independently of the list. They read 0 until set,
         * and neither is checked against the list's size.
         */
        private int SCount;
        private int AllCount;
        /**
         * Inside ListBeanX, the simple name ListBean means the nested ListBeanX.ListBean. In this
         * type position, List means java.util.List even though the field shares that name.
         */
        private List<ListBean> List;

        public int getSCount() {
            return SCount;
        }

        public void setSCount(int SCount) {
            this.SCount = SCount;
        }

        public int getAllCount() {
            return AllCount;
        }

        public void setAllCount(int AllCount) {
            this.AllCount = AllCount;
        }

        public List<ListBean> getList() {
            return List;
        }

        public void setList(List<ListBean> List) {
            this.List = List;
        }

        /**
         * Entry record. The ids for school, province, city, building, floor and room are strings
         * kept next to the matching names, and nothing ties an id to its name.
         */
        public static class ListBean {

            private String UserId;
            private String Name;
            private String Phone;
            private String Speciality;
            private String Education;
            /**
             * Age is text, so ages compare by character unless parsed; for example, "9" sorts
             * after "10".
             */
            private String Age;
            private String Photo;
            private String RoomId;
            /**
             * State is an int, so an entry that never had it set reads 0, the same as an explicit
             * 0.
             */
            private int State;
            private String CreateTime;
            /**
             * AuditTime is typed Object and returned unchanged, unlike CreateTime, which is a
             * String. Callers must check its runtime type before casting.
             */
            private Object AuditTime;
            private String Address;
            private String TutorName;
            private String EntranceTime;
            private String YUserId;
            private String SchoolId;
            private String ProvinceId;
            private String CityId;
            private String FloorId;
            private String BuildingId;
            private String SchoolName;
            private String BuildingName;
            private String FloorName;
            private String RoomName;

            /**
             * The accessors are not in field order: the TutorName pair is split around the
             * EntranceTime pair, which has no effect on behaviour.
             */
            public String getTutorName() {
                return TutorName;
            }

            public String getEntranceTime() {
                return EntranceTime;
            }

            public void setEntranceTime(String entranceTime) {
                EntranceTime = entranceTime;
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
                this.Name = name;
            }

            public String getPhone() {
                return Phone;
            }

            public void setPhone(String Phone) {
                this.Phone = Phone;
            }

            public String getSpeciality() {
                return Speciality;
            }

            public void setSpeciality(String Speciality) {
                this.Speciality = Speciality;
            }

            public String getEducation() {
                return Education;
            }

            public void setEducation(String Education) {
                this.Education = Education;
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

            public String getUserId() {
                return UserId;
            }

            /**
             * The parameter is named Id but writes UserId; there is no separate Id field.
             */
            public void setUserId(String Id) {
                this.UserId = Id;
            }

            public String getRoomId() {
                return RoomId;
            }

            public void setRoomId(String RoomId) {
                this.RoomId = RoomId;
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

            public Object getAuditTime() {
                return AuditTime;
            }

            public void setAuditTime(Object AuditTime) {
                this.AuditTime = AuditTime;
            }

            public String getAddress() {
                return Address;
            }

            public void setAddress(String Address) {
                this.Address = Address;
            }

        }
    }
}
