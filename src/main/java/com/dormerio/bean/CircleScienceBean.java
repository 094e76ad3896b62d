/*
 * Wraps a list of FindAllBean items, reached through getList().getInfoList(), under a Result
 * subclass. Both levels read null until set.
 */
package com.dormerio.bean;

import java.util.List;

public class CircleScienceBean extends Result {

     private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }

    public static class ListBean {
        private List<FindAllBean> InfoList;

        public List<FindAllBean> getInfoList() {
            return InfoList;
        }

        public void setInfoList(List<FindAllBean> InfoList) {
            this.InfoList = InfoList;
        }
    }
}
