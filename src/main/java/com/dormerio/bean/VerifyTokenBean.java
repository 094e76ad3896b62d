/*
 * A Result reply whose List carries one Token string; getList returns null until List is filled.
 */
package com.dormerio.bean;

public class VerifyTokenBean extends Result {
    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public static class ListBean {
        private String Token;

        public String getToken() {
            return Token;
        }
    }
}
