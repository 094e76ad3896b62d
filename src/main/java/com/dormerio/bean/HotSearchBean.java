/*
 * Holds a list of strings on top of Result, stored and returned as given.
 */
package com.dormerio.bean;

import java.util.List;

public class HotSearchBean extends Result {

    private List<String> List;

    public List<String> getList() {
        return List;
    }

    public void setList(List<String> List) {
        this.List = List;
    }
}
