/*
 * Wraps a response as List, then FillList, then a list of FillDate entries, each holding one
 * datetime string. With only getters, the fields can be filled only by code that writes them
 * directly.
 */
package com.dormerio.bean;

import java.util.ArrayList;

public class FillSignBean extends Result {

    private FillList List;

    public FillList getList() {
        return List;
    }

    public static class FillList {
        private ArrayList<FillDate> data;

        public ArrayList<FillDate> getData() {
            return data;
        }

    }

    public static class FillDate {
        private String datetime;

        public String getDatetime() {
            return datetime;
        }
    }
}
