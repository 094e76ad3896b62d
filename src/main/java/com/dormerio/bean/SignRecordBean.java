/*
 * Holds a sign-in record list. The top object extends Result and carries a list of ListBean rows.
 * Each row holds a user's sign-in fields plus its own DList of DListBean entries, which have the
 * same sign-in fields and a picture list. Every class here implements Serializable, so a whole
 * tree, nested rows included, can be written with Java serialization as long as the list objects
 * placed in it are serializable too. No member computes anything: each getter returns its field as
 * stored, which is null when never set.
 */
package com.dormerio.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SignRecordBean extends Result implements Serializable {


    /**
     * Declared with the List interface, so whatever List implementation a caller sets is the one
     * that gets serialized. It starts null.
     */
    private List<ListBean> List;

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    /**
     * Fields are declared between the accessors, so the field list is scattered through the class.
     * A row holds the same sign-in fields as DListBean, plus UserName, address, name and the
     * nested DList.
     */
    public static class ListBean implements Serializable{

        private String UserId;

        public String getUserName() {
            return UserName;
        }

        /**
         * The parameter is spelled userName and differs from the field UserName only in case, so
         * the assignment reaches the field without a this. prefix.
         */
        public void setUserName(String userName) {
            UserName = userName;
        }

        private String UserName;
        /**
         * address and name have getters but no setters in this class. Nothing here sets them, so
         * they read null unless they are filled by means other than a setter.
         */
        private String address;
        private String name;

        public String getSignId() {
            return SignId;
        }

        public String getAddress() {
            return address;
        }

        public String getName() {
            return name;
        }

        private String SignId;

        public void setSignId(String SignId) {
            this.SignId = SignId;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        private String Create_Time;

        public String getCreate_Time() {
            return Create_Time;
        }

        public void setCreate_Time(String Create_Time) {
            this.Create_Time = Create_Time;
        }

        private String Longitude;

        public String getLongitude() {
            return Longitude;
        }

        public void setLongitude(String Longitude) {
            this.Longitude = Longitude;
        }

        private String Latitude;

        public String getLatitude() {
            return Latitude;
        }

        public void setLatitude(String Latitude) {
            this.Latitude = Latitude;
        }

        private String AddName;

        public String getAddName() {
            return AddName;
        }

        public void setAddName(String AddName) {
            this.AddName = AddName;
        }

        private String DetailedAddress;

        public String getDetailedAddress() {
            return DetailedAddress;
        }

        public void setDetailedAddress(String DetailedAddress) {
            this.DetailedAddress = DetailedAddress;
        }

        private String LonLat;

        public String getLonLat() {
            return LonLat;
        }

        public void setLonLat(String LonLat) {
            this.LonLat = LonLat;
        }

        private String VisitingName;

        public String getVisitingName() {
            return VisitingName;
        }

        public void setVisitingName(String VisitingName) {
            this.VisitingName = VisitingName;
        }

        private String Content;

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        private String Day;

        public String getDay() {
            return Day;
        }

        public void setDay(String Day) {
            this.Day = Day;
        }

        /**
         * These are the nested entries for this row. The list is kept by reference, so later edits
         * to the list passed to setDList show up through getDList.
         */
        private List<DListBean> DList;

        public List<DListBean> getDList() {
            return DList;
        }

        public void setDList(List<DListBean> DList) {
            this.DList = DList;
        }

        /**
         * Carries the same sign-in fields as the row, plus a picture list. It implements
         * Serializable so it can be written together with its parent row.
         */
        public static class DListBean implements Serializable {

            private String SignId;
            private String UserId;
            private String Create_Time;
            /**
             * The two coordinates and the combined LonLat are independent strings, and nothing
             * here keeps them consistent.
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
             * Pic is declared as the concrete ArrayList, unlike the List used for Pic in
             * SignHomeBean, so setPic accepts only an ArrayList. ArrayList is Serializable, so
             * this field does not block serialization of the entry.
             */
            private ArrayList<String> Pic;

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

            public ArrayList<String> getPic() {
                return Pic;
            }

            public void setPic(ArrayList<String> Pic) {
                this.Pic = Pic;
            }
        }
    }
}
