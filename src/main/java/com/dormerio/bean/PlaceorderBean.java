/*
 * Wraps a single integer OrderID inside a nested ListBean on top of Result; the ID reads 0 until
 * set, since int fields start at zero.
 */
package com.dormerio.bean;

public class PlaceorderBean extends Result {

    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }

    public static class ListBean {

        private int OrderID;

        public int getOrderID() {
            return OrderID;
        }

        public void setOrderID(int OrderID) {
            this.OrderID = OrderID;
        }
    }
}
