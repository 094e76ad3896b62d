/*
 * A Result subclass holding a Count and a list of LiteraBean directly, with no inner wrapper;
 * nothing ties Count to the list's size.
 */
package com.dormerio.bean;

import java.util.List;

public class LiteraListBean extends Result {

    private int Count;
    private List<LiteraBean>  List;

    public int getCount() {
        return Count;
    }

    public void setCount(int Count) {
        this.Count = Count;
    }

    public List<LiteraBean> getList() {
        return List;
    }

    public void setList( List<LiteraBean> List) {
        this.List = List;
    }


}
