/*
 * Holds a track record listing. The Result subclass wraps a ListBeanX with a CountDay value and a
 * java.util.List of ListBean entries. Each entry is a recorded location with its own address,
 * coordinates, step, distance, day and start and end times. Every field is a String and every
 * getter returns the stored value unchanged, so absent values read as null and the caller must
 * parse any number.
 */
package com.dormerio.bean;

import java.util.List;

public class TrackRecordBean extends Result {

    private ListBeanX List;

    public ListBeanX getList() {
        return List;
    }

    public void setList(ListBeanX List) {
        this.List = List;
    }

    public static class ListBeanX {

        /**
         * CountDay is a String, so comparing or adding it requires parsing. A null means it was
         * never set.
         */
        private String CountDay;
        private List<ListBean> List;

        public String getCountDay() {
            return CountDay;
        }

        public void setCountDay(String CountDay) {
            this.CountDay = CountDay;
        }

        public List<ListBean> getList() {
            return List;
        }

        public void setList(List<ListBean> List) {
            this.List = List;
        }

        public static class ListBean {

            private String DetailedAddress;
            private String AddName;
            private String LonLat;
            /**
             * Longitude and Latitude are Strings here, while TrackDetailsBean and TrackHomeBean
             * keep them as Double. Code shared across the three must convert, for example with
             * Double.parseDouble, which throws NumberFormatException on non-numeric text and
             * NullPointerException on null.
             */
            private String Longitude;
            private String Latitude;
            private String Day;
            private String Step;
            private String Distance;
            private String Create_Time;


            /**
             * STime and ETime live on each entry here, whereas TrackDetailsBean keeps them once at
             * the track level.
             */
            private String STime;
            private String ETime;
            private String UserId;
            private String LocationID;

            public String getLocationID() {
                return LocationID;
            }

            public void setLocationID(String locationID) {
                LocationID = locationID;
            }

            public String getUserId() {
                return UserId;
            }

            public void setUserId(String userId) {
                UserId = userId;
            }

            public String getCreate_Time() {
                return Create_Time;
            }

            public void setCreate_Time(String create_Time) {
                Create_Time = create_Time;
            }

            public String getLongitude() {
                return Longitude;
            }

            public void setLongitude(String longitude) {
                Longitude = longitude;
            }

            public String getLatitude() {
                return Latitude;
            }

            public void setLatitude(String latitude) {
                Latitude = latitude;
            }

            public String getDetailedAddress() {
                return DetailedAddress;
            }

            public void setDetailedAddress(String DetailedAddress) {
                this.DetailedAddress = DetailedAddress;
            }

            public String getAddName() {
                return AddName;
            }

            public void setAddName(String AddName) {
                this.AddName = AddName;
            }

            public String getLonLat() {
                return LonLat;
            }

            public void setLonLat(String LonLat) {
                this.LonLat = LonLat;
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

            public String getDistance() {
                return Distance;
            }

            public void setDistance(String Distance) {
                this.Distance = Distance;
            }

            public String getSTime() {
                return STime;
            }

            public void setSTime(String STime) {
                this.STime = STime;
            }

            public String getETime() {
                return ETime;
            }

            public void setETime(String ETime) {
                this.ETime = ETime;
            }
        }
    }
}
