/*
 * Holds province, city and district rows as one flat list. Each ListBean mirrors one row of the
 * sample, and the hierarchy comes only from ParentAreaId links, not from nesting. AreaId is an int
 * while every other field, the parent id included, is a String.
 */
package com.dormerio.bean;

import java.util.List;

/**
 * 科室省市区域列表bean
 */

public class OpenCitysBean extends Result {

    /**
     * 0 : {"AreaId":95,"ParentAreaId":"-1","AreaName":"安徽省","AreaOrderBy":"72","AreaNameWithSpell":"anhui","IsCity":"0"}
     */

    private List<ListBean> List;

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    public static class ListBean {
        /**
         * AreaId : 95
         * ParentAreaId : -1
         * AreaName : 安徽省
         * AreaOrderBy : 72
         * AreaNameWithSpell : anhui
         * IsCity : 0
         */
        //AreaId	int	区域ID
        //ParentAreaId	string	父类区域ID
        //AreaName	String	区域名称
        //AreaOrderBy	String	根据拼音排序
        //AreaNameWithSpell	String	英文拼音名称
        //IsCity	String	是否为市（1：是；0：否）

        private int AreaId;
        /**
         * ParentAreaId is text while AreaId is an int, so a child is matched to its parent only
         * after converting one side; a top-level province in the sample carries "-1" here.
         */
        private String ParentAreaId;
        private String AreaName;
        /**
         * AreaOrderBy is a String, so plain sorting compares text: "72" sorts after "100" unless
         * the value is parsed to a number first.
         */
        private String AreaOrderBy;
        private String AreaNameWithSpell;
        /**
         * Holds "1" for a city and "0" otherwise as text, so test it with equals, not as a number.
         */
        private String IsCity;

        public int getAreaId() {
            return AreaId;
        }

        public void setAreaId(int AreaId) {
            this.AreaId = AreaId;
        }

        public String getParentAreaId() {
            return ParentAreaId;
        }

        public void setParentAreaId(String ParentAreaId) {
            this.ParentAreaId = ParentAreaId;
        }

        public String getAreaName() {
            return AreaName;
        }

        public void setAreaName(String AreaName) {
            this.AreaName = AreaName;
        }

        public String getAreaOrderBy() {
            return AreaOrderBy;
        }

        public void setAreaOrderBy(String AreaOrderBy) {
            this.AreaOrderBy = AreaOrderBy;
        }

        public String getAreaNameWithSpell() {
            return AreaNameWithSpell;
        }

        public void setAreaNameWithSpell(String AreaNameWithSpell) {
            this.AreaNameWithSpell = AreaNameWithSpell;
        }

        public String getIsCity() {
            return IsCity;
        }

        public void setIsCity(String IsCity) {
            this.IsCity = IsCity;
        }
    }
}
