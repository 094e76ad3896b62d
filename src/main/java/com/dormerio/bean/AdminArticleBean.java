/*
 * Models a response whose List holds a single ListBean with an information title and its content,
 * both plain Strings with getters and setters. ListBean is static, so it can be built without an
 * outer instance.
 */
package com.dormerio.bean;

public class AdminArticleBean extends Result {

    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean list) {
        List = list;
    }

    public static class ListBean {
        private String InformationTitle;
        private String InformationContent;

        public String getInformationTitle() {
            return InformationTitle;
        }

        public void setInformationTitle(String informationTitle) {
            InformationTitle = informationTitle;
        }

        public String getInformationContent() {
            return InformationContent;
        }

        public void setInformationContent(String informationContent) {
            InformationContent = informationContent;
        }
    }
}
