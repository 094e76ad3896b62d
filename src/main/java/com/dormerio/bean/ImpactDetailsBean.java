/*
 * Holds a response made of detail records. The List field carries ListBean entries, and each entry
 * is a flat set of text fields plus a nested String table in Rows, an int CollectionState and an
 * experienceCount. The only computed value is isCollection, which turns CollectionState into a
 * yes/no answer; every other method reads or replaces one field. Callers reach a record through
 * getList() and then its getters. Every reference field stays null until its setter runs, so each
 * level needs a null check.
 */
package com.dormerio.bean;

import java.util.List;

public class ImpactDetailsBean extends Result {
    /**
     * This field is named List, the same as the type java.util.List. Java reads List<...> in a
     * declaration as the type and a bare List in an expression as this field, so this.List = List
     * in the setter assigns the parameter to the field.
     */
    private List<ListBean> List;

    /**
     * Returns the stored list itself, not a copy, so edits a caller makes to it are seen through
     * this bean as well; it is null until setList runs.
     */
    public List<ListBean> getList() {
        return List;
    }

    /**
     * Stores the given reference as is. Passing null clears the list, and later changes to the
     * caller's list show through getList.
     */
    public void setList(List<ListBean> List) {
        this.List = List;
    }

    /**
     * One record. Every field except Rows and CollectionState is a String, so numeric-looking
     * values such as YearCount or CiteScore must be parsed before any arithmetic, and an absent
     * value is null, not zero.
     */
    public static class ListBean {
        private String SciId;
        private String SciName;
        private String SciAllName;
        private String Icon;
        private String IF;
        private String FirstInstance;
        private String ReceptionCycle;
        private String HitRate;
        private String ISSN;
        private String YearCount;
        private String Included;
        private String OA;
        private String SciCateId;
        private String ClinicalStudy;
        private String FieldRanking;
        private String CiteScore;
        private String OneYears;
        private String TwoYears;
        private String Press;
        private String www;
        private String Url;
        private String Tell;
        private String Price;
        private String Year;
        private String Country;
        private String Create_Time;
        private String Del;
        private String IF5Year;
        private String Direction;
        private String Comment;
        private String PublishingCycle;
        /**
         * A table held as a list of rows, each row a list of String cells. The outer list, any
         * inner list and any cell can be null, and rows need not share a length, so index each row
         * by its own size.
         */
        private List<List<String>> Rows;
        /**
         * The only field here that starts in lower case. Renaming it to match the others changes
         * the name seen by anything that reads fields by name.
         */
        private String experienceCount;
        /**
         * A primitive int, so it reads 0 when never set and can't be null; isCollection depends on
         * it.
         */
        private int CollectionState;

        /**
         * Returned as a String even though the name suggests a count, and null when absent.
         */
        public String getExperienceCount() {
            return experienceCount;
        }

        public void setExperienceCount(String experienceCount) {
            this.experienceCount = experienceCount;
        }

        /**
         * True only when CollectionState is exactly 2. The default 0 gives false, and so do 1, 3
         * or -2.
         */
        public boolean isCollection() { //根据接口参数确定
            return CollectionState == 2;
        }

        /**
         * Returns the raw number behind isCollection, for callers that need values other than the
         * single case isCollection tests.
         */
        public int getCollectionState() {
            return CollectionState;
        }

        /**
         * Changing this also changes what isCollection returns, because that method reads this
         * field on every call.
         */
        public void setCollectionState(int collectionState) {
            CollectionState = collectionState;
        }

        public String getSciId() {
            return SciId;
        }

        public void setSciId(String sciId) {
            SciId = sciId;
        }

        public String getSciName() {
            return SciName;
        }

        public void setSciName(String sciName) {
            SciName = sciName;
        }

        public String getSciAllName() {
            return SciAllName;
        }

        public void setSciAllName(String sciAllName) {
            SciAllName = sciAllName;
        }

        public String getIcon() {
            return Icon;
        }

