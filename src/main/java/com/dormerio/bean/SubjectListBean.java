/*
 * Holds a two-level category tree: a Result subclass with an ArrayList of SubjectList entries.
 * Each entry carries an id, name, Del, Tid, image URL and a NewCateListDown list of CategoryList
 * children that share the first four fields. The outer class and CategoryList implement
 * Serializable. The top list and ImgUrl have getters but no setters here.
 */
package com.dormerio.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class SubjectListBean extends Result implements Serializable {
    private ArrayList<SubjectList> List;

    public ArrayList<SubjectList> getList() {
        return List;
    }

    public static class SubjectList {
        /**
         * Several fields share one declaration, but each is still a separate private String that
         * starts null.
         */
        private String NewcateId, NewcateName, Del, NewcateTid, ImgUrl;
        /**
         * Public, unlike the other fields, so it can be read or replaced directly as well as
         * through getNewCateListDown.
         */
        public ArrayList<CategoryList> NewCateListDown;

        public ArrayList<CategoryList> getNewCateListDown() {
            return this.NewCateListDown;
        }

        public void setNewcateId(String newcateId) {
            NewcateId = newcateId;
        }

        public void setNewcateName(String newcateName) {
            NewcateName = newcateName;
        }

        public void setDel(String del) {
            Del = del;
        }

        public void setNewcateTid(String newcateTid) {
            NewcateTid = newcateTid;
        }

        public String getNewcateId() {
            return NewcateId;
        }

        public String getNewcateName() {
            return NewcateName;
        }

        public String getDel() {
            return Del;
        }

        public String getNewcateTid() {
            return NewcateTid;
        }

        public String getImgUrl() {
            return ImgUrl;
        }
    }

    /**
     * Child entry with the same four String fields as SubjectList but no image and no child list
     * of its own, so the tree stops at two levels.
     */
    public static class CategoryList implements Serializable {
        private String NewcateId, NewcateName, Del, NewcateTid;

        public void setNewcateId(String newcateId) {
            NewcateId = newcateId;
        }

        public void setNewcateName(String newcateName) {
            NewcateName = newcateName;
        }

        public void setDel(String del) {
            Del = del;
        }

        public void setNewcateTid(String newcateTid) {
            NewcateTid = newcateTid;
        }

        public String getNewcateId() {
            return NewcateId;
        }

        public String getNewcateName() {
            return NewcateName;
        }

        public String getDel() {
            return Del;
        }

        public String getNewcateTid() {
            return NewcateTid;
        }
    }
}
