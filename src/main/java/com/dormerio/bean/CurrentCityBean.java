/*
 * Result subclass whose List field holds a single ListBean, not a collection, describing one area.
 * The area has a numeric AreaId, a String parent id, a name, a spelled name, an ordering value and
 * an IsCity flag. Callers read it through getList(), which is null until set.
 */
package com.dormerio.bean;

public class CurrentCityBean extends Result {

    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }

    public static class ListBean {

        /**
         * AreaId is an int and reads 0 when unset, while ParentAreaId is a String and reads null.
         * Comparing an id with a parent id therefore needs a conversion, such as
         * String.valueOf(AreaId).
         */
        private int AreaId;
        private String ParentAreaId;
        private String AreaName;
        private String AreaOrderBy;
        private String AreaNameWithSpell;
        private String IsCity;

        public int getAreaId() {
            return AreaId;
        }

        public void setAreaId(int AreaId) {
            this.AreaId = AreaId;
        }

        public String getParentAreaId() {
            return ParentAreaId;
        }

        public void setParentAreaId(String ParentAreaId) {
            this.ParentAreaId = ParentAreaId;
        }

        public String getAreaName() {
            return AreaName;
        }

        public void setAreaName(String AreaName) {
            this.AreaName = AreaName;
        }

        public String getAreaOrderBy() {
            return AreaOrderBy;
        }

        public void setAreaOrderBy(String AreaOrderBy) {
            this.AreaOrderBy = AreaOrderBy;
        }

        public String getAreaNameWithSpell() {
            return AreaNameWithSpell;
        }

        public void setAreaNameWithSpell(String AreaNameWithSpell) {
            this.AreaNameWithSpell = AreaNameWithSpell;
        }

        public String getIsCity() {
            return IsCity;
        }

        public void setIsCity(String IsCity) {
            this.IsCity = IsCity;
        }
    }
}
