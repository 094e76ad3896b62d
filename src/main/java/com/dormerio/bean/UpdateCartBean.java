/*
 * Holds three int values, CartNum, UserId and NoPro, inside one ListBean; all start at 0 and are
 * set and read through plain accessors.
 */
package com.dormerio.bean;

public class UpdateCartBean extends Result {

    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }

    public static class ListBean {
        private int CartNum;
        /**
         * UserId is an int here, while UserId in beans such as VideoCommBean is a String.
         */
        private int UserId;
        private int NoPro;

        public int getCartNum() {
            return CartNum;
        }

        public void setCartNum(int CartNum) {
            this.CartNum = CartNum;
        }

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }

        public int getNoPro() {
            return NoPro;
        }

        public void setNoPro(int NoPro) {
            this.NoPro = NoPro;
        }
    }
}
