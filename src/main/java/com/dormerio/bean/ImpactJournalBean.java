/*
 * Holds a response as nested objects. The List field is one ListBean carrying a Mess text and
 * SciList, a list of SciListBean rows. Each row is plain String fields with getters and setters
 * and no computed values, so a null field means the value was absent, and numeric-looking text
 * such as YearCount must be parsed before use.
 */
package com.dormerio.bean;

import java.util.List;

/*
    期刊列表（筛选）
 */
public class ImpactJournalBean extends  Result{

    /**
     * A single ListBean object, not a java.util.List. getList() returns it, or null when it was
     * never set.
     */
    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }

    public static class ListBean {
        /**
         * Sits beside SciList at the same level, so it can be read even when SciList is null or
         * empty.
         */
        private String Mess;
        private List<SciListBean> SciList;

        public String getMess() {
            return Mess;
        }

        public void setMess(String Mess) {
            this.Mess = Mess;
        }

        /**
         * Returns the stored list directly; it is null when absent, so check before calling size()
         * or iterating.
         */
        public List<SciListBean> getSciList() {
            return SciList;
        }

        public void setSciList(List<SciListBean> SciList) {
            this.SciList = SciList;
        }

        /**
         * Each row repeats ten fields of ImpactDetailsBean.ListBean (SciId through YearCount, plus
         * SciCateId) and adds SciCollectionId, which that class lacks. Copying between the two
         * therefore needs field-by-field mapping.
         */
        public static class SciListBean {
            private String SciId;
            private String SciName;
            private String SciAllName;
            private String Icon;
            private String IF;
            private String FirstInstance;
            private String ReceptionCycle;
            private String HitRate;
            private String YearCount;
            private String SciCollectionId;
            private String SciCateId;

            public String getYearCount() {
                return YearCount;
            }

            public void setYearCount(String yearCount) {
                YearCount = yearCount;
            }

            public String getSciCollectionId() {
                return SciCollectionId;
            }

            public void setSciCollectionId(String sciCollectionId) {
                SciCollectionId = sciCollectionId;
            }

            public String getSciCateId() {
                return SciCateId;
            }

            public void setSciCateId(String sciCateId) {
                SciCateId = sciCateId;
            }

            public String getSciId() {
                return SciId;
            }

            public void setSciId(String SciId) {
                this.SciId = SciId;
            }

            public String getSciName() {
                return SciName;
            }

            public void setSciName(String SciName) {
                this.SciName = SciName;
            }

            public String getSciAllName() {
                return SciAllName;
            }

            public void setSciAllName(String SciAllName) {
                this.SciAllName = SciAllName;
            }

            public String getIcon() {
                return Icon;
            }

            public void setIcon(String Icon) {
                this.Icon = Icon;
            }

            public String getIF() {
                return IF;
            }

            public void setIF(String IF) {
                this.IF = IF;
            }

            public String getFirstInstance() {
                return FirstInstance;
            }

            public void setFirstInstance(String FirstInstance) {
                this.FirstInstance = FirstInstance;
            }

            public String getReceptionCycle() {
                return ReceptionCycle;
            }

            public void setReceptionCycle(String ReceptionCycle) {
                this.ReceptionCycle = ReceptionCycle;
            }

            public String getHitRate() {
                return HitRate;
            }

            public void setHitRate(String HitRate) {
                this.HitRate = HitRate;
            }
        }
    }
}
