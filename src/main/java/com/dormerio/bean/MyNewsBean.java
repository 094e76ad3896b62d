/*
 * Response holding a list of FindList entries. Each entry is a set of read-only strings for one
 * item: ids, category names, an image link, a show count and a send time. Neither class has a
 * setter, so values can only get in through direct field writes, and no method checks or converts
 * them.
 */
package com.dormerio.bean;

import java.util.ArrayList;

public class MyNewsBean extends Result {

    private ArrayList<FindList> List;

    public ArrayList<FindList> getList() {
        return List;
    }

    /**
     * Non-static inner class, so a FindList created in code belongs to an enclosing MyNewsBean
     * instance.
     */
    public class FindList {

        private String State;
        private String CateName;
        private String SName;
        private String NewState;
        private String UserId;
        private String NewCate;
        private String SendCreate_time;
        private String NewName;
        private String NewImagesUrl;
        /**
         * Kept as text, so a caller needing a number must parse it; Integer.parseInt throws on
         * null or non-numeric text.
         */
        private String NewShowCount;
        /**
         * Differs from NewCate only in letter case. The two fields and their getters exist side by
         * side as separate values.
         */
        private String Newcate;
        private String NewcateName;
        private String Bid;
        private String NewcontentId;

        public String getNewcontentId() {
            return NewcontentId;
        }

        public String getState() {
            return State;
        }

        public String getCateName() {
            return CateName;
        }

        public String getSName() {
            return SName;
        }

        public String getNewState() {
            return NewState;
        }

        public String getUserId() {
            return UserId;
        }

        public String getNewCate() {
            return NewCate;
        }

        public String getSendCreate_time() {
            return SendCreate_time;
        }

        public String getNewName() {
            return NewName;
        }

        public String getNewImagesUrl() {
            return NewImagesUrl;
        }

        public String getNewShowCount() {
            return NewShowCount;
        }

        public String getNewcate() {
            return Newcate;
        }

        public String getNewcateName() {
            return NewcateName;
        }

        public String getBid() {
            return Bid;
        }
    }
}
