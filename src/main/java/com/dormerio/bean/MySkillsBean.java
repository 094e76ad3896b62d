/*
 * Response listing ListBean rows. Each row pairs a HelpNameId with a UserId and a creation time,
 * all stored and returned as plain strings with no parsing or checks.
 */
package com.dormerio.bean;

import java.util.List;

public class MySkillsBean extends Result {

    private List<ListBean> List;

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> list) {
        List = list;
    }

    public static class ListBean {
        private String HelpNameId;
        private String UserId;
        /**
         * Lower-case name unlike its neighbours; its accessors are getCreatetime and
         * setCreatetime.
         */
        private String createtime;

        public String getHelpNameId() {
            return HelpNameId;
        }

        public void setHelpNameId(String helpNameId) {
            HelpNameId = helpNameId;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String userId) {
            UserId = userId;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }
    }
}
