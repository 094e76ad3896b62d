/*
 * Holds the details of one recorded track. The Result subclass wraps a ListBeanX carrying the user
 * (UserInfoBean), a total distance (DistanceBean), start and end times, a step value and a
 * java.util.List of ListBean location points. Values are set and then read back with no conversion
 * or defaults, so any missing value reads as null. Distance and Step appear both at the track
 * level and on each point, and these are separate fields.
 */
package com.dormerio.bean;

import java.util.List;

public class TrackDetailsBean extends Result {

    /**
     * The outer List field is a single ListBeanX, while ListBeanX's own List field is a
     * java.util.List of points. The X suffix keeps the two inner class names apart.
     */
    private ListBeanX List;

    public ListBeanX getList() {
        return List;
    }

    public void setList(ListBeanX List) {
        this.List = List;
    }

    public static class ListBeanX {

        private UserInfoBean UserInfo;
        /**
         * The total distance is wrapped in a DistanceBean that holds one String, so reading it
         * takes getDistance().getDistance(). The outer call returns null if no DistanceBean was
         * set.
         */
        private DistanceBean Distance;
        /**
         * STime and ETime are plain Strings, and nothing here parses them or checks their order.
         */
        private String STime;
        private String Step;
        private String ETime;
        private List<ListBean> List;

        public UserInfoBean getUserInfo() {
            return UserInfo;
        }

        public void setUserInfo(UserInfoBean UserInfo) {
            this.UserInfo = UserInfo;
        }

        public DistanceBean getDistance() {
            return Distance;
        }

        public void setDistance(DistanceBean Distance) {
            this.Distance = Distance;
        }

        public String getSTime() {
            return STime;
        }

        public void setSTime(String STime) {
            this.STime = STime;
        }

        public String getStep() {
            return Step;
        }

        public void setStep(String Step) {
            this.Step = Step;
        }

        public String getETime() {
            return ETime;
        }

        public void setETime(String ETime) {
            this.ETime = ETime;
        }

        public List<ListBean> getList() {
            return List;
        }

        public void setList(List<ListBean> List) {
            this.List = List;
        }

        public static class UserInfoBean {

            private String UserName;
            /**
             * Position is typed Object, so its shape is not fixed here. Callers must check its
             * runtime type before casting.
             */
            private Object Position;

            public String getUserName() {
                return UserName;
            }

            public void setUserName(String UserName) {
                this.UserName = UserName;
            }

            public Object getPosition() {
                return Position;
            }

            public void setPosition(Object position) {
                Position = position;
            }
        }

        public static class DistanceBean {

            private String Distance;

            public String getDistance() {
                return Distance;
            }

            public void setDistance(String Distance) {
                this.Distance = Distance;
            }
        }

        public static class ListBean {

            private String LocationID;
            private String UserId;
            private String Create_Time;
            /**
             * Longitude and Latitude are boxed Doubles and may be null. Unboxing a null into a
             * double throws NullPointerException, so check them before arithmetic. TrackRecordBean
             * keeps the same two values as Strings.
             */
            private Double Longitude;
            private Double Latitude;
            private String AddName;
            private String DetailedAddress;
            /**
             * LonLat holds the position as one String alongside the separate Longitude and
             * Latitude. Nothing here keeps the three in agreement.
             */
            private String LonLat;
            /**
             * This per-point Distance is a bare String, unlike the DistanceBean wrapper used for
             * the track total.
             */
            private String Distance;
            private String Day;
            private String Step;


            public String getLocationID() {
                return LocationID;
            }

            public void setLocationID(String locationID) {
                LocationID = locationID;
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

            public Double getLongitude() {
                return Longitude;
            }

            public void setLongitude(Double Longitude) {
                this.Longitude = Longitude;
            }

            public Double getLatitude() {
                return Latitude;
            }

            public void setLatitude(Double Latitude) {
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

            public String getDistance() {
                return Distance;
            }

            public void setDistance(String Distance) {
                this.Distance = Distance;
            }

            public String getDay() {
                return Day;
            }

            public void setDay(String Day) {
                this.Day = Day;
            }

            public String getStep() {
                return Step;
            }

            public void setStep(String Step) {
                this.Step = Step;
            }

        }
    }
}
