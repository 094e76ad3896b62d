/*
 * Holds one banner: an int BannerId and Mark, plus String image URL, value item, page-show, Del
 * and sort values, each with a plain getter and setter. It implements Serializable, so banners can
 * be written with Java serialization, and BannerListBean keeps a list of them.
 */
package com.dormerio.bean;

import java.io.Serializable;

public class BannerBean implements Serializable {
    private int BannerId;
    private String ImgUrl;
    private int Mark;
    private String ValueItem;
    private String PageShow;
    private String Del;
    /**
     * Kept as a String, so sorting by it compares text: "10" sorts before "9".
     */
    private String sort;


    public void setBannerId(int BannerId) {
        this.BannerId = BannerId;
    }

    public void setImgUrl(String ImgUrl) {
        this.ImgUrl = ImgUrl;
    }

    public void setMark(int Mark) {
        this.Mark = Mark;
    }

    public void setValueItem(String ValueItem) {
        this.ValueItem = ValueItem;
    }

    public void setPageShow(String PageShow) {
        this.PageShow = PageShow;
    }

    public void setDel(String Del) {
        this.Del = Del;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public int getBannerId() {
        return BannerId;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public int getMark() {
        return Mark;
    }

    public String getValueItem() {
        return ValueItem;
    }

    public String getPageShow() {
        return PageShow;
    }

    public String getDel() {
        return Del;
    }

    public String getSort() {
        return sort;
    }
}
