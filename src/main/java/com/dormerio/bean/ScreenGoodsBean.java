/*
 * Models the response that supplies product filter options. The single ListBean payload carries
 * six independent lists, one per filter group, each with its own small element type. OrganBean and
 * PinpaiBean share the same shape of PdparamId and Name, and ApplicationBean and SpecificityBean
 * each hold only a Name. Every list is null until set, so a caller building filter choices must
 * check each group separately.
 */
package com.dormerio.bean;

import java.util.List;

/**
 * Describe: product预约条件列表
 * <p>
 */

public class ScreenGoodsBean extends Result {

    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }

    /**
     * One object rather than a collection. getList on the response returns it, and its six getters
     * give the per-group lists.
     */
    public static class ListBean {
        private List<ErcategoryBean> Ercategory;
        private List<StandardBean> Standard;
        private List<PinpaiBean> Pinpai;
        private List<OrganBean> Organ;
        private List<ApplicationBean> Application;
        private List<SpecificityBean> Specificity;

        public List<ErcategoryBean> getErcategory() {
            return Ercategory;
        }

        public void setErcategory(List<ErcategoryBean> Ercategory) {
            this.Ercategory = Ercategory;
        }

        public List<StandardBean> getStandard() {
            return Standard;
        }

        public void setStandard(List<StandardBean> Standard) {
            this.Standard = Standard;
        }

        public List<PinpaiBean> getPinpai() {
            return Pinpai;
        }

        public void setPinpai(List<PinpaiBean> Pinpai) {
            this.Pinpai = Pinpai;
        }

        public List<OrganBean> getOrgan() {
            return Organ;
        }

        public void setOrgan(List<OrganBean> Organ) {
            this.Organ = Organ;
        }

        public List<ApplicationBean> getApplication() {
            return Application;
        }

        public void setApplication(List<ApplicationBean> Application) {
            this.Application = Application;
        }

        public List<SpecificityBean> getSpecificity() {
            return Specificity;
        }

        public void setSpecificity(List<SpecificityBean> Specificity) {
            this.Specificity = Specificity;
        }

        /**
         * Category filter option holding an id, a display name and a Sort value.
         */
        public static class ErcategoryBean {

            private String ErCategoryId;
            private String CategoryName;
            /**
             * Sort is text, so ordering entries by it compares characters: "10" comes before "9"
             * unless the value is parsed to a number first.
             */
            private String Sort;

            public String getErCategoryId() {
                return ErCategoryId;
            }

            public void setErcategoryId(String ErcategoryId) {
                this.ErCategoryId = ErcategoryId;
            }

            public String getSort() {
                return Sort;
            }

            public void setSort(String Sort) {
                this.Sort = Sort;
            }

            public String getCategoryName() {
                return CategoryName;
            }

            public void setCategoryName(String CategoryName) {
                this.CategoryName = CategoryName;
            }
        }

        /**
         * Filter option made of a display name only. No id is carried, so a selection can be
         * identified only by its Name text.
         */
        public static class SpecificityBean {

            private String Name;

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }
        }

        /**
         * Same single-Name shape as SpecificityBean, kept as its own type so the two groups stay
         * distinct.
         */
        public static class ApplicationBean {

            private String Name;

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }
        }

        /**
         * Option carrying a PdparamId alongside its Name, which gives a selection an identifier
         * besides its display text.
         */
        public static class OrganBean {

            private String PdparamId;
            private String Name;

            public String getPdparamId() {
                return PdparamId;
            }

            public void setPdparamId(String PdparamId) {
                this.PdparamId = PdparamId;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }
        }

        /**
         * Same PdparamId and Name shape as OrganBean, held in the Pinpai list.
         */
        public static class PinpaiBean {

            private String PdparamId;
            private String Name;

            public String getPdparamId() {
                return PdparamId;
            }

            public void setPdparamId(String PdparamId) {
                this.PdparamId = PdparamId;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }
        }

        /**
         * Standard option pairing a StandardId with the Standard text for it, plus a createtime
         * String.
         */
        public static class StandardBean {

            private String StandardId;
            private String createtime;
            private String Standard;

            public String getStandardId() {
                return StandardId;
            }

            public void setStandardId(String StandardId) {
                this.StandardId = StandardId;
            }

            public String getStandard() {
                return Standard;
            }

            public void setStandard(String Standard) {
                this.Standard = Standard;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }
        }
    }
}
