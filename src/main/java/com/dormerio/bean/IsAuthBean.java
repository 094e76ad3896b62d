/*
 * A Result subclass whose single nested ListBean carries an int State and two message strings.
 */
package com.dormerio.bean;

public class IsAuthBean extends Result {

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
         * Mess1 and Mess2 have getters but no setters, so no method of this class assigns them.
         */
        private String Mess1;
        private String Mess2;


        public String getMess1() {
            return Mess1;
        }

        public String getMess2() {
            return Mess2;
        }

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }
    }
}
