/*
 * Holds a two-level skill list. The top object extends Result and carries ListBean groups, each
 * with a Name, a HelpNameId and a DownLevel list. Each DownLevelBean item has an int flag that
 * reports selection through isSelect().
 */
package com.dormerio.bean;

import java.util.List;

public class SkillsBean extends Result {
    private List<ListBean> List;

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    public static class ListBean {
        private String Name;
        private String HelpNameId;
        private List<DownLevelBean> DownLevel;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getHelpNameId() {
            return HelpNameId;
        }

        public void setHelpNameId(String HelpNameId) {
            this.HelpNameId = HelpNameId;
        }

        public List<DownLevelBean> getDownLevel() {
            return DownLevel;
        }

        public void setDownLevel(List<DownLevelBean> DownLevel) {
            this.DownLevel = DownLevel;
        }

        public static class DownLevelBean {
            private String HelpNameId;
            private String Name;
            /**
             * Stored as an int; only the value 1 counts as selected.
             */
            private int IsSelect;
            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getHelpNameId() {
                return HelpNameId;
            }

            public void setHelpNameId(String HelpNameId) {
                this.HelpNameId = HelpNameId;
            }

            /**
             * Compares the flag with 1, so 1 gives true while 0, 2 or an unset field (which reads
             * 0) give false. The matching setter is setIsSelect and takes the raw int.
             */
            public boolean isSelect() {
                return IsSelect==1;
            }

            public void setIsSelect(int IsSelect) {
                this.IsSelect = IsSelect;
            }



        }
    }
}
