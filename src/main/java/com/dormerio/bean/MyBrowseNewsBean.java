/*
 * Wraps a Result whose List is a java.util.List of ListBean entries. Each entry pairs a
 * NewBrowseId, a UserId and a NewId with a nested NewInfoBean, which carries ten text values of
 * its own, each with a plain getter and setter. Reaching those values takes two steps that can
 * each yield null, getList and then getNewInfo, before any NewInfoBean getter can be called.
 */
package com.dormerio.bean;

import java.util.List;

public class MyBrowseNewsBean extends Result{

    private List<ListBean> List;

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    public static class ListBean {
        private String NewBrowseId;
        /**
         * This UserId belongs to the browse entry, and NewInfoBean declares a second UserId of its
         * own. Each setter touches only its own field, so the two can hold different values.
         */
        private String UserId;
        private String NewId;
        /**
         * NewInfo is null until set, so a chain such as getList().get(0).getNewInfo().getNewName()
         * throws NullPointerException when an entry has no nested info.
         */
        private NewInfoBean NewInfo;



        public String getNewBrowseId() {
            return NewBrowseId;
        }

        public void setNewBrowseId(String NewBrowseId) {
            this.NewBrowseId = NewBrowseId;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public String getNewId() {
            return NewId;
        }

        public void setNewId(String NewId) {
            this.NewId = NewId;
        }

        public NewInfoBean getNewInfo() {
            return NewInfo;
        }

        public void setNewInfo(NewInfoBean NewInfo) {
            this.NewInfo = NewInfo;
        }

        public static class NewInfoBean {
            private String CateName;
            private String NewCate;
            private String NewShowCount;
            private String SendCreate_time;
            private String NewName;
            /**
             * NewcontentId here and NewId in ListBean are separate fields, and nothing in this
             * file ties one to the other.
             */
            private String NewcontentId;
            private String NewImagesUrl;

            /**
             * These accessors sit above the field they use, which is declared a few lines below;
             * Java lets a method read an instance field declared later in the class body.
             */
            public String getUserId() {
                return UserId;
            }

            public void setUserId(String userId) {
                UserId = userId;
            }

            private String UserId;

            public String getCateName() {
                return CateName;
            }

            public void setCateName(String cateName) {
                CateName = cateName;
            }

            public String getNewcontentId() {
                return NewcontentId;
            }

            public void setNewcontentId(String newcontentId) {
                NewcontentId = newcontentId;
            }

            public String getNewName() {
                return NewName;
            }

            public void setNewName(String newName) {
                NewName = newName;
            }

            public String getNewCate() {
                return NewCate;
            }

            public void setNewCate(String NewCate) {
                this.NewCate = NewCate;
            }

            public String getNewImagesUrl() {
                return NewImagesUrl;
            }

            public void setNewImagesUrl(String NewImagesUrl) {
                this.NewImagesUrl = NewImagesUrl;
            }

            /**
             * NewShowCount is a count held as a String, so parse it before doing arithmetic: in
             * Java, "100" + 1 yields "1001", not 101.
             */
            public String getNewShowCount() {
                return NewShowCount;
            }

            public void setNewShowCount(String NewShowCount) {
                this.NewShowCount = NewShowCount;
            }

            public String getSendCreate_time() {
                return SendCreate_time;
            }

            public void setSendCreate_time(String SendCreate_time) {
                this.SendCreate_time = SendCreate_time;
            }

            public String getNewTypeId() {
                return NewTypeId;
            }

            public void setNewTypeId(String newTypeId) {
                NewTypeId = newTypeId;
            }

            /**
             * Newpayprice is text, so numeric use needs parsing; a value such as "9.90" passed to
             * Integer.parseInt throws NumberFormatException.
             */
            public String getNewpayprice() {
                return Newpayprice;
            }

            public void setNewpayprice(String newpayprice) {
                Newpayprice = newpayprice;
            }

            /**
             * NewTypeId and Newpayprice are declared after their accessors. Moving them does not
             * change what the accessors return.
             */
            private String NewTypeId;
            private String Newpayprice;
        }
    }
}
