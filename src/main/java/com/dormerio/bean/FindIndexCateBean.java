/*
 * Holds a response whose List is a list of CategoryList entries, each an id, a name, a Del marker
 * and a NewcateTid, all kept as strings. Unlike most beans here, the entry class is non-static, so
 * building one by hand needs an enclosing FindIndexCateBean instance.
 */
package com.dormerio.bean;

import java.util.ArrayList;

public class FindIndexCateBean extends Result  {

    private ArrayList<CategoryList> List;

    public ArrayList<CategoryList> getList() {
        return List;
    }

    public class CategoryList {

        private String NewcateId;
        private String NewcateName;
        private String Del;
        private String NewcateTid;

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
