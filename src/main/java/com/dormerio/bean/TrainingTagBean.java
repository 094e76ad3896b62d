/*
 * Holds a list of labels nested one level down in ListBean, each label carrying a LabelId, a Del
 * string and a Title; all members are plain fields with getters and setters, and the list is null
 * until set.
 */
package com.dormerio.bean;

import java.util.List;

public class TrainingTagBean extends Result {

    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }

    public static class ListBean {
        private List<TrainingCommLabelBean> TrainingCommLabel;

        public List<TrainingCommLabelBean> getTrainingCommLabel() {
            return TrainingCommLabel;
        }

        public void setTrainingCommLabel(List<TrainingCommLabelBean> TrainingCommLabel) {
            this.TrainingCommLabel = TrainingCommLabel;
        }

        public static class TrainingCommLabelBean {
            private String LabelId;
            /**
             * Del is stored as text and never interpreted here, so any filtering on it is left to
             * the caller.
             */
            private String Del;
            private String Title;

            public String getLabelId() {
                return LabelId;
            }

            public void setLabelId(String LabelId) {
                this.LabelId = LabelId;
            }

            public String getDel() {
                return Del;
            }

            public void setDel(String Del) {
                this.Del = Del;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }
        }
    }
}
