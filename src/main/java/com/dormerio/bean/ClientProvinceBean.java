/*
 * Carries a list of region records: ClientProvinceBean extends Result and adds a ListBeanX, and
 * ListBeanX holds a java.util.List of ListBean entries. Each entry is a flat set of String
 * properties (id, code, name, parent, level and several flag-like values), and nothing is parsed
 * or checked. Callers reach the entries through getList().getList(), and either level can be null
 * until it is set, so check both before iterating.
 */
package com.dormerio.bean;

import java.util.List;

public class ClientProvinceBean extends Result {

    private ListBeanX List;

    public ListBeanX getList() {
        return List;
    }

    public void setList(ListBeanX list) {
        List = list;
    }

    public static class ListBeanX {
        /**
         * The field is named List and typed List<ListBean>. Java keeps field names and type names
         * apart, so List in the type position still resolves to the imported java.util.List.
         */
        private List<ListBean> List;

        public List<ListBean> getList() {
            return List;
        }

        public void setList(List<ListBean> list) {
            List = list;
        }

        /**
         * One region entry. The field names keep their underscore style, and the accessors follow
         * it (getCity_code, setCity_parent), so any code that binds by property name must use
         * those exact spellings.
         */
        public static class ListBean {

            private String id;
            private String city_code;
            private String city_name;
            private String city_parent;
            private String city_level;
            private String car_open;
            private String area;
            private String Open;
            private String En;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCity_code() {
                return city_code;
            }

            public void setCity_code(String city_code) {
                this.city_code = city_code;
            }

            public String getCity_name() {
                return city_name;
            }

            public void setCity_name(String city_name) {
                this.city_name = city_name;
            }

            public String getCity_parent() {
                return city_parent;
            }

            public void setCity_parent(String city_parent) {
                this.city_parent = city_parent;
            }

            public String getCity_level() {
                return city_level;
            }

            public void setCity_level(String city_level) {
                this.city_level = city_level;
            }

            public String getCar_open() {
                return car_open;
            }

            public void setCar_open(String car_open) {
                this.car_open = car_open;
            }

            public String getArea() {
                return area;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public String getOpen() {
                return Open;
            }

            public void setOpen(String open) {
                Open = open;
            }

            public String getEn() {
                return En;
            }

            public void setEn(String en) {
                En = en;
            }
        }
    }
}
