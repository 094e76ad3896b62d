/*
 * Models the response listing rooms: Result's status fields, a ListBeanX wrapper, and inside it a
 * list of ListBean rooms, each with floor and room identifiers, a name and remarks. Reads go
 * through getList().getList(), and either level is null until set.
 */
package com.dormerio.bean;

/**
 * Describe: 实验室的所有房间
 * <p>
 */

public class RoomBean extends Result {

    private ListBeanX List;

    public ListBeanX getList() {
        return List;
    }

    public void setList(ListBeanX List) {
        this.List = List;
    }

    /**
     * Extra wrapper level between the response and the room list. It is written with
     * java.util.List because this file has no List import.
     */
    public static class ListBeanX {
        private java.util.List<ListBean> List;

        public java.util.List<ListBean> getList() {
            return List;
        }

        public void setList(java.util.List<ListBean> List) {
            this.List = List;
        }

        public static class ListBean {

            private String FloorId;
            private String RoomId;
            private String Name;
            private String Remarks;

            public String getFloorId() {
                return FloorId;
            }

            public void setFloorId(String FloorId) {
                this.FloorId = FloorId;
            }

            public String getRoomId() {
                return RoomId;
            }

            public void setRoomId(String RoomId) {
                this.RoomId = RoomId;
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
