/*
 * Adds a list of VideoInfoBean records to the fields inherited from Result; the list stays null
 * until setList is called.
 */
package com.dormerio.bean;

import java.io.Serializable;
import java.util.List;

public class VideoListBean extends Result implements Serializable {

    private List<VideoInfoBean> List;

    public List<VideoInfoBean> getList() {
        return List;
    }

    public void setList(List<VideoInfoBean> list) {
        List = list;
    }
}
