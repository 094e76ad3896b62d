/*
 * Holds a list of training comments. The Result subclass wraps a ListBean whose TrainingComm is a
 * java.util.List of CommBean entries. Each CommBean holds ten String fields, among them Title,
 * LabelId, LabelTitle, Content, ReContent, UserId, UserNick and CommId. Each getter returns its
 * stored value unchanged, with no defaults and no parsing.
 */
package com.dormerio.bean;

import java.util.List;

public class TrainingCommBean extends Result {

    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }

    public static class ListBean {
        /**
         * The list reads null until set, so callers must handle a null list separately from an
         * empty one.
         */
        private List<CommBean> TrainingComm;

        public List<CommBean> getTrainingComm() {
            return TrainingComm;
        }

        public void setTrainingComm(List<CommBean> TrainingComm) {
            this.TrainingComm = TrainingComm;
        }

        public static class CommBean {

            private String Title;
            private String LabelId;
            /**
             * Del is text, passed through unchanged, and nothing here filters entries on it.
             */
            private String Del;
            private String LabelTitle;
            private String Content;
            /**
             * Create_time uses a lowercase t, unlike Create_Time in the other beans, so the two
             * spellings are distinct names.
             */
            private String Create_time;
            private String UserId;
            private String UserNick;
            /**
             * Content and ReContent are separate fields, and either can be null independently of
             * the other.
             */
            private String ReContent;
            private String CommId;

            public String getLabelId() {
                return LabelId;
            }

            public void setLabelId(String labelId) {
                LabelId = labelId;
            }

            public String getDel() {
                return Del;
            }

            public void setDel(String del) {
                Del = del;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public String getLabelTitle() {
                return LabelTitle;
            }

            public void setLabelTitle(String LabelTitle) {
                this.LabelTitle = LabelTitle;
            }

            public String getContent() {
                return Content;
            }

            public void setContent(String Content) {
                this.Content = Content;
            }

            public String getCreate_time() {
                return Create_time;
            }

            public void setCreate_time(String Create_time) {
                this.Create_time = Create_time;
            }

            public String getUserId() {
                return UserId;
            }

            public void setUserId(String UserId) {
                this.UserId = UserId;
            }

            public String getUserNick() {
                return UserNick;
            }

            public void setUserNick(String UserNick) {
                this.UserNick = UserNick;
            }

            public String getReContent() {
                return ReContent;
            }

            public void setReContent(String ReContent) {
                this.ReContent = ReContent;
            }

            public String getCommId() {
                return CommId;
            }

            public void setCommId(String commId) {
                CommId = commId;
            }
        }
    }
}
