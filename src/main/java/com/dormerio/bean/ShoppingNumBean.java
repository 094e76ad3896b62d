/*
 * Models a response carrying one int Count inside a ListBean, read as getList().getCount(). Count
 * is 0 when never set, and getList is null until set.
 */
package com.dormerio.bean;

public class ShoppingNumBean extends Result {

    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }

    public static class ListBean {

        private int Count;

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }
    }
}
