/*
 * Lists the opened cities as ListBean entries, each pairing a display name with an id, both held
 * as strings, plus a selection flag that exists only on this object.
 */
package com.dormerio.bean;

import java.util.List;

/**
 * 开通城市
 */
public class OpenCityBean extends Result {
    /**
     * 0 : {"AreaName":"广州","AreaId":"20"}
     */

    private List<ListBean> List;

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> list) {
        List = list;
    }

    public static class ListBean {
        private String AreaName;
        private String AreaId;
        /**
         * isChoose does not appear in the sample payload; it starts false, changes only through
         * setChoose, and can mark one entry as picked.
         */
        private boolean isChoose=false;

        public boolean isChoose() {
            return isChoose;
        }

        public void setChoose(boolean choose) {
            isChoose = choose;
        }

        public String getAreaName() {
            return AreaName;
        }

        public void setAreaName(String AreaName) {
            this.AreaName = AreaName;
        }

        public String getAreaId() {
            return AreaId;
        }

        public void setAreaId(String AreaId) {
            this.AreaId = AreaId;
        }
    }
}
