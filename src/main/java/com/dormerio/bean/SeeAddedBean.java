/*
 * Models a response listing the names of devices already added: Result's status fields, a
 * ListBeanX wrapper, and inside it ListBean entries holding a single Name each. Both levels are
 * null until set, so reads through getList().getList() need null checks.
 */
package com.dormerio.bean;

/**
 * Describe:查看已添加设备名称列表
 * <p>
 */

public class SeeAddedBean extends Result {

    private ListBeanX List;

    public ListBeanX getList() {
        return List;
    }

    public void setList(ListBeanX List) {
        this.List = List;
    }

    public static class ListBeanX {
        private java.util.List<ListBean> List;

        public java.util.List<ListBean> getList() {
            return List;
        }

        public void setList(java.util.List<ListBean> List) {
            this.List = List;
        }

        public static class ListBean {

            private String Name;

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }
        }
    }
}
