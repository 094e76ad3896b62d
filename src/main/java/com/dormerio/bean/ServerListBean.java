/*
 * Models a response listing service categories: Result's status fields and a List of ListBean
 * entries that getList returns directly, null until set. Each entry holds ids, names, a type, a
 * Del value and a CreateTime typed as Object.
 */
package com.dormerio.bean;

import java.util.List;

/**
 * Describe:服务分类列表
 * <p>
 */

public class ServerListBean extends Result {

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
        /**
         * Typed Object, so it holds whatever value was stored, null included; callers must check
         * its runtime type before casting.
         */
        private Object CreateTime;
        private String CategoryType;
        /**
         * Del is a String with no boolean helper, so any test on it compares text.
         */
        private String Del;
        private String SortName;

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

        public Object getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(Object CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getCategoryType() {
            return CategoryType;
        }

        public void setCategoryType(String CategoryType) {
            this.CategoryType = CategoryType;
        }

        public String getDel() {
            return Del;
        }

        public void setDel(String Del) {
            this.Del = Del;
        }

        public String getSortName() {
            return SortName;
        }

        public void setSortName(String SortName) {
            this.SortName = SortName;
        }
    }
}
