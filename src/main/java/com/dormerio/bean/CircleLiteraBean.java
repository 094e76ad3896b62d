/*
 * Wraps a list of LiteraBean items, reached through getList().getInfoList(), under a Result
 * subclass. Both the wrapper and the list stay null until set.
 */
package com.dormerio.bean;

import java.util.List;

public class CircleLiteraBean extends Result {

      private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }

    public static class ListBean {
        private List<LiteraBean> InfoList;

        public List<LiteraBean> getInfoList() {
            return InfoList;
        }

        public void setInfoList(List<LiteraBean> InfoList) {
            this.InfoList = InfoList;
        }

     }
}
