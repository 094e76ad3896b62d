/*
 * A Result subclass nesting two lists under List: LessonList of CourseInfoBean and CateList of the
 * nested CateListBean.
 */
package com.dormerio.bean;

import java.util.List;

public class LiveCourseBean extends Result {

    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }

    public static class ListBean {

        private List<CourseInfoBean> LessonList;
        private List<CateListBean> CateList;

        public List<CourseInfoBean> getLessonList() {
            return LessonList;
        }

        public void setLessonList(List<CourseInfoBean> LessonList) {
            this.LessonList = LessonList;
        }

        public List<CateListBean> getCateList() {
            return CateList;
        }

        public void setCateList(List<CateListBean> CateList) {
            this.CateList = CateList;
        }

        /**
         * This holds only an id and a name. It is a separate type from
         * LiveHomeBean.ListBean.CateListBean and from LiveCateBean.ListBean despite the
         * overlapping fields, so a list of one cannot be assigned to another.
         */
        public static class CateListBean {

            private String CategoryId;
            private String CategoryName;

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
        }


    }
}
