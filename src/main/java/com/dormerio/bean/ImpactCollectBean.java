/*
 * Holds one int state on top of Result and reads it as a collected flag.
 */
package com.dormerio.bean;

public class ImpactCollectBean extends Result {

    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }

    public static class ListBean {
        private int State;

        /**
         * True only when State is 2. A State of 0 (the value when unset), 1 or any other number
         * gives false.
         */
        public boolean isCollect(){
            return State==2;
        }
        public int getState() {
            return State;
        }

        public void setState(int state) {
            State = state;
        }
    }
}
