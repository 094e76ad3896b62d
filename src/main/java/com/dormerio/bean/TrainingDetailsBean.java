/*
 * Holds one training item's details. The Result subclass wraps a single ListBean with seventeen
 * String fields covering ids, title, image, text, times, address, type, state, city, sort and sign
 * count. Every getter returns the stored value unchanged, so absent values read as null and the
 * caller must parse any numeric or time value. TrainingLectureBean.ListBean has the same fields,
 * but there the response holds a list of them.
 */
package com.dormerio.bean;

public class TrainingDetailsBean extends Result {

    /**
     * Here List is a single ListBean rather than a collection, unlike TrainingLectureBean, where
     * the same field name holds a java.util.List.
     */
    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }

    public static class ListBean {

        private String TrainingId;
        private String Title;
        private String Img_Url;
        private String Content;
        private String Create_Time;
        /**
         * A field named Object of type String does not clash with java.lang.Object, because
         * variable and type names are kept apart. getObject therefore returns a String.
         */
        private String Object;
        /**
         * Del is a String passed through unchanged; nothing here interprets it.
         */
        private String Del;
        /**
         * Statetime and Endtime are Strings, and nothing here parses them or checks that one
         * precedes the other.
         */
        private String Statetime;
        private String Endtime;
        private String Address;
        private String Type;
        /**
         * State is kept as a String, unlike TeacherInfoBean's int state, so no state-to-text
         * mapping applies here.
         */
        private String State;
        private String CityCode;
        private String TypeId;
        private String Sort;
        /**
         * SignCount is text, so adding or comparing it needs Integer.parseInt or similar, which
         * throws NumberFormatException on non-numeric text.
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
