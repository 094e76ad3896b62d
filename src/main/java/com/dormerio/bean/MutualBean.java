/*
 * Carries a Result plus an ArrayList of MutualList entries, each with a HelpNameId, a StuName and
 * two string counters, readable only through getters.
 */
package com.dormerio.bean;

import java.util.ArrayList;

public class MutualBean extends Result{

    private ArrayList<MutualList> List;

    public ArrayList<MutualList> getList() {
        return List;
    }
    public class MutualList{
        private String HelpNameId;
        private String StuName;
        private String nohelpcount;
        private String total;

        /**
         * Returns the StuName field under the getter name getName, so bean tools see a property
         * named name and no property named StuName.
         */
        public String getName() {
            return StuName;
        }

        public String getHelpNameId() {
            return HelpNameId;
        }

        public String getNohelpcount() {
            return nohelpcount;
        }

        public String getTotal() {
            return total;
        }
    }
}
