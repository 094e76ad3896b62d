/*
 * Holds a response with two wrapper layers: List is a ListBeanX, whose own List holds the ListBean
 * entries. Each entry is one floor record with FloorId, the BuildingId it belongs to, a Name and
 * Remarks, all strings. A caller reaches the records through getList().getList(), and either layer
 * may be null.
 */
package com.dormerio.bean;

import java.util.List;

/**
 * 类说明：住房单元列表
 */
public class FloorBean extends Result {

    private ListBeanX List;

    public ListBeanX getList() {
        return List;
    }

    public void setList(ListBeanX List) {
        this.List = List;
    }

    public static class ListBeanX {
        /**
         * Field and type share the name List; Java resolves List<ListBean> as the type and the
         * bare name as this field.
         */
        private List<ListBean> List;

        public List<ListBean> getList() {
            return List;
        }

        public void setList(List<ListBean> List) {
            this.List = List;
        }

        public static class ListBean {

            private String FloorId;
            private String BuildingId;
            private String Name;
            private String Remarks;

            public String getFloorId() {
                return FloorId;
            }

            public void setFloorId(String FloorId) {
                this.FloorId = FloorId;
            }

            public String getBuildingId() {
                return BuildingId;
            }

            public void setBuildingId(String BuildingId) {
                this.BuildingId = BuildingId;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getRemarks() {
                return Remarks;
            }

            public void setRemarks(String Remarks) {
                this.Remarks = Remarks;
            }
        }
    }
}
