/*
 * A Result subclass whose List field is directly a java.util.List of ListBean entries; each entry
 * has four string fields, returned exactly as set.
 */
package com.dormerio.bean;

import java.util.List;

public class CircleTypeBean extends Result {

    /**
     * Unlike the sibling beans, where List names a wrapper object, this field is itself the
     * collection. Callers iterate getList() directly after a null check.
     */
    private List<ListBean> List;

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    public static class ListBean {

        private String CateId;
        private String CateName;
        private String Type;
        private String Icon;

        public String getCateId() {
            return CateId;
        }

        public void setCateId(String CateId) {
            this.CateId = CateId;
        }

        public String getCateName() {
            return CateName;
        }

        public void setCateName(String CateName) {
            this.CateName = CateName;
        }

        public String getType() {
            return Type;
        }

        public void setType(String Type) {
            this.Type = Type;
        }

        public String getIcon() {
            return Icon;
        }

        public void setIcon(String Icon) {
            this.Icon = Icon;
        }
    }
}
