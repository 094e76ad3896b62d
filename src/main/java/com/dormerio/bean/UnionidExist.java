/*
 * Wraps a single int Exist in ListBean; isExist reports true only when it equals 1, so 0, the
 * unset default, and any other value read as false.
 */
package com.dormerio.bean;

public class UnionidExist extends Result {

    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }

    public static class ListBean {
        private int Exist;

        public boolean isExist() {
            return Exist == 1;
        }

        public int getExist() {
            return Exist;
        }

        public void setExist(int Exist) {
            this.Exist = Exist;
        }
    }
}
