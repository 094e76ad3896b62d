/*
 * Pairs a list of FindAllBean feed items with AllCount, a total kept as a string and settable
 * apart from the list.
 */
package com.dormerio.bean;

import java.util.ArrayList;

/**
 * 类说明：动态列表
 */

public class FindListBean extends Result{
    private ArrayList<FindAllBean> List;
    private String AllCount;

    public String getAllCount() {
        return AllCount;
    }

    public void setAllCount(String allCount) {
        AllCount = allCount;
    }

    public ArrayList<FindAllBean> getList() {
        return List;
    }
}
