/*
 * Wraps a list of RankingBean entries on top of Result; the list stays null until set.
 */
package com.dormerio.bean;

import java.util.List;

public class RankingListBean extends Result {

    private List<RankingBean> List;

    public List<RankingBean> getList() {
        return List;
    }

    public void setList(List<RankingBean> List) {
        this.List = List;
    }
}
