/*
 * Holds a result whose List is a list of help-center articles, each a plain record of its own id,
 * a category id, a title and a content string. There is no logic: every getter returns what its
 * setter last stored, or null.
 */
package com.dormerio.bean;

import java.util.List;

public class HelpCenterBean extends Result {

    private List<ListBean> List;

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    public static class ListBean {
        private String CenterHelpId;
        /**
         * Links an article to a category by id string only; no category object is held here.
         */
        private String CenterCateId;
        private String Title;
        private String Content;

        public String getCenterHelpId() {
            return CenterHelpId;
        }

        public void setCenterHelpId(String CenterHelpId) {
            this.CenterHelpId = CenterHelpId;
        }

        public String getCenterCateId() {
            return CenterCateId;
        }

        public void setCenterCateId(String CenterCateId) {
            this.CenterCateId = CenterCateId;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }
    }
}
