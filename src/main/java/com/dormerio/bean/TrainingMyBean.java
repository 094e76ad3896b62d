/*
 * Models a result whose payload is a list of training entries: the outer object holds one
 * ListBean, that holds the MyTraining list, and each MyTrainingBean may hold one CommBean. Every
 * member is a plain field with a getter and setter, so data only moves in and out through those
 * accessors. The only logic is isSelected and isComm, which turn the int fields Selected and
 * IsComm into booleans by comparing with 1. Nothing is validated or defaulted, so object fields
 * stay null and int fields stay 0 until set.
 */
package com.dormerio.bean;

import java.util.List;

public class TrainingMyBean extends Result {

    /**
     * A field named List does not clash with the java.util.List type used below, because Java
     * keeps variable names and type names in separate namespaces.
     */
    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }

    /**
     * Wrapper level between the result and the entries; it carries nothing but the MyTraining
     * list.
     */
    public static class ListBean {
        /**
         * Null until set, as no empty list is created here, so a caller that iterates it must
         * check for null first.
         */
        private List<MyTrainingBean> MyTraining;

        public List<MyTrainingBean> getMyTraining() {
            return MyTraining;
        }

        public void setMyTraining(List<MyTrainingBean> MyTraining) {
            this.MyTraining = MyTraining;
        }

        /**
         * A single training entry. Every text field, including the time values Endtime and
         * Statetime, is a raw string with no parsing or format check.
         */
        public static class MyTrainingBean {
            private String TrainingId;
            private String Img_Url;
            private String Title;
            private String Characteristic;
            private String Address;
            private String State;
            private String Endtime;
            private String Statetime;
            /**
             * Selected and IsComm start at 0, which isSelected and isComm read as false.
             */
            private int Selected;
            private int IsComm;

            public String getTrainingId() {
                return TrainingId;
            }

            public void setTrainingId(String trainingId) {
                TrainingId = trainingId;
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

            public String getAddress() {
                return Address;
            }

            public void setAddress(String Address) {
                this.Address = Address;
            }

            public String getState() {
                return State;
            }

            public void setState(String State) {
                this.State = State;
            }

            public String getEndtime() {
                return Endtime;
            }

            public void setEndtime(String Endtime) {
                this.Endtime = Endtime;
            }

            public String getStatetime() {
                return Statetime;
            }

            public void setStatetime(String Statetime) {
                this.Statetime = Statetime;
            }

            /**
             * Returns the raw code; use isSelected below when only a yes/no answer is needed.
             */
            public int getSelected() {
                return Selected;
            }

            /**
             * True only for exactly 1, so values of 0, 2 and -1 all yield false.
             */
            public boolean isSelected(){
                return Selected == 1;
            }

            public void setSelected(int selected) {
                Selected = selected;
            }

            /**
             * Same rule as isSelected applied to IsComm, e.g. IsComm = 1 gives true and IsComm = 2
             * gives false.
             */
            public boolean isComm(){
                return IsComm == 1;
            }

            public int getIsComm() {
                return IsComm;
            }

            public void setIsComm(int isComm) {
                IsComm = isComm;
            }

            /**
             * Declared among the methods but still an ordinary instance field of each entry, null
             * until set.
             */
            private String SignupId;

            public String getSignupId() {
                return SignupId;
            }

            public void setSignupId(String signupId) {
                SignupId = signupId;
            }

            /**
             * At most one CommBean per entry; it is null when none was set, so check before
             * reading its fields.
             */
            private CommBean Comm;

            public CommBean getComm() {
                return Comm;
            }

            public void setComm(CommBean comm) {
                Comm = comm;
            }

            /**
             * Its own TrainingId is stored separately from the enclosing entry's TrainingId, and
             * nothing here keeps the two equal.
             */
            public static class CommBean {
                private String CommId;
                private String Del;
                private String LabelTitle;
                private String Content;
                private String TrainingId;
                private String Create_time;
                private String UserId;
                /**
                 * Typed as Object, so it holds whatever value was assigned; a reader must check
                 * its runtime type before casting.
                 */
                private Object ReContent;

                public String getCommId() {
                    return CommId;
                }

                public void setCommId(String CommId) {
                    this.CommId = CommId;
                }

                public String getDel() {
                    return Del;
                }

                public void setDel(String Del) {
                    this.Del = Del;
                }

                public String getLabelTitle() {
                    return LabelTitle;
                }

                public void setLabelTitle(String LabelTitle) {
                    this.LabelTitle = LabelTitle;
                }

                public String getContent() {
                    return Content;
                }

                public void setContent(String content) {
                    this.Content = content;
                }

                public String getTrainingId() {
                    return TrainingId;
                }

                public void setTrainingId(String TrainingId) {
                    this.TrainingId = TrainingId;
                }

                public String getCreate_time() {
                    return Create_time;
                }

                public void setCreate_time(String Create_time) {
                    this.Create_time = Create_time;
                }

                public String getUserId() {
                    return UserId;
                }

                public void setUserId(String UserId) {
                    this.UserId = UserId;
                }

                public Object getReContent() {
                    return ReContent;
                }

                public void setReContent(Object ReContent) {
                    this.ReContent = ReContent;
                }
            }
        }
    }
}
