/*
 * Carries a flat list of report entries on top of Result: unlike the wrapped form in
 * GoodRelatedBean, getList returns the java.util.List of ListBean directly. Each ListBean is a
 * plain String record of one report, with user fields such as UserId, UserNick and UserPic stored
 * next to the report text and CreateTime. Accessors only store and return references, so every
 * field is null until set.
 */
package com.dormerio.bean;

import java.util.List;

public class GoodReportBean extends Result {

    /**
     * The field is named List beside the imported List type; the two names live in separate Java
     * namespaces, so List<ListBean> still resolves to java.util.List.
     */
    private List<ListBean> List;

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> list) {
        List = list;
    }

    public static class ListBean {

        /**
         * ProductReportId is a String here, while GoodsReportBean.ListBean keeps a field of the
         * same name as an int, so values moved between the two classes need a conversion.
         */
        private String ProductReportId;
        private String UserId;
        private String Specialty;
        private String Department;
        private String Application;
        private String UseResults;
        private String Standard;
        private String Comm;
        /**
         * CreateTime is kept as unparsed text; any date handling is left to the caller.
         */
        private String CreateTime;
        private String UserNick;
        private String UserPic;

        public String getStandard() {
            return Standard;
        }

        public void setStandard(String standard) {
            Standard = standard;
        }

        public String getProductReportId() {
            return ProductReportId;
        }

        public void setProductReportId(String productReportId) {
            ProductReportId = productReportId;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String userId) {
            UserId = userId;
        }

        public String getSpecialty() {
            return Specialty;
        }

        public void setSpecialty(String specialty) {
            Specialty = specialty;
        }

        public String getDepartment() {
            return Department;
        }

        public void setDepartment(String department) {
            Department = department;
        }

        public String getApplication() {
            return Application;
        }

        public void setApplication(String application) {
            Application = application;
        }

        public String getUseResults() {
            return UseResults;
        }

        public void setUseResults(String useResults) {
            UseResults = useResults;
        }

        public String getComm() {
            return Comm;
        }

        public void setComm(String comm) {
            Comm = comm;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public String getUserNick() {
            return UserNick;
        }

        public void setUserNick(String userNick) {
            UserNick = userNick;
        }

        public String getUserPic() {
            return UserPic;
        }

        public void setUserPic(String userPic) {
            UserPic = userPic;
        }
    }
}
