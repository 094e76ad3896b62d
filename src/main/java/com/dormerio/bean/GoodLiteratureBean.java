/*
 * Holds results behind two wrappers: List is a ListBeanX, whose own List holds one ListBean per
 * paper. Each paper ties a LiteratureId to a ProductId and gives its PubmedId, Url, Abstract,
 * Journal, IF and Year, all as strings with no parsing here. Callers reach the papers through
 * getList().getList().
 */
package com.dormerio.bean;

import java.util.List;

/**
 * 类说明：查询文献
 */

public class GoodLiteratureBean extends Result{

    private ListBeanX List;

    public ListBeanX getList() {
        return List;
    }

    public void setList(ListBeanX List) {
        this.List = List;
    }

    public static class ListBeanX {
        /**
         * Shares its name with java.util.List; Java keeps field and type names apart, so
         * List<ListBean> still means the imported interface.
         */
        private List<ListBean> List;

        public List<ListBean> getList() {
            return List;
        }

        public void setList(List<ListBean> List) {
            this.List = List;
        }

        public static class ListBean {

            private String LiteratureId;
            private String ProductId;
            private String PubmedId;
            private String Url;
            /**
             * A field named Abstract is legal because only the lowercase abstract is a keyword.
             */
            private String Abstract;
            private String Journal;
            /**
             * IF and Year are strings, so sorting by them compares text: "10.2" sorts before "9.5"
             * unless the caller parses them first.
             */
            private String IF;
            private String Year;

            public String getIF() {
                return IF;
            }

            public void setIF(String IF) {
                this.IF = IF;
            }

            public String getYear() {
                return Year;
            }

            public void setYear(String Year) {
                this.Year = Year;
            }

            public String getJournal() {
                return Journal;
            }

            public void setJournal(String Journal) {
                this.Journal = Journal;
            }

            public String getLiteratureId() {
                return LiteratureId;
            }

            public void setLiteratureId(String LiteratureId) {
                this.LiteratureId = LiteratureId;
            }

            public String getProductId() {
                return ProductId;
            }

            public void setProductId(String ProductId) {
                this.ProductId = ProductId;
            }

            public String getPubmedId() {
                return PubmedId;
            }

            public void setPubmedId(String PubmedId) {
                this.PubmedId = PubmedId;
            }

            public String getUrl() {
                return Url;
            }

            public void setUrl(String Url) {
                this.Url = Url;
            }

            public String getAbstract() {
                return Abstract;
            }

            public void setAbstract(String Abstract) {
                this.Abstract = Abstract;
            }
        }
    }
}
