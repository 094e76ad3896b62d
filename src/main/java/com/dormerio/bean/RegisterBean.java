/*
 * Wraps one ListBean on top of Result holding a user id and two message texts. Only the user id
 * has a setter; Mess1 and Mess2 have getters only.
 */
package com.dormerio.bean;

public class RegisterBean extends Result {

    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }

    public static class ListBean {

        private String UserId;
        private String Mess1;
        private String Mess2;

        public String getMess1() {
            return Mess1;
        }

        public String getMess2() {
            return Mess2;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }
    }
}
