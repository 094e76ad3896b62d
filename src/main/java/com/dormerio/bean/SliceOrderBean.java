/*
 * Models an order-form response: a Result subclass whose ListBean carries four text messages plus
 * seven lists of options, namely samples, decalcification, embedding, section, info, photograph
 * and analysis entries. Most option classes pair data fields with a boolean flag that starts false
 * and an int number that starts at 1, and callers toggle and adjust these per item through getters
 * and setters. Prices are doubles in the section, embedding, decalcification, info and photograph
 * entries but a String in the analysis entry. Each list getter returns the stored reference
 * itself, so edits made through it change this bean.
 */
package com.dormerio.bean;

import java.util.List;

public class SliceOrderBean extends Result {

    /**
     * There is one ListBean per response, and getList() returns null until setList has been
     * called.
     */
    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }

    public static class ListBean {
        /**
         * Mess1 to Mess4 are plain strings with no logic here, reached only through their own
         * getters and setters.
         */
        private String Mess1;
        private String Mess2;
        private String Mess3;
        private String Mess4;
        /**
         * Samples the caller can pick from; each entry keeps its own selection flag and count.
         */
        private List<PathologySampleBean> PathologySample;

        public String getMess1() {
            return Mess1;
        }

        public void setMess1(String Mess1) {
            this.Mess1 = Mess1;
        }

        public String getMess2() {
            return Mess2;
        }

        public void setMess2(String Mess2) {
            this.Mess2 = Mess2;
        }

        public String getMess3() {
            return Mess3;
        }

        public void setMess3(String Mess3) {
            this.Mess3 = Mess3;
        }

        public String getMess4() {
            return Mess4;
        }

        public void setMess4(String Mess4) {
            this.Mess4 = Mess4;
        }

        public List<PathologySampleBean> getPathologySample() {
            return PathologySample;
        }

        public void setPathologySample(List<PathologySampleBean> PathologySample) {
            this.PathologySample = PathologySample;
        }

        /**
         * Sample entry. Unlike the priced options it has no Price field: it holds an ID, a name
         * and a Del string beside the select flag and the count.
         */
        public static class PathologySampleBean {

            private String SampleID;
            private String SampleName;
            private String Del;
            /**
             * Defaults to false, so a fresh entry starts unselected until setSelect(true) is
             * called.
             */
            private boolean isSelect;
            /**
             * Starts at 1, not at the int default of 0, so an entry created without a count still
             * reads as one unit. setNumber checks no bounds, so 0 or a negative value is stored as
             * given.
             */
            private int number = 1;

            /**
             * A boolean getter named isSelect; together with setSelect it forms a property called
             * select.
             */
            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public String getSampleID() {
                return SampleID;
            }

            public void setSampleID(String SampleID) {
                this.SampleID = SampleID;
            }

            public String getSampleName() {
                return SampleName;
            }

            public void setSampleName(String SampleName) {
                this.SampleName = SampleName;
            }

            public String getDel() {
                return Del;
            }

            public void setDel(String Del) {
                this.Del = Del;
            }
        }

        /**
         * The option lists below start null, like the sample list, so a caller iterating them must
         * check for null first.
         */
        private List<PathologyDecalcificationBean> pathology_decalcification;


        private List<PathologyEmbeddingBean> pathology_embedding;


        private List<PathologySectionBean> pathology_section;

        private List<PathologyInfoBean> pathology_info;

        public List<PathologyDecalcificationBean> getPathology_decalcification() {
            return pathology_decalcification;
        }

        /**
         * The setter stores the given reference without copying it, so later changes the caller
         * makes to that list show up here.
         */
        public void setPathology_decalcification(List<PathologyDecalcificationBean> pathology_decalcification) {
            this.pathology_decalcification = pathology_decalcification;
        }

        public List<PathologyEmbeddingBean> getPathology_embedding() {
            return pathology_embedding;
        }

        public void setPathology_embedding(List<PathologyEmbeddingBean> pathology_embedding) {
            this.pathology_embedding = pathology_embedding;
        }

        public List<PathologySectionBean> getPathology_section() {
            return pathology_section;
        }

        public void setPathology_section(List<PathologySectionBean> pathology_section) {
            this.pathology_section = pathology_section;
        }

        public List<PathologyInfoBean> getPathology_info() {
            return pathology_info;
        }

        public void setPathology_info(List<PathologyInfoBean> pathology_info) {
            this.pathology_info = pathology_info;
        }

        /**
         * Photograph options; each entry has its own isShow flag instead of a select flag.
         */
        private List<PathologyPhotographBean> pathology_photograph;


        private List<PathologyAnalysisBean> pathology_analysis;

        public List<PathologyPhotographBean> getPathology_photograph() {
            return pathology_photograph;
        }

        public void setPathology_photograph(List<PathologyPhotographBean> pathology_photograph) {
            this.pathology_photograph = pathology_photograph;
        }

        public List<PathologyAnalysisBean> getPathology_analysis() {
            return pathology_analysis;
        }

        public void setPathology_analysis(List<PathologyAnalysisBean> pathology_analysis) {
            this.pathology_analysis = pathology_analysis;
        }

        /**
         * Analysis option. It is the only priced entry in this class that keeps Price as a String.
         * Summing it with the double prices of the other entries needs parsing first, for example
         * "12.5" becomes 12.5 through Double.parseDouble.
         */
        public static class PathologyAnalysisBean {
            private String AnalysisID;
            private String Analysis;
            private String Del;
            private String Price;
            private boolean isSelect;
            /**
             * Like the other entries, the count starts at 1. A fresh entry with Price "12.5"
             * therefore totals 12.5 as price times count once the price is parsed.
             */
            private int number = 1;

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                // setSelect overwrites the flag directly; to toggle it, call
                // setSelect(!isSelect()).
                isSelect = select;
            }

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public String getAnalysisID() {
                return AnalysisID;
            }

            public void setAnalysisID(String AnalysisID) {
                this.AnalysisID = AnalysisID;
            }

            public String getAnalysis() {
                return Analysis;
            }

            public void setAnalysis(String Analysis) {
                this.Analysis = Analysis;
            }

            public String getDel() {
                return Del;
            }

            public void setDel(String Del) {
                this.Del = Del;
            }

            public String getPrice() {
                return Price;
            }

            public void setPrice(String Price) {
                this.Price = Price;
            }
        }

        /**
         * Photograph option with a double Price and an int PhotographID. In place of a select flag
         * it has isShow, which also defaults to false.
         */
        public static class PathologyPhotographBean {
            private String Content;
            private String Del;
            /**
             * An int, like the PhotographID of PathologyInfoBean, so the two values compare with
             * == without any conversion.
             */
            private int PhotographID;
            private String Photograph;
            private double Price;
            private String Fid;
            /**
             * Visibility flag, exposed as the property show through isShow and setShow.
             */
            private boolean isShow;

            public boolean isShow() {
                return isShow;
            }

            public void setShow(boolean show) {
                isShow = show;
            }

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            /**
             * Declared after its accessors. Java fields are in scope throughout the class, so the
             * getter and setter above still reach it, and it still starts at 1.
             */
            private int number = 1;

            public String getContent() {
                return Content;
            }

            public void setContent(String Content) {
                this.Content = Content;
            }

            public int getPhotographID() {
                return PhotographID;
            }

            public void setPhotographID(int PhotographID) {
                this.PhotographID = PhotographID;
            }

            public String getPhotograph() {
                return Photograph;
            }

            public void setPhotograph(String Photograph) {
                this.Photograph = Photograph;
            }

            public String getDel() {
                return Del;
            }

            public void setDel(String Del) {
                this.Del = Del;
            }

            /**
             * Returns 0.0 when Price was never set, so an unpriced photograph adds nothing to a
             * sum.
             */
            public double getPrice() {
                return Price;
            }

            public void setPrice(double Price) {
                this.Price = Price;
            }

            public String getFid() {
                return Fid;
            }

            public void setFid(String Fid) {
                this.Fid = Fid;
            }
        }

        /**
         * Info entry holding an id, a name, a double Price, a PhotographID and an IsKang int that
         * is read back only as a boolean. It also has the usual select flag and a count that
         * starts at 1.
         */
        public static class PathologyInfoBean {

            private String PathologyId;
            private String PathologyName;
            private double Price;
            /**
             * Stored as an int but exposed only as a boolean through isKang; no getter returns the
             * raw number.
             */
            private int IsKang;
            private int PhotographID;
            private int number = 1;
            private boolean isSelect;

            /**
             * True only when IsKang is exactly 1. The values 0, 2 and -1 all give false, and so
             * does an unset field, which holds 0.
             */
            public boolean isKang() {
                return IsKang == 1;
            }

            public void setIsKang(int IsKang) {
                this.IsKang = IsKang;
            }

            public int getPhotographID() {
                return PhotographID;
            }

            public void setPhotographID(int PhotographID) {
                this.PhotographID = PhotographID;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }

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

            public double getPrice() {
                return Price;
            }

            public void setPrice(double Price) {
                this.Price = Price;
            }
        }

        /**
         * Section option with a String ID and name, a Del string, a double Price, the select flag
         * and the count.
         */
        public static class PathologySectionBean {

            private String SectionID;
            private String Section;
            private String Del;
            private double Price;
            /**
             * Starts at 1, so a fresh entry with Price 30.0 totals 30.0 as price times count, not
             * 0.
             */
            private int number = 1;
            private boolean isSelect;

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public String getSectionID() {
                return SectionID;
            }

            public void setSectionID(String SectionID) {
                this.SectionID = SectionID;
            }

            public String getSection() {
                return Section;
            }

            public void setSection(String Section) {
                this.Section = Section;
            }

            public String getDel() {
                return Del;
            }

            public void setDel(String Del) {
                this.Del = Del;
            }

            public double getPrice() {
                return Price;
            }

            public void setPrice(double Price) {
                this.Price = Price;
            }
        }

        /**
         * Embedding option, laid out like the section option: ID, name, Del, double Price, plus
         * the select flag and the count.
         */
        public static class PathologyEmbeddingBean {
            private String EmbeddingID;
            private String Embedding;
            private String Del;
            private double Price;
            private boolean isSelect;
            private int number = 1;

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            public String getEmbeddingID() {
                return EmbeddingID;
            }

            public void setEmbeddingID(String EmbeddingID) {
                this.EmbeddingID = EmbeddingID;
            }

            public String getEmbedding() {
                return Embedding;
            }

            public void setEmbedding(String Embedding) {
                this.Embedding = Embedding;
            }

            public String getDel() {
                return Del;
            }

            public void setDel(String Del) {
                this.Del = Del;
            }

            public double getPrice() {
                return Price;
            }

            public void setPrice(double Price) {
                this.Price = Price;
            }
        }

        /**
         * Decalcification option. Unlike its siblings it has no select flag and no count, so any
         * selection state for these entries has to be held outside this class.
         */
        public static class PathologyDecalcificationBean {
            private String DecalcificationID;
            private String Decalcification;
            private String Del;
            /**
             * A double price that reads 0.0 if it was never set.
             */
            private double Price;

            public String getDecalcificationID() {
                return DecalcificationID;
            }

            public void setDecalcificationID(String DecalcificationID) {
                this.DecalcificationID = DecalcificationID;
            }

            public String getDecalcification() {
                return Decalcification;
            }

            public void setDecalcification(String Decalcification) {
                this.Decalcification = Decalcification;
            }

            public String getDel() {
                return Del;
            }

            public void setDel(String Del) {
                this.Del = Del;
            }

            public double getPrice() {
                return Price;
            }

            public void setPrice(double Price) {
                this.Price = Price;
            }
        }
    }
}
