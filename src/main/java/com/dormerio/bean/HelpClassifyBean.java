/*
 * Holds a result whose List is a two-level tree of help classes. Each top-level entry has a name,
 * an id and a DownLevel list of children, and each child carries only a name and id with no
 * further children. Top-level entries also carry a selection flag that no other field depends on.
 */
package com.dormerio.bean;

import java.util.List;

public class HelpClassifyBean extends Result {

    private List<ListBean> List;

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    public static class ListBean {
        /**
         * Starts false on every new entry, and only setChoose changes it; child entries have no
         * such flag.
         */
        private boolean isChoose = false;

        public boolean isChoose() {
            return isChoose;
        }

        public void setChoose(boolean choose) {
            isChoose = choose;
        }

        private String Name;
        private String HelpNameId;
        /**
         * Null until setDownLevel runs, so an entry without children may hold null rather than an
         * empty list.
         */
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
        }
    }
}
