/*
 * Holds a result whose List is a list of AnswerBean entries, stored and returned unchanged.
 */
package com.dormerio.bean;

import java.util.List;

public class HelpListBean extends Result {
    private List<AnswerBean> List;

    public List<AnswerBean> getList() {
        return List;
    }

    public void setList(List<AnswerBean> list) {
        List = list;
    }


}
