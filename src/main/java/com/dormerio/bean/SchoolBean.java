/*
 * Models the response listing school entries: Result's status fields, a ListBeanX wrapper, and
 * inside it ListBean entries with school, province and city identifiers plus a name and remarks.
 * Reads go through getList().getList(), with null at either level until set.
 */
package com.dormerio.bean;

/**
 * Describe: 实验室的所有校区
 * <p>
 */

public class SchoolBean extends Result {

    private ListBeanX List;

    public ListBeanX getList() {
        return List;
    }

    public void setList(ListBeanX List) {
        this.List = List;
    }

    /**
     * Wrapper level between the response and its entries. It uses java.util.List in full because
     * this file imports no List.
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
         * One school entry. All five fields are Strings with no derived getters, so each getter
         * returns exactly what was stored, or null.
         */
        public static class ListBean {

            private String SchoolId;
            private String ProvinceId;
            private String CityId;
            private String Name;
            private String Remarks;

            public String getSchoolId() {
                return SchoolId;
            }

            public void setSchoolId(String SchoolId) {
                this.SchoolId = SchoolId;
            }

            public String getProvinceId() {
                return ProvinceId;
            }

            public void setProvinceId(String ProvinceId) {
                this.ProvinceId = ProvinceId;
            }

            public String getCityId() {
                return CityId;
            }

            public void setCityId(String CityId) {
                this.CityId = CityId;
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
        }
    }
}
