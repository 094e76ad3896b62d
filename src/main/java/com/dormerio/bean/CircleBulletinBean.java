/*
 * Holds one response whose payload is a list of message records (MessListBean). Each record
 * carries ids, a title, a creation time, a Sys value and content, all as strings. Callers go from
 * getList to getMessList and then to each item's getters, and no method transforms any value.
 */
package com.dormerio.bean;

import java.util.List;

public class CircleBulletinBean extends Result {
    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }

    public static class ListBean {

        /**
         * Null until setMessList runs, and the setter stores the list it is given rather than a
         * copy.
         */
        private List<MessListBean> MessList;

        public List<MessListBean> getMessList() {
            return MessList;
        }

        public void setMessList(List<MessListBean> MessList) {
            this.MessList = MessList;
        }

        /**
         * Create_Time, Sys and Content are declared after the accessors that use them, which Java
         * allows. Because every field is a String, ids such as MessId and CircleId are compared as
         * text.
         */
        public static class MessListBean {
            private String MessId;
            private String UserId;
            private String CircleId;
            private String Title;

            public String getTitle() {
                return Title;
            }

            public void setTitle(String title) {
                Title = title;
            }

            public String getMessId() {
                return MessId;
            }

            public void setMessId(String MessId) {
                this.MessId = MessId;
            }

            public String getUserId() {
                return UserId;
            }

            public void setUserId(String UserId) {
                this.UserId = UserId;
            }

            public String getCircleId() {
                return CircleId;
            }

            public void setCircleId(String CircleId) {
                this.CircleId = CircleId;
            }

            public String getCreate_Time() {
                return Create_Time;
            }

            public void setCreate_Time(String Create_Time) {
                this.Create_Time = Create_Time;
            }

            public String getSys() {
                return Sys;
            }

            public void setSys(String Sys) {
                this.Sys = Sys;
            }

            public String getContent() {
                return Content;
            }

            public void setContent(String Content) {
                this.Content = Content;
            }

            private String Create_Time;
            /**
             * Stored exactly as given, and this class does not interpret the value.
             */
            private String Sys;
            private String Content;
        }
    }
}
