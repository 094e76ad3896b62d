/*
 * Models a service-detail response: Result's status fields plus one ListBean, reached through
 * getList, holding a single category's fields and its Content text. The entry repeats the
 * ServerListBean entry fields and adds Content. The two share no type, so a change to one leaves
 * the other as it is.
 */
package com.dormerio.bean;

/**
 * Describe:服务详情
 * <p>
 */

public class ServiceDetailsBean extends Result {

    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }

    /**
     * A single object, not a collection; all its fields are null until set.
     */
    public static class ListBean {

        private String CategoryId;
        private String CategoryName;
        /**
         * Object-typed like the list variant, so its runtime type must be checked before any cast.
         */
        private Object CreateTime;
        private String CategoryType;
        private String Del;
        private String SortName;
        private String Content;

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

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }
    }
}
