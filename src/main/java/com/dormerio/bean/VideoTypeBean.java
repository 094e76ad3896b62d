/*
 * Adds a list of video categories to the fields inherited from Result. Each category is a ListBean
 * pairing a category id with its display name, both held as strings that stay null until set.
 */
package com.dormerio.bean;

import java.util.List;

public class VideoTypeBean extends Result {

    private List<ListBean> List;

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> list) {
        List = list;
    }

    /**
     * Static, so a category entry can be created without an enclosing VideoTypeBean instance.
     */
    public static class ListBean {

        private String SnsVideoCateId;
        private String CateName;

        public String getSnsVideoCateId() {
            return SnsVideoCateId;
        }

        public void setSnsVideoCateId(String snsVideoCateId) {
            SnsVideoCateId = snsVideoCateId;
        }

        public String getCateName() {
            return CateName;
        }

        public void setCateName(String cateName) {
            CateName = cateName;
        }
    }
}
