/*
 * Carries the change history of one service record. The Result subclass's List field holds a
 * ListBeanX, which pairs a java.util.List of ListBean edit rows with a single ServiceBean
 * describing the service itself. Every value in both nested types is a String with a getter and
 * setter, so numeric or state checks must parse text first. Each edit row repeats a service id
 * that links it to the ServiceBean, and carries its own Files and End_Time next to those of the
 * service.
 */
package com.dormerio.bean;

import java.util.List;

public class ExperimentChangeBean extends Result {

    /**
     * ListBeanX is one object, not a collection; the collection sits one level down, in
     * ListBeanX's own List field.
     */
    private ListBeanX List;

    public ListBeanX getList() {
        return List;
    }

    public void setList(ListBeanX list) {
        List = list;
    }

    public static class ListBeanX {
        /**
         * Inside ListBeanX the field named List holds java.util.List<ListBean>; field and type
         * names are looked up separately, so the declaration compiles despite the clash.
         */
        private List<ListBean> List;
        private ServiceBean Service;

        public ServiceBean getService() {
            return Service;
        }

        public void setService(ServiceBean service) {
            Service = service;
        }

        public List<ListBean> getList() {
            return List;
        }

        public void setList(List<ListBean> list) {
            List = list;
        }

        public static class ListBean {
            private String ServiceEditId;
            /**
             * The id is spelled TServiceId here but TserviceId in ServiceBean, so the accessors
             * differ too: getTServiceId on a row, getTserviceId on the service.
             */
            private String TServiceId;
            private String Create_time;
            /**
             * Files on a row is separate from ServiceBean.Files, so each edit can carry its own
             * value independent of the service's current one.
             */
            private String Files;
            private String End_Time;

            public String getServiceEditId() {
                return ServiceEditId;
            }

            public void setServiceEditId(String ServiceEditId) {
                this.ServiceEditId = ServiceEditId;
            }

            public String getTServiceId() {
                return TServiceId;
            }

            public void setTServiceId(String TServiceId) {
                this.TServiceId = TServiceId;
            }

            public String getCreate_time() {
                return Create_time;
            }

            public void setCreate_time(String Create_time) {
                this.Create_time = Create_time;
            }

            public String getFiles() {
                return Files;
            }

            public void setFiles(String Files) {
                this.Files = Files;
            }

            public String getEnd_Time() {
                return End_Time;
            }

            public void setEnd_Time(String End_Time) {
                this.End_Time = End_Time;
            }
        }

        public static class ServiceBean {
            private String TserviceId;
            private String Phone;
            private String TserviceNum;
            private String Cretea_Time;
            private String End_Time;
            private String ProjectIs;
            private String Project_UserId;
            /**
             * Director, salesman, contact and project user ids are separate String fields beside
             * UserId; nothing here requires them to differ or to be non-null.
             */
            private String Director_UserId;
            private String Salesman_UserId;
            private String Contacts_UserId;
            private String UserId;
            private String FileUp;
            private String Files;
            /**
             * EditCount is a String, so comparing it with the number of rows in ListBeanX's list
             * needs parsing first; nothing here keeps the two in step.
             */
            private String EditCount;
            private String Remind;

            /**
             * distribution and difficulty are the only lowercase field names in this class; their
             * getters still capitalise, as getDistribution and getDifficulty.
             */
            private String distribution;
            private String difficulty;

            /**
             * State is a String here, unlike the int State in ExperimentBean's ServerListBean, so
             * that class's getStateText mapping cannot be applied without converting it first.
             */
            private String State;

            public String getTserviceId() {
                return TserviceId;
            }

            public void setTserviceId(String TserviceId) {
                this.TserviceId = TserviceId;
            }

            public String getPhone() {
                return Phone;
            }

            public void setPhone(String phone) {
                Phone = phone;
            }
            public String getTserviceNum() {
                return TserviceNum;
            }

            public void setTserviceNum(String TserviceNum) {
                this.TserviceNum = TserviceNum;
            }

            public String getCretea_Time() {
                return Cretea_Time;
            }

            public void setCretea_Time(String Cretea_Time) {
                this.Cretea_Time = Cretea_Time;
            }

            public String getState() {
                return State;
            }

            public void setState(String state) {
                State = state;
            }

            public String getEnd_Time() {
                return End_Time;
            }

            public void setEnd_Time(String End_Time) {
                this.End_Time = End_Time;
            }

            public String getProject_UserId() {
                return Project_UserId;
            }

            public void setProject_UserId(String Project_UserId) {
                this.Project_UserId = Project_UserId;
            }

            public String getDistribution() {
                return distribution;
            }

            public void setDistribution(String distribution) {
                this.distribution = distribution;
            }

            public String getProjectIs() {
                return ProjectIs;
            }

            public void setProjectIs(String ProjectIs) {
                this.ProjectIs = ProjectIs;
            }

            public String getDifficulty() {
                return difficulty;
            }

            public void setDifficulty(String difficulty) {
                this.difficulty = difficulty;
            }

            public String getDirector_UserId() {
                return Director_UserId;
            }

            public void setDirector_UserId(String Director_UserId) {
                this.Director_UserId = Director_UserId;
            }

            public String getSalesman_UserId() {
                return Salesman_UserId;
            }

            public void setSalesman_UserId(String Salesman_UserId) {
                this.Salesman_UserId = Salesman_UserId;
            }

            public String getContacts_UserId() {
                return Contacts_UserId;
            }

            public void setContacts_UserId(String Contacts_UserId) {
                this.Contacts_UserId = Contacts_UserId;
            }

            public String getShiId() {
                return ShiId;
            }

            public void setShiId(String ShiId) {
                this.ShiId = ShiId;
            }

            /**
             * ShiId and ShengId are declared below their accessors; field order has no effect in
             * Java, so these behave like the fields above.
             */
            private String ShiId;
            private String ShengId;

            public String getShengId() {
                return ShengId;
            }

            public void setShengId(String ShengId) {
                this.ShengId = ShengId;
            }

            public String getUserId() {
                return UserId;
            }

            public void setUserId(String UserId) {
                this.UserId = UserId;
            }

            public String getFileUp() {
                return FileUp;
            }

            public void setFileUp(String FileUp) {
                this.FileUp = FileUp;
            }

            public String getFiles() {
                return Files;
            }

            public void setFiles(String Files) {
                this.Files = Files;
            }

            public String getEditCount() {
                return EditCount;
            }

            public void setEditCount(String EditCount) {
                this.EditCount = EditCount;
            }

            public String getRemind() {
                return Remind;
            }

            public void setRemind(String Remind) {
                this.Remind = Remind;
            }


        }
    }
}
