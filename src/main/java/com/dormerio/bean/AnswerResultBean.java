/*
 * Models a response whose List holds one ListBean with err and integral values, both Strings with
 * getters and setters; any parsing of integral is left to callers.
 */
package com.dormerio.bean;

public class AnswerResultBean extends Result{
    private ListBean List;
    public ListBean getList() {
        return List;
    }
    public void setList(ListBean List) {
        this.List = List;
    }
    public static class ListBean {
        private String err;
        private String integral;
        public String getErr() {
            return err;
        }
        public void setErr(String err) {
            this.err = err;
        }
        public String getIntegral() {
            return integral;
        }
        public void setIntegral(String integral) {
            this.integral = integral;
        }
    }
}
