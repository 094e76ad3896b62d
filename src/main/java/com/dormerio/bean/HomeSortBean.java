/*
 * Wraps an ArrayList of SortBean entries on top of Result, readable through the getter only.
 */
package com.dormerio.bean;

import java.util.ArrayList;

public class HomeSortBean extends Result{
    private ArrayList<SortBean> List;

    public ArrayList<SortBean> getList() {
        return List;
    }
}
