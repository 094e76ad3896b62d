/*
 * A Result subclass whose nested ListBean carries one DataId string, read through
 * getList().getDataId(); getList() returns null when it was never set.
 */
package com.dormerio.bean;

public class LiteraHelpBean extends Result {

    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }

    public static class ListBean {

        private String DataId;

        public String getDataId() {
            return DataId;
        }

        public void setDataId(String DataId) {
            this.DataId = DataId;
        }
    }
}
