/*
 * Holds pathology project details: a Result subclass whose ListBean wraps a list of
 * PathologyRowBean rows. Each row has an id, name, image, price, sales count and cycle, and adds
 * Del, Content and three descriptive texts for experiment flow, sample standard and displayed
 * results. Every field is a String, and every getter returns the stored value unchanged, null
 * included.
 */
package com.dormerio.bean;

import java.util.List;

public class SliceProjectBean extends Result {

    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }

    public static class ListBean {
        /**
         * Starts null until setPathologyRow is called, so reading get(0) needs both a null check
         * and a size check.
         */
        private List<PathologyRowBean> PathologyRow;

        public List<PathologyRowBean> getPathologyRow() {
            return PathologyRow;
        }

        public void setPathologyRow(List<PathologyRowBean> PathologyRow) {
            this.PathologyRow = PathologyRow;
        }

        public static class PathologyRowBean {

            private String PathologyId;
            private String PathologyName;
            private String Img;
            /**
             * Price and SellNum are Strings, so a value such as "128.5" must be parsed, for
             * example with Double.parseDouble, before any sum. A non-numeric value would throw
             * NumberFormatException at that point.
             */
            private String Price;
            private String SellNum;
            private String Cycle;
            private String Del;
            private String Content;
            /**
             * These field names keep their underscores and capital first letters, and the accessor
             * names mirror them, for example getExperiment_flow.
             */
            private String Experiment_flow;
            private String Sample_standard;
            private String Display_results;

            public String getPathologyId() {
                return PathologyId;
            }

            public void setPathologyId(String PathologyId) {
                this.PathologyId = PathologyId;
            }

            public String getPathologyName() {
                return PathologyName;
            }

            public void setPathologyName(String PathologyName) {
                this.PathologyName = PathologyName;
            }

            public String getPrice() {
                return Price;
            }

            public void setPrice(String Price) {
                this.Price = Price;
            }

            public String getSellNum() {
                return SellNum;
            }

            public void setSellNum(String SellNum) {
                this.SellNum = SellNum;
            }

            public String getCycle() {
                return Cycle;
            }

            public void setCycle(String Cycle) {
                this.Cycle = Cycle;
            }

            public String getImg() {
                return Img;
            }

            public void setImg(String Img) {
                this.Img = Img;
            }

            public String getDel() {
                return Del;
            }

            public void setDel(String Del) {
                this.Del = Del;
            }

            public String getContent() {
                return Content;
            }

            public void setContent(String Content) {
                this.Content = Content;
            }

            public String getExperiment_flow() {
                return Experiment_flow;
            }

            /**
             * The parameter differs from the field only in case, so the plain assignment reaches
             * the field without this. The same holds for the two setters below.
             */
            public void setExperiment_flow(String experiment_flow) {
                Experiment_flow = experiment_flow;
            }

            public String getSample_standard() {
                return Sample_standard;
            }

            public void setSample_standard(String sample_standard) {
                Sample_standard = sample_standard;
            }

            public String getDisplay_results() {
                return Display_results;
            }

            public void setDisplay_results(String display_results) {
                Display_results = display_results;
            }
        }
    }
}
