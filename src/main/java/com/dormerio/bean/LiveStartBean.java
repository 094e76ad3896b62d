/*
 * Wraps a Result with one ListBean whose only value is the PushUrl string; getList and getPushUrl
 * return null until something is stored.
 */
package com.dormerio.bean;

public class LiveStartBean extends Result{

    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }

    public static class ListBean {
        private String PushUrl;

        public String getPushUrl() {
            return PushUrl;
        }

        public void setPushUrl(String PushUrl) {
            this.PushUrl = PushUrl;
        }
    }
}
