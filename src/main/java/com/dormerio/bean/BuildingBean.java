/*
 * Models a building list response with two levels of List: the outer List is a ListBeanX whose own
 * List holds the ListBean entries. Callers therefore reach the buildings through
 * getList().getList(). Each entry has building and school ids, a name, remarks, an address and
 * coordinates, all Strings.
 */
package com.dormerio.bean;

import java.util.List;

public class BuildingBean extends Result {


    /**
     * Null until set, and then getList().getList() throws a NullPointerException, so check each
     * level before reading.
     */
    private ListBeanX List;

    public ListBeanX getList() {
        return List;
    }

    public void setList(ListBeanX List) {
        this.List = List;
    }

    public static class ListBeanX {
        private List<ListBean> List;

        public List<ListBean> getList() {
            return List;
        }

        public void setList(List<ListBean> List) {
            this.List = List;
        }

        public static class ListBean {
            private String BuildingId;
            private String SchoolId;
            private String Name;
            private String Remarks;
            private String Address;
            /**
             * Longitude and Latitude are Strings, so callers must parse them. For example,
             * Double.parseDouble throws NumberFormatException on text that is not a number and
             * NullPointerException on null.
             */
            private String Longitude;
            private String Latitude;


            public String getBuildingId() {
                return BuildingId;
            }

            public void setBuildingId(String BuildingId) {
                this.BuildingId = BuildingId;
            }

            public String getSchoolId() {
                return SchoolId;
            }

            public void setSchoolId(String SchoolId) {
                this.SchoolId = SchoolId;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getRemarks() {
                return Remarks;
            }

            public void setRemarks(String Remarks) {
                this.Remarks = Remarks;
            }

            public String getAddress() {
                return Address;
            }

            public void setAddress(String Address) {
                this.Address = Address;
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
        }
    }
}
