/*
 * Result subclass whose List field is a java.util.List of label entries, each a LabelId and Title
 * String pair. The list is null until set, so callers check it before iterating.
 */
package com.dormerio.bean;

import java.util.List;

public class CommLabelBean extends Result {

    private List<ListBean> List;

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    public static class ListBean {

        private String LabelId;
        private String Title;

        public String getLabelId() {
            return LabelId;
        }

        public void setLabelId(String LabelId) {
            this.LabelId = LabelId;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }
    }
}
