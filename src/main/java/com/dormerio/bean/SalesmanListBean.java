/*
 * Models a response whose List field holds entries made only of a user id and a user name, on top
 * of Result's status fields. Unlike several sibling beans there is no wrapper level, so getList
 * returns the entries directly and is null until set.
 */
package com.dormerio.bean;

import java.util.List;

public class SalesmanListBean extends Result {

    private List<ListBean> List;

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> list) {
        List = list;
    }

    public static class ListBean {

        private String UserId;
        private String UserName;

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }
    }
}
