/*
 * Wraps one response whose payload holds only a list of AnswerBean items. getList and then
 * getInfoList may each return null until they are set.
 */
package com.dormerio.bean;

import java.util.List;

public class CircleAnswerBean extends Result {

    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }

    public static class ListBean {
        private List<AnswerBean> InfoList;

        public List<AnswerBean> getInfoList() {
            return InfoList;
        }

        public void setInfoList(List<AnswerBean> InfoList) {
            this.InfoList = InfoList;
        }
    }
}
