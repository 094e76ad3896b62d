/*
 * Models a response whose List is an ArrayList of BannerBean, with a getter only.
 */
package com.dormerio.bean;

import java.util.ArrayList;

public class BannerListBean extends Result {


    private ArrayList<BannerBean> List;

    public ArrayList<BannerBean> getList() {
        return List;
    }
}
