/*
 * Holds a result whose List is a list of help-center categories, each with an id, a name and a Pic
 * string, all stored and returned unchanged.
 */
package com.dormerio.bean;

import java.util.List;

public class HelpCenterTypeBean extends Result {

    private List<ListBean> List;

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    public static class ListBean {
        /**
         * All three fields are Strings and stay null until their setters run.
         */
        private String SysHelpCenterCateId;
        private String CateName;
        private String Pic;

        public String getSysHelpCenterCateId() {
            return SysHelpCenterCateId;
        }

        public void setSysHelpCenterCateId(String SysHelpCenterCateId) {
            this.SysHelpCenterCateId = SysHelpCenterCateId;
        }

        public String getCateName() {
            return CateName;
        }

        public void setCateName(String CateName) {
            this.CateName = CateName;
        }

        public String getPic() {
            return Pic;
        }

        public void setPic(String Pic) {
            this.Pic = Pic;
        }
    }
}
