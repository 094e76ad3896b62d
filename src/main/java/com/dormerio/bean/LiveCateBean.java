/*
 * A Result subclass whose List holds ListBean entries, each with a category id, name, Del and
 * Sort, all stored as strings.
 */
package com.dormerio.bean;

import java.util.List;

public class LiveCateBean extends Result {

    private List<ListBean> List;

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    public static class ListBean {

        private String CategoryId;
        private String CategoryName;
        private String Del;
        /**
         * Sort is a string, so sorting by it compares text, and "10" orders before "9" unless it
         * is parsed first. Nothing here sorts the list.
         */
        private String Sort;

        public String getCategoryId() {
            return CategoryId;
        }

        public void setCategoryId(String CategoryId) {
            this.CategoryId = CategoryId;
        }

        public String getCategoryName() {
            return CategoryName;
        }

        public void setCategoryName(String CategoryName) {
            this.CategoryName = CategoryName;
        }

        public String getDel() {
            return Del;
        }

        public void setDel(String Del) {
            this.Del = Del;
        }

        public String getSort() {
            return Sort;
        }

        public void setSort(String Sort) {
            this.Sort = Sort;
        }
    }
}
