/*
 * Holds a response whose ListBean carries a special flag, a DataList of impression records and
 * three lists of AttrTypeBean under UsedList, SpecificityList and SampletypeList. isSpecial turns
 * the int flag into a boolean, and every list stays null until set.
 */
package com.dormerio.bean;

import java.util.List;

public class GetimpressBean extends Result{

    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }

    public static class ListBean {
        /**
         * Defaults to 0 until setSpecial runs.
         */
        private int special;
        private List<DataListBean> DataList;
        /**
         * These three lists share AttrTypeBean as their element type and differ only in which
         * field holds them.
         */
        private List<AttrTypeBean> UsedList;
        private List<AttrTypeBean> SpecificityList;
        private List<AttrTypeBean> SampletypeList;

        /**
         * Compares with == 1 rather than testing for nonzero, so a value of 2 counts as not
         * special.
         */
        public boolean isSpecial() {
            return special==1;
        }

        public int getSpecial() {
            return special;
        }

        public void setSpecial(int special) {
            this.special = special;
        }

        public List<DataListBean> getDataList() {
            return DataList;
        }

        public void setDataList(List<DataListBean> DataList) {
            this.DataList = DataList;
        }

        public List<AttrTypeBean> getUsedList() {
            return UsedList;
        }

        public void setUsedList(List<AttrTypeBean> UsedList) {
            this.UsedList = UsedList;
        }

        public List<AttrTypeBean> getSpecificityList() {
            return SpecificityList;
        }

        public void setSpecificityList(List<AttrTypeBean> SpecificityList) {
            this.SpecificityList = SpecificityList;
        }

        public List<AttrTypeBean> getSampletypeList() {
            return SampletypeList;
        }

        public void setSampletypeList(List<AttrTypeBean> SampletypeList) {
            this.SampletypeList = SampletypeList;
        }

        /**
         * One impression record; every field, including the Del marker and CreateTime, is a string
         * with no parsing or checking here.
         */
        public static class DataListBean {

            private String ImpressId;
            private String Del;
            private String CreateTime;
            private String Name;

            public String getImpressId() {
                return ImpressId;
            }

            public void setImpressId(String ImpressId) {
                this.ImpressId = ImpressId;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getDel() {
                return Del;
            }

            public void setDel(String Del) {
                this.Del = Del;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }
        }
    }
}
