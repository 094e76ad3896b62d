package com.dormerio.bean;

import java.util.ArrayList;

/**
 * Holds a response whose List is a list of FindList entries, each giving a title, a user id, a
 * HelpNameId string and an int HelpId. All fields are read-only here.
 */
public class FindBean extends Result {
    private ArrayList<FindList> List;

    public ArrayList<FindList> getList() {
        return List;
    }

    public class FindList {

        private String UserId;
        private String Title;
        private String HelpNameId;
        private int    HelpId;

        public int getHelpId() {
            return HelpId;
        }

        public String getHelpNameId() {
            return HelpNameId;
        }

        public String getUserId() {
            return UserId;
        }

        public String getTitle() {
            return Title;
        }
    }

}
