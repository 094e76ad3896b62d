/*
 * Result subclass whose List field is a java.util.List of complaint categories, each a
 * ComplaintId, Title and Type. All three are Strings stored as given, and the list is null until
 * set.
 */
package com.dormerio.bean;

import java.util.List;

public class ComplaintTypeBean extends Result {

    private List<ListBean> List;

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    public static class ListBean {

        private String ComplaintId;
        private String Title;
        /**
         * Holds the raw type value. Nothing here interprets or validates it, so any meaning is up
         * to the reader.
         */
        private String Type;

        public String getComplaintId() {
            return ComplaintId;
        }

        public void setComplaintId(String ComplaintId) {
            this.ComplaintId = ComplaintId;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getType() {
            return Type;
        }

        public void setType(String Type) {
            this.Type = Type;
        }
    }
}
