/*
 * A Result subclass whose nested ListBean holds two strings, JDCardNum and JDCardPass, with plain
 * getters and setters.
 */
package com.dormerio.bean;

public class JdCardBean extends Result {

    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }

    public static class ListBean {

        private String JDCardNum;
        /**
         * This is stored and returned as a plain String, with no masking or checks.
         */
        private String JDCardPass;

        public String getJDCardNum() {
            return JDCardNum;
        }

        public void setJDCardNum(String JDCardNum) {
            this.JDCardNum = JDCardNum;
        }

        public String getJDCardPass() {
            return JDCardPass;
        }

        public void setJDCardPass(String JDCardPass) {
            this.JDCardPass = JDCardPass;
        }
    }
}
