/*
 * Holds the sign-in home page data in three levels of plain holders with getters and setters. The
 * outer object extends Result and carries one ListBeanX. ListBeanX pairs a ListBean with an int
 * count, and ListBean carries the DList of DListBean records. Each record describes one sign-in
 * entry: its time, coordinates, address, visit name, content, day and pictures. No method computes
 * anything and no field is initialised, so reaching an entry means walking
 * getList().getList().getDList() and checking each step for null.
 */
package com.dormerio.bean;

import java.util.List;

/**
 * 签到主页数据实体类
 */
public class SignHomeBean extends Result {

    /**
     * The field is named List, like the java.util.List type. Java keeps type names and variable
     * names apart, so the field and the imported type coexist without clashing.
     */
    private ListBeanX List;

    public ListBeanX getList() {
        return List;
    }

    public void setList(ListBeanX List) {
        this.List = List;
    }

    public static class ListBeanX {

        private ListBean List;
        /**
         * This is a primitive int, so it reads 0 when never set. Nothing here ties it to the size
         * of DList, so the two values can differ.
         */
        private int count;

        public ListBean getList() {
            return List;
        }

        public void setList(ListBean List) {
            this.List = List;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public static class ListBean {
            /**
             * Starts null, so callers iterating it must handle a missing list as well as an empty
             * one.
             */
            private List<DListBean> DList;

            public List<DListBean> getDList() {
                return DList;
            }

            public void setDList(List<DListBean> DList) {
                this.DList = DList;
            }

            public static class DListBean {

                private String SignId;
                private String UserId;
                private String Create_Time;
                /**
                 * Coordinates are held as text rather than numbers, and nothing here parses or
                 * range-checks them. LonLat is a separate field that these setters never derive
                 * from Longitude and Latitude.
                 */
                private String Longitude;
                private String Latitude;
                private String AddName;
                private String DetailedAddress;
                private String LonLat;
                private String VisitingName;
                private String Content;
                private String Day;
                /**
                 * Picture entries are strings. The setter stores the list reference and the getter
                 * returns that same object, so a change made through either side shows in both.
                 */
                private List<String> Pic;

                public String getSignId() {
                    return SignId;
                }

                public void setSignId(String SignId) {
                    this.SignId = SignId;
                }

                public String getUserId() {
                    return UserId;
                }

                public void setUserId(String UserId) {
                    this.UserId = UserId;
                }

                public String getCreate_Time() {
                    return Create_Time;
                }

                public void setCreate_Time(String Create_Time) {
                    this.Create_Time = Create_Time;
                }

                public String getLongitude() {
                    return Longitude;
                }

                public void setLongitude(String Longitude) {
                    this.Longitude = Longitude;
                }

                public String getLatitude() {
                    return Latitude;
                }

                public void setLatitude(String Latitude) {
                    this.Latitude = Latitude;
                }

                public String getAddName() {
                    return AddName;
                }

                public void setAddName(String AddName) {
                    this.AddName = AddName;
                }

                public String getDetailedAddress() {
                    return DetailedAddress;
                }

                public void setDetailedAddress(String DetailedAddress) {
                    this.DetailedAddress = DetailedAddress;
                }

                public String getLonLat() {
                    return LonLat;
                }

                public void setLonLat(String LonLat) {
                    this.LonLat = LonLat;
                }

                public String getVisitingName() {
                    return VisitingName;
                }

                public void setVisitingName(String VisitingName) {
                    this.VisitingName = VisitingName;
                }

                public String getContent() {
                    return Content;
                }

                public void setContent(String Content) {
                    this.Content = Content;
                }

                public String getDay() {
                    return Day;
                }

                public void setDay(String Day) {
                    this.Day = Day;
                }

                public List<String> getPic() {
                    return Pic;
                }

                public void setPic(List<String> Pic) {
                    this.Pic = Pic;
                }


            }
        }
    }
}
