/*
 * A Result subclass whose ListBean wraps SpecialitiesBean entries. Each entry is a name plus an
 * int IsSelect marker, which can be read back as the raw int or as a boolean.
 */
package com.dormerio.bean;

import java.util.List;

/**
 * 首页特殊专业
 */

public class SpecialtyBean extends Result {

    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }

    public static class ListBean {
        private List<SpecialitiesBean> Specialities;

        public List<SpecialitiesBean> getSpecialities() {
            return Specialities;
        }

        public void setSpecialities(List<SpecialitiesBean> Specialities) {
            this.Specialities = Specialities;
        }

        public static class SpecialitiesBean {

            private String Name;
            private int IsSelect;

            /**
             * Converts the int marker: only 1 gives true, so 0, 2 or an unset field all read as
             * unselected. getIsSelect still returns the raw value for callers that need it.
             */
            public boolean isSelect() {
                return this.IsSelect == 1;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public int getIsSelect() {
                return IsSelect;
            }

            public void setIsSelect(int IsSelect) {
                this.IsSelect = IsSelect;
            }
        }
    }
}
