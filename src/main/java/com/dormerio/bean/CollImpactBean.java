/*
 * Carries a list of journal-style entries: CollImpactBean extends Result and adds one ListBean,
 * which wraps a java.util.List of SciListBean records. Each record is a flat set of String
 * properties: id, short and full name, icon, IF, FirstInstance, ReceptionCycle and HitRate.
 * Callers reach the entries through getList().getSciList(), and both levels can be null until set.
 */
package com.dormerio.bean;

import java.util.List;

public class CollImpactBean extends Result {

    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean list) {
        List = list;
    }

    public static class ListBean {

        /**
         * setSciList stores the reference it is given without copying, so later changes made
         * through the caller's list show up here too. The field is null until set.
         */
        private List<SciListBean> SciList;

        public List<SciListBean> getSciList() {
            return SciList;
        }

        public void setSciList(List<SciListBean> SciList) {
            this.SciList = SciList;
        }

        public static class SciListBean {
            private String SciId;
            private String SciName;
            private String SciAllName;
            private String Icon;
            /**
             * IF, FirstInstance, ReceptionCycle and HitRate are kept as Strings even when they
             * look numeric, so callers parse them before sorting by number or doing arithmetic.
             */
            private String IF;
            private String FirstInstance;
            private String ReceptionCycle;
            private String HitRate;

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
