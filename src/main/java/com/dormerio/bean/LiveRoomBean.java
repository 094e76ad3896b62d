/*
 * Holds a response that extends Result and carries one ListBean. That ListBean holds two lists:
 * CateListBean entries, each with a CategoryId and a CategoryName, and LiveBean entries. Every
 * accessor only reads or writes one field, so any list or value that was never set comes back as
 * null.
 */
package com.dormerio.bean;

import java.util.List;

public class LiveRoomBean extends Result{

    /**
     * The field name List and the type name java.util.List sit in separate Java namespaces, so the
     * nested class below can still write List<...> as a type.
     */
    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }

    public static class ListBean {
        private List<CateListBean> CateList;
        private List<LiveBean> LiveList;

        public List<LiveBean> getLiveList() {
            return LiveList;
        }

        public void setLiveList(List<LiveBean> liveList) {
            LiveList = liveList;
        }

        public List<CateListBean> getCateList() {
            return CateList;
        }

        public void setCateList(List<CateListBean> CateList) {
            this.CateList = CateList;
        }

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
