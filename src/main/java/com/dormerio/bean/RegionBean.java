/*
 * Carries a list of region rows on top of Result. Each row has an id, a code, a name, a parent, a
 * level, an area and two open markers, all as Strings.
 */
package com.dormerio.bean;

import java.util.List;

public class RegionBean extends Result {

    private List<ListBean> List;

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    public static class ListBean {
        private String city_code;
        private String city_name;
        /**
         * city_parent and city_level are stored as text. No method here looks up the parent row or
         * checks the level, so building a hierarchy from the rows is left to callers.
         */
        private String city_parent;
        private String city_level;
        private String id;
        /**
         * car_open and Open are separate fields with separate accessors; setting one leaves the
         * other unchanged.
         */
        private String car_open;
        private String area;
        private String Open;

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
            // The unqualified assignment writes the field, because the parameter open and the
            // field Open differ in case.
            Open = open;
        }
    }
}
