/*
 * Holds a track summary: a ListBeanX with a step total, a DistanceBean, a creation time, two int
 * values (NowSign, Endtime) and a java.util.List of ListBean location points. Two getters
 * substitute defaults for null: getStep returns "0" and DistanceBean.getDistance returns "0.00".
 * Display code therefore gets text rather than null from those two. All other getters return the
 * stored value unchanged.
 */
package com.dormerio.bean;

import java.util.List;

public class TrackHomeBean extends Result {

    private ListBeanX List;

    public ListBeanX getList() {
        return List;
    }

    public void setList(ListBeanX List) {
        this.List = List;
    }

    public static class ListBeanX {

        private String Step;
        private DistanceBean Distance;
        private String Create_Time;
        /**
         * NowSign and Endtime are ints, so they read 0 until set and cannot show that a value is
         * absent.
         */
        private int NowSign;
        private int Endtime;
        private List<ListBean> List;

        public String getCreate_Time() {
            return Create_Time;
        }

        public void setCreate_Time(String create_Time) {
            Create_Time = create_Time;
        }

        /**
         * The default applies only on read, and the null stays stored. An empty string is returned
         * unchanged rather than replaced by "0".
         */
        public String getStep() {
            return Step == null ? "0" : Step;
        }

        public void setStep(String Step) {
            this.Step = Step;
        }

        /**
         * This getter has no default and returns null if no DistanceBean was set. The "0.00"
         * fallback works only once a DistanceBean exists.
         */
        public DistanceBean getDistance() {
            return Distance;
        }

        public void setDistance(DistanceBean Distance) {
            this.Distance = Distance;
        }

        public int getNowSign() {
            return NowSign;
        }

        public void setNowSign(int NowSign) {
            this.NowSign = NowSign;
        }

        public int getEndtime() {
            return Endtime;
        }

        public void setEndtime(int endtime) {
            Endtime = endtime;
        }

        public List<ListBean> getList() {
            return List;
        }

        public void setList(List<ListBean> List) {
            this.List = List;
        }

        public static class DistanceBean {

            private String Distance;

            public String getDistance() {
                // A null value becomes "0.00". A value that was set is returned as given, with no
                // rounding or formatting.
                return Distance == null ? "0.00" : Distance;
            }

            public void setDistance(String Distance) {
                this.Distance = Distance;
            }
        }

        public static class ListBean {

            private String LocationID;

            public String getLocationID() {
                return LocationID;
            }

            public void setLocationID(String locationID) {
                LocationID = locationID;
            }

            /**
             * In this class field declarations are mixed in among the accessors; their position
             * has no effect on behaviour.
             */
            private String UserId;

            public String getUserId() {
                return UserId;
            }

            public void setUserId(String userId) {
                UserId = userId;
            }

            private String DetailedAddress;
            private String AddName;
            private String LonLat;
            private String Create_Time;
            /**
             * Longitude and Latitude are boxed Doubles, so a null value throws
             * NullPointerException when unboxed. Check them before arithmetic.
             */
            private Double Longitude;
            private Double Latitude;
            private String Day;
            private String Step;
            private String Distance;

            public String getCreate_Time() {
                return Create_Time;
            }

            public void setCreate_Time(String create_Time) {
                Create_Time = create_Time;
            }

            public Double getLongitude() {
                return Longitude;
            }

            public void setLongitude(Double longitude) {
                Longitude = longitude;
            }

            public Double getLatitude() {
                return Latitude;
            }

            public void setLatitude(Double latitude) {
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

            /**
             * Unlike ListBeanX.getStep, this per-point getter has no default and returns null when
             * unset.
             */
            public String getStep() {
                return Step;
            }

            public void setStep(String Step) {
                this.Step = Step;
            }

            /**
             * The per-point Distance likewise has no "0.00" default; only the DistanceBean getter
             * supplies one.
             */
            public String getDistance() {
                return Distance;
            }

            public void setDistance(String Distance) {
                this.Distance = Distance;
            }


        }
    }
}
