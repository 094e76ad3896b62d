/*
 * Holds a training category list. The Result subclass wraps a ListBean whose CateList is a
 * java.util.List of CateListBean entries. Each entry has an id, a name and a Del value, all
 * Strings passed through unchanged.
 */
package com.dormerio.bean;

import java.util.List;

public class TrainingCategoryBean extends Result {

    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }

    public static class ListBean {
        /**
         * CateList reads null until set, so code that iterates it needs a null check as well as
         * handling for an empty list.
         */
        private List<CateListBean> CateList;

        public List<CateListBean> getCateList() {
            return CateList;
        }

        public void setCateList(List<CateListBean> CateList) {
            this.CateList = CateList;
        }

        public static class CateListBean {

            private String CateId;
            private String CateName;
            /**
             * Del is a String, not a boolean. Whatever text arrives is returned as it is, and any
             * filtering on it is left to the caller.
             */
            private String Del;

            public String getCateId() {
                return CateId;
            }

            public void setCateId(String CateId) {
                this.CateId = CateId;
            }

            public String getDel() {
                return Del;
            }

            public void setDel(String Del) {
                this.Del = Del;
            }

            public String getCateName() {
                return CateName;
            }

            public void setCateName(String CateName) {
                this.CateName = CateName;
            }
        }
    }
}