        public void setIcon(String Icon) {
            this.Icon = Icon;
        }

        public String getIF() {
            return IF;
        }

        public void setIF(String IF) {
            this.IF = IF;
        }

        public String getFirstInstance() {
            return FirstInstance;
        }

        public void setFirstInstance(String FirstInstance) {
            this.FirstInstance = FirstInstance;
        }

        public String getReceptionCycle() {
            return ReceptionCycle;
        }

        public void setReceptionCycle(String ReceptionCycle) {
            this.ReceptionCycle = ReceptionCycle;
        }

        public String getHitRate() {
            return HitRate;
        }

        public void setHitRate(String HitRate) {
            this.HitRate = HitRate;
        }

        public String getISSN() {
            return ISSN;
        }

        public void setISSN(String ISSN) {
            this.ISSN = ISSN;
        }

        public String getYearCount() {
            return YearCount;
        }

        public void setYearCount(String YearCount) {
            this.YearCount = YearCount;
        }

        public String getIncluded() {
            return Included;
        }

        public void setIncluded(String Included) {
            this.Included = Included;
        }

        public String getOA() {
            return OA;
        }

        public void setOA(String OA) {
            this.OA = OA;
        }

        public String getSciCateId() {
            return SciCateId;
        }

        public void setSciCateId(String SciCateId) {
            this.SciCateId = SciCateId;
        }

        public String getClinicalStudy() {
            return ClinicalStudy;
        }

        public void setClinicalStudy(String ClinicalStudy) {
            this.ClinicalStudy = ClinicalStudy;
        }

        public String getFieldRanking() {
            return FieldRanking;
        }

        public void setFieldRanking(String FieldRanking) {
            this.FieldRanking = FieldRanking;
        }

        public String getCiteScore() {
            return CiteScore;
        }

        public void setCiteScore(String CiteScore) {
            this.CiteScore = CiteScore;
        }

        public String getOneYears() {
            return OneYears;
        }

        public void setOneYears(String OneYears) {
            this.OneYears = OneYears;
        }

        public String getTwoYears() {
            return TwoYears;
        }

        public void setTwoYears(String TwoYears) {
            this.TwoYears = TwoYears;
        }

        public String getPress() {
            return Press;
        }

        public void setPress(String Press) {
            this.Press = Press;
        }

        public String getWww() {
            return www;
        }

        public void setWww(String www) {
            this.www = www;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }

        public String getTell() {
            return Tell;
        }

        public void setTell(String Tell) {
            this.Tell = Tell;
        }

        public String getPrice() {
            return Price;
        }

        public void setPrice(String Price) {
            this.Price = Price;
        }

        public String getYear() {
            return Year;
        }

        public void setYear(String Year) {
            this.Year = Year;
        }

        public String getCountry() {
            return Country;
        }

        public void setCountry(String Country) {
            this.Country = Country;
        }

        public String getCreate_Time() {
            return Create_Time;
        }

        public void setCreate_Time(String Create_Time) {
            this.Create_Time = Create_Time;
        }

        public String getDel() {
            return Del;
        }

        public void setDel(String Del) {
            this.Del = Del;
        }

        public String getIF5Year() {
            return IF5Year;
        }

        public void setIF5Year(String IF5Year) {
            this.IF5Year = IF5Year;
        }

        public String getDirection() {
            return Direction;
        }

        public void setDirection(String Direction) {
            this.Direction = Direction;
        }

        public String getComment() {
            return Comment;
        }

        public void setComment(String Comment) {
            this.Comment = Comment;
        }

        public String getPublishingCycle() {
            return PublishingCycle;
        }

        public void setPublishingCycle(String PublishingCycle) {
            this.PublishingCycle = PublishingCycle;
        }

        /**
         * Returns the stored nested lists directly, so changing an inner row changes this record's
         * table too.
         */
        public List<List<String>> getRows() {
            return Rows;
        }

        public void setRows(List<List<String>> Rows) {
            this.Rows = Rows;
        }
    }
}
