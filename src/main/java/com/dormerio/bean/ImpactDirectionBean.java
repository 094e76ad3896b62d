/*
 * Carries a two-level category tree. The response's List holds ListBean entries, each with
 * SciCateId, SciCateName, SciCateTid and Del values and a Down list of DownBean children. DownBean
 * has the same four fields but no children, so the tree never goes deeper than two. Each ListBean
 * also has an isChoose flag that starts false and changes only through setChoose.
 */
package com.dormerio.bean;

import java.util.List;

public class ImpactDirectionBean extends Result {
    private List<ListBean> List;

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    public static class ListBean {
        private String SciCateId;
        private String SciCateName;
        private String SciCateTid;
        private String Del;
        /**
         * The child list. It is null when absent, so loop over it only after a null check.
         */
        private List<DownBean> Down;
        /**
         * Not one of the category values. It is initialised false here, so each newly built entry
         * reads false until setChoose(true) is called on it.
         */
        private boolean isChoose = false;

        public boolean isChoose() {
            return isChoose;
        }

        public void setChoose(boolean choose) {
            isChoose = choose;
        }

        public String getSciCateId() {
            return SciCateId;
        }

        public void setSciCateId(String SciCateId) {
            this.SciCateId = SciCateId;
        }

        public String getSciCateName() {
            return SciCateName;
        }

        public void setSciCateName(String SciCateName) {
            this.SciCateName = SciCateName;
        }

        public String getSciCateTid() {
            return SciCateTid;
        }

        public void setSciCateTid(String SciCateTid) {
            this.SciCateTid = SciCateTid;
        }

        public String getDel() {
            return Del;
        }

        public void setDel(String Del) {
            this.Del = Del;
        }

        public List<DownBean> getDown() {
            return Down;
        }

        public void setDown(List<DownBean> Down) {
            this.Down = Down;
        }

        /**
         * Has the same four fields as the parent entry but no Down list, which caps the nesting at
         * two levels.
         */
        public static class DownBean {
            private String SciCateId;
            private String SciCateName;
            private String SciCateTid;
            private String Del;

            public String getSciCateId() {
                return SciCateId;
            }

            public void setSciCateId(String SciCateId) {
                this.SciCateId = SciCateId;
            }

            public String getSciCateName() {
                return SciCateName;
            }

            public void setSciCateName(String SciCateName) {
                this.SciCateName = SciCateName;
            }

            public String getSciCateTid() {
                return SciCateTid;
            }

            public void setSciCateTid(String SciCateTid) {
                this.SciCateTid = SciCateTid;
            }

            public String getDel() {
                return Del;
            }

            public void setDel(String Del) {
                this.Del = Del;
            }
        }
    }
}
