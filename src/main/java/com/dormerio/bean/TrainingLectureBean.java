/*
 * Holds a list of training items. Unlike TrainingDetailsBean, this Result subclass's List field is
 * itself a java.util.List of ListBean entries rather than one wrapper object. Each ListBean has
 * the same seventeen String fields, in the same order, as TrainingDetailsBean.ListBean, and every
 * getter returns the stored value unchanged. The two ListBean classes are separate types, so an
 * entry from one cannot be passed where the other is expected without copying its fields.
 */
package com.dormerio.bean;

import java.util.List;

public class TrainingLectureBean extends Result {

    /**
     * The field is named List and typed java.util.List. The declaration compiles because types and
     * variables live in separate namespaces. It reads null until setList is called, which code
     * that iterates it must allow for.
     */
    private List<ListBean> List;

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    public static class ListBean {

        private String TrainingId;
        private String Title;
        private String Img_Url;
        private String Content;
        private String Create_Time;
        /**
         * As in TrainingDetailsBean, this is a String field named Object, so getObject returns
         * that String, not a java.lang.Object.
         */
        private String Object;
        private String Del;
        /**
         * Statetime and Endtime are plain Strings, and ordering or formatting them is left to the
         * caller.
         */
        private String Statetime;
        private String Endtime;
        private String Address;
        private String Type;
        /**
         * State is a String here, so comparing it to a number means parsing it or comparing exact
         * text.
         */
        private String State;
        private String CityCode;
        private String TypeId;
        private String Sort;
        /**
         * SignCount is text, so parse it before arithmetic and expect NumberFormatException on
         * non-numeric input.
         */
        private String SignCount;
        private String Characteristic;

        public String getTrainingId() {
            return TrainingId;
        }

        public void setTrainingId(String TrainingId) {
            this.TrainingId = TrainingId;
        }

        public String getImg_Url() {
            return Img_Url;
        }

        public void setImg_Url(String Img_Url) {
            this.Img_Url = Img_Url;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getCharacteristic() {
            return Characteristic;
        }

        public void setCharacteristic(String Characteristic) {
            this.Characteristic = Characteristic;
        }

        public String getCreate_Time() {
            return Create_Time;
        }

        public void setCreate_Time(String Create_Time) {
            this.Create_Time = Create_Time;
        }

        public String getObject() {
            return Object;
        }

        public void setObject(String Object) {
            this.Object = Object;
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

        public String getStatetime() {
            return Statetime;
        }

        public void setStatetime(String Statetime) {
            this.Statetime = Statetime;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getEndtime() {
            return Endtime;
        }

        public void setEndtime(String Endtime) {
            this.Endtime = Endtime;
        }

        public String getType() {
            return Type;
        }

        public void setType(String Type) {
            this.Type = Type;
        }

        public String getState() {
            return State;
        }

        public void setState(String State) {
            this.State = State;
        }

        public String getCityCode() {
            return CityCode;
        }

        public void setCityCode(String CityCode) {
            this.CityCode = CityCode;
        }

        public String getTypeId() {
            return TypeId;
        }

        public void setTypeId(String TypeId) {
            this.TypeId = TypeId;
        }

        public String getSort() {
            return Sort;
        }

        public void setSort(String Sort) {
            this.Sort = Sort;
        }

        public String getSignCount() {
            return SignCount;
        }

        public void setSignCount(String SignCount) {
            this.SignCount = SignCount;
        }
    }
}
