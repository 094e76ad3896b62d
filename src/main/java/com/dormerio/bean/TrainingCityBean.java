/*
 * Holds a city list. The Result subclass wraps a ListBean whose CityList is a java.util.List of
 * CityListBean entries. Each entry carries String fields for id, code, name, parent, level, area
 * and two open values. It also has a boolean flag that starts false and changes only through
 * setChoose, so the flag can be changed on the same objects that hold the city data.
 */
package com.dormerio.bean;

import java.util.List;

public class TrainingCityBean extends Result {

    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }

    public static class ListBean {
        private List<CityListBean> CityList;

        public List<CityListBean> getCityList() {
            return CityList;
        }

        public void setCityList(List<CityListBean> CityList) {
            this.CityList = CityList;
        }

        public static class CityListBean {

            /**
             * Field names here are lowercase with underscores, while Open is capitalised. Any
             * binding by field name depends on each exact spelling.
             */
            private String id;
            private String city_code;
            private String city_name;
            private String city_parent;
            private String city_level;
            /**
             * car_open and Open are Strings, not booleans, so testing them means comparing exact
             * text.
             */
            private String car_open;
            private String area;
            private String Open;


            /**
             * Each new entry starts unchosen, and the flag belongs to that entry alone. Setting
             * one entry to true does not clear any other.
             */
            private boolean isChoose=false;

            /**
             * Under the JavaBeans boolean pattern, isChoose and setChoose describe a property
             * named choose, not isChoose.
             */
            public boolean isChoose() {
                return isChoose;
            }

            public void setChoose(boolean choose) {
                isChoose = choose;
            }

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

            public void setOpen(String Open) {
                this.Open = Open;
            }
        }
    }
}
