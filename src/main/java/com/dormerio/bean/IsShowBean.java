/*
 * A Result subclass wrapping one int flag, which it exposes both raw and as the boolean isShow().
 */
package com.dormerio.bean;

public class IsShowBean extends Result {

    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }

    public static class ListBean {

        private int Show;

        /**
         * True only when Show is exactly 1; the unset default of 0 gives false.
         */
        public boolean isShow(){
            return Show == 1;
        }
        public int getShow() {
            return Show;
        }

        public void setShow(int Show) {
            this.Show = Show;
        }
    }
}
