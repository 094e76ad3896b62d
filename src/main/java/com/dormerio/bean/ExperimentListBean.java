/*
 * Wraps one nested payload object in a bean that extends Result and holds lists of row objects
 * plus a set of scalar String values, all moved in and out through plain setters and getters.
 * ExperimentListBean keeps a single ListBeanX. That object carries String values such as city,
 * state, audit, time range, keywords and user ids, plus five lists of nested row types. Only
 * ListBean holds logic: it turns its int State and ProjectIs codes into display labels. The three
 * account-row classes share one identical field set, and CityListBean stores every value,
 * including its state, as a String. No method validates, converts or copies anything, so unset
 * values stay null and getters hand back the exact references that were stored.
 */
package com.dormerio.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Holds one ListBeanX and inherits whatever Result declares. It implements Serializable, as
 * ListBeanX and ListBean do; the other nested row classes do not.
 */
public class ExperimentListBean extends Result implements Serializable {

    /**
     * The field is named List, the same as the java.util.List type imported above. Java keeps
     * field names and type names in separate namespaces, so both resolve. The field stays null
     * until setList is called, and getList returns null until then.
     */
    private ListBeanX List;

    /**
     * Returns the stored reference itself, so anything changed through it is seen by every holder
     * of this bean.
     */
    public ListBeanX getList() {
        return List;
    }

    /**
     * The parameter is lowercase list, so the bare List on the left can only be the field and no
     * this qualifier is needed. Passing null clears the payload.
     */
    public void setList(ListBeanX list) {
        List = list;
    }


    /**
     * Combines scalar String values with five lists of row beans. Every setter stores its argument
     * unchanged and every getter returns it unchanged, with no parsing, defaulting or null checks.
     * A value that was never set therefore reads back as null.
     */
    public static class ListBeanX implements Serializable {

        /**
         * Every scalar here is a String, including State and ProjectIs. ListBean holds those two
         * as int codes, so code that reads them at this level must compare text rather than
         * numbers.
         */
        private String City;
        private String State;
        private String ProjectIs;
        private String Audit;
        private String link;
        private String Contacts_UserId;
        /**
         * startTime, EndTime, startTimeC and EndTimeC are four independent text fields. Nothing
         * here keeps them consistent with each other or checks that they parse as dates.
         */
        private String startTime;
        private String EndTime;
        private String startTimeC;
        private String EndTimeC;
        private String keywords;
        private String Project_UserId;
        /**
         * In the declaration, List<ListBean> resolves to the java.util.List type because it sits
         * in a type position. Inside the methods below, a bare List in an expression means this
         * field.
         */
        private List<ListBean> List;
        /**
         * ListSH, ListSC and ListFZ hold three distinct classes with identical fields. A list of
         * one cannot be assigned to a setter for another without copying each element.
         */
        private List<ListSHBean> ListSH;
        private List<ListSCBean> ListSC;
        private List<ListFZBean> ListFZ;
        /**
         * CityList rows are all-String and lack the label helpers that ListBean rows have.
         */
        private List<CityListBean> CityList;

        public String getKeywords() {
            return keywords;
        }

        public void setKeywords(String keywords) {
            this.keywords = keywords;
        }

        public String getState() {
            return State;
        }

        public void setState(String state) {
            State = state;
        }

        public String getProjectIs() {
            return ProjectIs;
        }

        public void setProjectIs(String projectIs) {
            ProjectIs = projectIs;
        }

        public String getAudit() {
            return Audit;
        }

        public void setAudit(String audit) {
            Audit = audit;
        }

        public String getCity() {
            return City;
        }

        public void setCity(String city) {
            City = city;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String endTime) {
            EndTime = endTime;
        }

        public String getStartTimeC() {
            return startTimeC;
        }

        public void setStartTimeC(String startTimeC) {
            this.startTimeC = startTimeC;
        }

        public String getEndTimeC() {
            return EndTimeC;
        }

        public void setEndTimeC(String endTimeC) {
            EndTimeC = endTimeC;
        }

        public String getContacts_UserId() {
            return Contacts_UserId;
        }

        public void setContacts_UserId(String contacts_UserId) {
            Contacts_UserId = contacts_UserId;
        }

        public String getProject_UserId() {
            return Project_UserId;
        }

        public void setProject_UserId(String project_UserId) {
            Project_UserId = project_UserId;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        /**
         * Returns the live list rather than a copy. Adding or removing rows through it changes
         * this bean's contents directly.
         */
        public List<ListBean> getList() {
            return List;
        }

        /**
         * The parameter is also named List and shadows the field. The this qualifier is what makes
         * the assignment reach the field; a bare assignment would write the parameter to itself
         * and leave the field unchanged.
         */
        public void setList(List<ListBean> List) {
            this.List = List;
        }

        /**
         * Returns the stored list reference, which may be null if the setter was never called.
         */
        public List<ListSHBean> getListSH() {
            return ListSH;
        }

        /**
         * The parameter ListSH shadows the field of the same name, so this.ListSH is required for
         * the store to take effect.
         */
        public void setListSH(List<ListSHBean> ListSH) {
            this.ListSH = ListSH;
        }

        public List<ListSCBean> getListSC() {
            return ListSC;
        }

        /**
         * As with the other list setters, the shadowing parameter makes the this qualifier
         * necessary.
         */
        public void setListSC(List<ListSCBean> ListSC) {
            this.ListSC = ListSC;
        }

        public List<ListFZBean> getListFZ() {
            return ListFZ;
        }

        /**
         * this.ListFZ is needed because the parameter carries the field's exact name.
         */
        public void setListFZ(List<ListFZBean> ListFZ) {
            this.ListFZ = ListFZ;
        }

        public List<CityListBean> getCityList() {
            return CityList;
        }

        /**
         * The parameter shadows the field, so the assignment relies on this.CityList.
         */
        public void setCityList(List<CityListBean> CityList) {
            this.CityList = CityList;
        }

        /**
         * One row with two int codes, State and ProjectIs, plus String fields. A freshly built
         * instance has 0 in both ints, which the label methods read as the first label of each
         * mapping rather than as empty.
         */
        public static class ListBean implements Serializable {

            private String TserviceId;
            private String TserviceNum;
            private String Cretea_Time;
            /**
             * Meaningful codes are 0 to 5, as mapped by getStateText and getDetailState. Any other
             * value is stored as is and renders as an empty string.
             */
            private int State;
            private String End_Time;
            private String Project_UserId;
            private String distribution;
            private String difficulty;
            /**
             * Only 0 and 1 have labels in getProjectText; every other int renders as an empty
             * string.
             */
            private int ProjectIs;
            private String Director_UserId;
            private String Salesman_UserId;
            private String Contacts_UserId;
            private String ShiId;
            private String ShengId;
            private String UserId;
            private String FileUp;
            private String Files;
            private String EditCount;
            private String Remind;
            private String Phone;
            /**
             * Salesman_Name, city_Name, audit_Name and ProjectName exist only on this row type.
             * CityListBean has no counterparts, and it spells its city field City_Name with a
             * capital C.
             */
            private String Salesman_Name;
            private String city_Name;
            private String audit_Name;
            private String ProjectName;

            /**
             * Maps ProjectIs to a label: 0 gives "未分配" (unassigned), 1 gives "已分配" (assigned), and
             * any other value, for example 2 or -1, gives an empty string. getStateText appends
             * this result in parentheses for states 0 and 1.
             */
            public String getProjectText(){
                if (ProjectIs == 0){
                    return "未分配";
                }if (ProjectIs == 1){
                    return "已分配";
                }
                // Returns an empty string instead of null, so getStateText can concatenate the
                // result without a null check.
                return "";
            }



            /**
             * Builds a label from State and, for states 0 and 1 only, adds the assignment label in
             * parentheses. For example, State=1 with ProjectIs=0 gives "进行中(未分配)", and State=0
             * with ProjectIs=1 gives "未开始(已分配)". With State=1 and ProjectIs=5 the result is
             * "进行中()", because getProjectText returns an empty string.
             */
            public String getStateText(){
                if (State == 0){
                    return "未开始" + "(" + getProjectText() + ")" ;
                }
                if (State == 1){
                    return "进行中" + "(" + getProjectText() + ")";
                }
                // States 2 to 5 ignore ProjectIs entirely, so the label is the same whatever the
                // assignment code holds.
                if (State == 2){
                    return "已完成" ;
                }
                if (State == 3){
                    return "已暂停";
                }if (State == 4){
                    return "已终止";
                }if (State == 5){
                    return "已评价";
                }
                // Any code outside 0 to 5, such as 6 or -1, falls through to an empty string.
                return "";
            }

            /**
             * Uses the same six labels as getStateText but never adds the assignment suffix. For
             * example, State=1 gives "进行中" whatever ProjectIs holds. The labels are duplicated
             * across the two methods, so changing one label means editing both to keep them
             * matching.
             */
            public String getDetailState(){
                if (State == 0){
                    return "未开始" ;
                }
                if (State == 1){
                    return "进行中";
                }
                if (State == 2){
                    return "已完成" ;
                }
                if (State == 3){
                    return "已暂停";
                }if (State == 4){
                    return "已终止";
                }if (State == 5){
                    return "已评价";
                }
                // Out-of-range codes render as an empty string here too, matching getStateText.
                return "";
            }



            public String getTserviceId() {
                return TserviceId;
            }

            /**
             * The parameter shares the field's name, so this.TserviceId is required for the value
             * to be stored.
             */
            public void setTserviceId(String TserviceId) {
                this.TserviceId = TserviceId;
            }

            public String getPhone() {
                return Phone;
            }

            /**
             * The parameter is lowercase phone, so the bare Phone on the left resolves to the
             * field.
             */
            public void setPhone(String phone) {
                Phone = phone;
            }

            public String getTserviceNum() {
                return TserviceNum;
            }

            public void setTserviceNum(String TserviceNum) {
                this.TserviceNum = TserviceNum;
            }

            /**
             * Returns the creation time as raw text; nothing here parses or formats it.
             */
            public String getCretea_Time() {
                return Cretea_Time;
            }

            public void setCretea_Time(String Cretea_Time) {
                this.Cretea_Time = Cretea_Time;
            }

            /**
             * Returns the raw int code. Display text comes from getStateText or getDetailState.
             */
            public int getState() {
                return State;
            }

            /**
             * The parameter State shadows the field, so only this.State reaches it. Any int is
             * accepted, including codes that have no label.
             */
            public void setState(int State) {
                this.State = State;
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

            /**
             * Returns the raw code. getProjectText turns it into a label.
             */
            public int getProjectIs() {
                return ProjectIs;
            }

            /**
             * The lowercase parameter lets the bare ProjectIs resolve to the field. Values other
             * than 0 and 1 are stored but label as an empty string.
             */
            public void setProjectIs(int projectIs) {
                ProjectIs = projectIs;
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

            /**
             * EditCount is held as a String; nothing in this class converts it to a number.
             */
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

            public String getSalesman_Name() {
                return Salesman_Name;
            }

            /**
             * The parameter name differs in case from the field, so the bare assignment targets
             * the field.
             */
            public void setSalesman_Name(String salesman_Name) {
                Salesman_Name = salesman_Name;
            }

            public String getCity_Name() {
                return city_Name;
            }

            /**
             * this.city_Name is required here because the parameter has the same name as the
             * field.
             */
            public void setCity_Name(String city_Name) {
                this.city_Name = city_Name;
            }

            public String getAudit_Name() {
                return audit_Name;
            }

            public void setAudit_Name(String audit_Name) {
                this.audit_Name = audit_Name;
            }
            /**
             * ProjectName is returned exactly as set, and is null if never set.
             */
            public String getProjectName(){
                return ProjectName;
            }

            /**
             * The lowercase parameter projectName differs from the field ProjectName, so no this
             * qualifier is needed.
             */
            public void setProjectName(String projectName){
                ProjectName = projectName;
            }
        }

        /**
         * An account row of 23 String fields, each with a getter and setter and no other logic. It
         * does not implement Serializable, unlike ListBean.
         */
        public static class ListSHBean {

            private String AccountId;
            private String AccountLoginName;
            private String AccountLoginPwd;
            private String GroupId;
            private String AccountName;
            private String AccountAddTime;
            private String AccountLastLoginTime;
            private String AccountNowLoginTime;
            private String AccountLastLoginIp;
            private String AccountNowLoginIp;
            private String AccountState;
            private String AccountLoginCount;
            private String AccountEmail;
            private String AccountSex;
            private String AccountBirthday;
            private String AccountDepartment;
            private String AccountTitle;
            private String AccountRemark;
            private String AccountIsOnJob;
            private String AreaId;
            private String AccountIsDel;
            private String CommunityId;
            private String UpId;


            /**
             * Every accessor in this class follows one pattern. Setters take a lowercase parameter
             * and assign it to the capitalised field, which is why none of them need this.
             */
            public String getAccountId() {
                return AccountId;
            }

            public void setAccountId(String accountId) {
                AccountId = accountId;
            }

            public String getAccountLoginName() {
                return AccountLoginName;
            }

            public void setAccountLoginName(String accountLoginName) {
                AccountLoginName = accountLoginName;
            }

            public String getAccountLoginPwd() {
                return AccountLoginPwd;
            }

            public void setAccountLoginPwd(String accountLoginPwd) {
                AccountLoginPwd = accountLoginPwd;
            }

            public String getGroupId() {
                return GroupId;
            }

            public void setGroupId(String groupId) {
                GroupId = groupId;
            }

            public String getAccountName() {
                return AccountName;
            }

            public void setAccountName(String accountName) {
                AccountName = accountName;
            }

            public String getAccountAddTime() {
                return AccountAddTime;
            }

            public void setAccountAddTime(String accountAddTime) {
                AccountAddTime = accountAddTime;
            }

            public String getAccountLastLoginTime() {
                return AccountLastLoginTime;
            }

            public void setAccountLastLoginTime(String accountLastLoginTime) {
                AccountLastLoginTime = accountLastLoginTime;
            }

            public String getAccountNowLoginTime() {
                return AccountNowLoginTime;
            }

            public void setAccountNowLoginTime(String accountNowLoginTime) {
                AccountNowLoginTime = accountNowLoginTime;
            }

            public String getAccountLastLoginIp() {
                return AccountLastLoginIp;
            }

            public void setAccountLastLoginIp(String accountLastLoginIp) {
                AccountLastLoginIp = accountLastLoginIp;
            }

            public String getAccountNowLoginIp() {
                return AccountNowLoginIp;
            }

            public void setAccountNowLoginIp(String accountNowLoginIp) {
                AccountNowLoginIp = accountNowLoginIp;
            }

            /**
             * AccountState is text here. Unlike ListBean.State, no helper maps it to a label.
             */
            public String getAccountState() {
                return AccountState;
            }

            public void setAccountState(String accountState) {
                AccountState = accountState;
            }

            /**
             * The login count is kept as a String and is never parsed in this class.
             */
            public String getAccountLoginCount() {
                return AccountLoginCount;
            }

            public void setAccountLoginCount(String accountLoginCount) {
                AccountLoginCount = accountLoginCount;
            }

            public String getAccountEmail() {
                return AccountEmail;
            }

            public void setAccountEmail(String accountEmail) {
                AccountEmail = accountEmail;
            }

            public String getAccountSex() {
                return AccountSex;
            }

            public void setAccountSex(String accountSex) {
                AccountSex = accountSex;
            }

            public String getAccountBirthday() {
                return AccountBirthday;
            }

            public void setAccountBirthday(String accountBirthday) {
                AccountBirthday = accountBirthday;
            }

            public String getAccountDepartment() {
                return AccountDepartment;
            }

            public void setAccountDepartment(String accountDepartment) {
                AccountDepartment = accountDepartment;
            }

            public String getAccountTitle() {
                return AccountTitle;
            }

            public void setAccountTitle(String accountTitle) {
                AccountTitle = accountTitle;
            }

            public String getAccountRemark() {
                return AccountRemark;
            }

            public void setAccountRemark(String accountRemark) {
                AccountRemark = accountRemark;
            }

            public String getAccountIsOnJob() {
                return AccountIsOnJob;
            }

            public void setAccountIsOnJob(String accountIsOnJob) {
                AccountIsOnJob = accountIsOnJob;
            }

            /**
             * AreaId, CommunityId and UpId are stored as opaque text with no lookup here.
             */
            public String getAreaId() {
                return AreaId;
            }

            public void setAreaId(String areaId) {
                AreaId = areaId;
            }

            public String getAccountIsDel() {
                return AccountIsDel;
            }

            public void setAccountIsDel(String accountIsDel) {
                AccountIsDel = accountIsDel;
            }

            public String getCommunityId() {
                return CommunityId;
            }

            public void setCommunityId(String communityId) {
                CommunityId = communityId;
            }

            /**
             * UpId is the last field of this class, and the same field list repeats in ListSCBean
             * and ListFZBean.
             */
            public String getUpId() {
                return UpId;
            }

            public void setUpId(String upId) {
                UpId = upId;
            }

        }

        /**
         * Has the same 23 String fields, in the same order, as ListSHBean, but it is a separate
         * class with no shared supertype. Moving data between the two means copying field by
         * field.
         */
        public static class ListSCBean {

            private String AccountId;
            private String AccountLoginName;
            private String AccountLoginPwd;
            private String GroupId;
            private String AccountName;
            private String AccountAddTime;
            private String AccountLastLoginTime;
            private String AccountNowLoginTime;
            private String AccountLastLoginIp;
            private String AccountNowLoginIp;
            private String AccountState;
            private String AccountLoginCount;
            private String AccountEmail;
            private String AccountSex;
            private String AccountBirthday;
            private String AccountDepartment;
            private String AccountTitle;
            private String AccountRemark;
            private String AccountIsOnJob;
            private String AreaId;
            private String AccountIsDel;
            private String CommunityId;
            private String UpId;


            /**
             * Accessors mirror ListSHBean exactly. Lowercase parameters assign to the capitalised
             * fields without this.
             */
            public String getAccountId() {
                return AccountId;
            }

            public void setAccountId(String accountId) {
                AccountId = accountId;
            }

            public String getAccountLoginName() {
                return AccountLoginName;
            }

            public void setAccountLoginName(String accountLoginName) {
                AccountLoginName = accountLoginName;
            }

            public String getAccountLoginPwd() {
                return AccountLoginPwd;
            }

            public void setAccountLoginPwd(String accountLoginPwd) {
                AccountLoginPwd = accountLoginPwd;
            }

            public String getGroupId() {
                return GroupId;
            }

            public void setGroupId(String groupId) {
                GroupId = groupId;
            }

            public String getAccountName() {
                return AccountName;
            }

            public void setAccountName(String accountName) {
                AccountName = accountName;
            }

            public String getAccountAddTime() {
                return AccountAddTime;
            }

            public void setAccountAddTime(String accountAddTime) {
                AccountAddTime = accountAddTime;
            }

            public String getAccountLastLoginTime() {
                return AccountLastLoginTime;
            }

            public void setAccountLastLoginTime(String accountLastLoginTime) {
                AccountLastLoginTime = accountLastLoginTime;
            }

            public String getAccountNowLoginTime() {
                return AccountNowLoginTime;
            }

            public void setAccountNowLoginTime(String accountNowLoginTime) {
                AccountNowLoginTime = accountNowLoginTime;
            }

            public String getAccountLastLoginIp() {
                return AccountLastLoginIp;
            }

            public void setAccountLastLoginIp(String accountLastLoginIp) {
                AccountLastLoginIp = accountLastLoginIp;
            }

            public String getAccountNowLoginIp() {
                return AccountNowLoginIp;
            }

            public void setAccountNowLoginIp(String accountNowLoginIp) {
                AccountNowLoginIp = accountNowLoginIp;
            }

            /**
             * AccountState stays as raw text here, with no label mapping.
             */
            public String getAccountState() {
                return AccountState;
            }

            public void setAccountState(String accountState) {
                AccountState = accountState;
            }

            public String getAccountLoginCount() {
                return AccountLoginCount;
            }

            public void setAccountLoginCount(String accountLoginCount) {
                AccountLoginCount = accountLoginCount;
            }

            public String getAccountEmail() {
                return AccountEmail;
            }

            public void setAccountEmail(String accountEmail) {
                AccountEmail = accountEmail;
            }

            public String getAccountSex() {
                return AccountSex;
            }

            public void setAccountSex(String accountSex) {
                AccountSex = accountSex;
            }

            public String getAccountBirthday() {
                return AccountBirthday;
            }

            public void setAccountBirthday(String accountBirthday) {
                AccountBirthday = accountBirthday;
            }

            public String getAccountDepartment() {
                return AccountDepartment;
            }

            public void setAccountDepartment(String accountDepartment) {
                AccountDepartment = accountDepartment;
            }

            public String getAccountTitle() {
                return AccountTitle;
            }

            public void setAccountTitle(String accountTitle) {
                AccountTitle = accountTitle;
            }

            public String getAccountRemark() {
                return AccountRemark;
            }

            public void setAccountRemark(String accountRemark) {
                AccountRemark = accountRemark;
            }

            public String getAccountIsOnJob() {
                return AccountIsOnJob;
            }

            public void setAccountIsOnJob(String accountIsOnJob) {
                AccountIsOnJob = accountIsOnJob;
            }

            public String getAreaId() {
                return AreaId;
            }

            public void setAreaId(String areaId) {
                AreaId = areaId;
            }

            public String getAccountIsDel() {
                return AccountIsDel;
            }

            public void setAccountIsDel(String accountIsDel) {
                AccountIsDel = accountIsDel;
            }

            public String getCommunityId() {
                return CommunityId;
            }

            public void setCommunityId(String communityId) {
                CommunityId = communityId;
            }

            /**
             * UpId closes the same field set that ListSHBean and ListFZBean use.
             */
            public String getUpId() {
                return UpId;
            }

            public void setUpId(String upId) {
                UpId = upId;
            }

        }

        /**
         * A third class with the same 23 String fields as ListSHBean and ListSCBean. Like those
         * two, it has no logic and does not implement Serializable.
         */
        public static class ListFZBean {

            private String AccountId;
            private String AccountLoginName;
            private String AccountLoginPwd;
            private String GroupId;
            private String AccountName;
            private String AccountAddTime;
            private String AccountLastLoginTime;
            private String AccountNowLoginTime;
            private String AccountLastLoginIp;
            private String AccountNowLoginIp;
            private String AccountState;
            private String AccountLoginCount;
            private String AccountEmail;
            private String AccountSex;
            private String AccountBirthday;
            private String AccountDepartment;
            private String AccountTitle;
            private String AccountRemark;
            private String AccountIsOnJob;
            private String AreaId;
            private String AccountIsDel;
            private String CommunityId;
            private String UpId;


            /**
             * Accessors follow the same shape as the other account rows, with lowercase parameters
             * assigned to capitalised fields.
             */
            public String getAccountId() {
                return AccountId;
            }

            public void setAccountId(String accountId) {
                AccountId = accountId;
            }

            public String getAccountLoginName() {
                return AccountLoginName;
            }

            public void setAccountLoginName(String accountLoginName) {
                AccountLoginName = accountLoginName;
            }

            public String getAccountLoginPwd() {
                return AccountLoginPwd;
            }

            public void setAccountLoginPwd(String accountLoginPwd) {
                AccountLoginPwd = accountLoginPwd;
            }

            public String getGroupId() {
                return GroupId;
            }

            public void setGroupId(String groupId) {
                GroupId = groupId;
            }

            public String getAccountName() {
                return AccountName;
            }

            public void setAccountName(String accountName) {
                AccountName = accountName;
            }

            public String getAccountAddTime() {
                return AccountAddTime;
            }

            public void setAccountAddTime(String accountAddTime) {
                AccountAddTime = accountAddTime;
            }

            public String getAccountLastLoginTime() {
                return AccountLastLoginTime;
            }

            public void setAccountLastLoginTime(String accountLastLoginTime) {
                AccountLastLoginTime = accountLastLoginTime;
            }

            public String getAccountNowLoginTime() {
                return AccountNowLoginTime;
            }

            public void setAccountNowLoginTime(String accountNowLoginTime) {
                AccountNowLoginTime = accountNowLoginTime;
            }

            public String getAccountLastLoginIp() {
                return AccountLastLoginIp;
            }

            public void setAccountLastLoginIp(String accountLastLoginIp) {
                AccountLastLoginIp = accountLastLoginIp;
            }

            public String getAccountNowLoginIp() {
                return AccountNowLoginIp;
            }

            public void setAccountNowLoginIp(String accountNowLoginIp) {
                AccountNowLoginIp = accountNowLoginIp;
            }

            /**
             * As in the sibling classes, AccountState is plain text with no mapping.
             */
            public String getAccountState() {
                return AccountState;
            }

            public void setAccountState(String accountState) {
                AccountState = accountState;
            }

            public String getAccountLoginCount() {
                return AccountLoginCount;
            }

            public void setAccountLoginCount(String accountLoginCount) {
                AccountLoginCount = accountLoginCount;
            }

            public String getAccountEmail() {
                return AccountEmail;
            }

            public void setAccountEmail(String accountEmail) {
                AccountEmail = accountEmail;
            }

            public String getAccountSex() {
                return AccountSex;
            }

            public void setAccountSex(String accountSex) {
                AccountSex = accountSex;
            }

            public String getAccountBirthday() {
                return AccountBirthday;
            }

            public void setAccountBirthday(String accountBirthday) {
                AccountBirthday = accountBirthday;
            }

            public String getAccountDepartment() {
                return AccountDepartment;
            }

            public void setAccountDepartment(String accountDepartment) {
                AccountDepartment = accountDepartment;
            }

            public String getAccountTitle() {
                return AccountTitle;
            }

            public void setAccountTitle(String accountTitle) {
                AccountTitle = accountTitle;
            }

            public String getAccountRemark() {
                return AccountRemark;
            }

            public void setAccountRemark(String accountRemark) {
                AccountRemark = accountRemark;
            }

            public String getAccountIsOnJob() {
                return AccountIsOnJob;
            }

            public void setAccountIsOnJob(String accountIsOnJob) {
                AccountIsOnJob = accountIsOnJob;
            }

            public String getAreaId() {
                return AreaId;
            }

            public void setAreaId(String areaId) {
                AreaId = areaId;
            }

            public String getAccountIsDel() {
                return AccountIsDel;
            }

            public void setAccountIsDel(String accountIsDel) {
                AccountIsDel = accountIsDel;
            }

            public String getCommunityId() {
                return CommunityId;
            }

            public void setCommunityId(String communityId) {
                CommunityId = communityId;
            }

            /**
             * UpId ends the shared field set of this class.
             */
            public String getUpId() {
                return UpId;
            }

            public void setUpId(String upId) {
                UpId = upId;
            }

        }

        /**
         * A row type that stores all 21 values as Strings, including State and ProjectIs.
         * ListBean's label methods therefore do not apply, and checks must compare text, for
         * example "1" rather than 1. It has no ProjectName, Salesman_Name or audit_Name fields.
         */
        public static class CityListBean {

            /**
             * Spelled City_Name with a capital C, while ListBean uses city_Name. Code copying
             * between the two row types has to map this field by hand.
             */
            private String City_Name;
            private String TserviceId;
            /**
             * ProjectIs is text here, unlike the int in ListBean.
             */
            private String ProjectIs;
            private String Cretea_Time;
            /**
             * State is text here. A value like "1" is stored and returned as given, never
             * converted.
             */
            private String State;
            private String End_Time;
            private String Project_UserId;
            private String Director_UserId;
            private String Salesman_UserId;
            private String Contacts_UserId;
            private String ShiId;
            private String ShengId;
            private String UserId;
            private String FileUp;
            private String Phone;
            private String Files;
            private String EditCount;
            private String Remind;
            private String TserviceNum;
            private String distribution;
            private String difficulty;

            /**
             * Like the accessors below it, this getter returns the field unchanged, or null if it
             * was never set.
             */
            public String getTserviceId() {
                return TserviceId;
            }

            public void setTserviceId(String tserviceId) {
                TserviceId = tserviceId;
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

            public void setTserviceNum(String tserviceNum) {
                TserviceNum = tserviceNum;
            }

            public String getCretea_Time() {
                return Cretea_Time;
            }

            public void setCretea_Time(String cretea_Time) {
                Cretea_Time = cretea_Time;
            }

            /**
             * Returns the state text as stored. No label is derived, so display code must map it
             * itself.
             */
            public String getState() {
                return State;
            }

            public void setState(String state) {
                State = state;
            }

            public String getEnd_Time() {
                return End_Time;
            }

            public void setEnd_Time(String end_Time) {
                End_Time = end_Time;
            }

            public String getProject_UserId() {
                return Project_UserId;
            }

            public void setProject_UserId(String project_UserId) {
                Project_UserId = project_UserId;
            }

            public String getDistribution() {
                return distribution;
            }

            public void setDistribution(String distribution) {
                this.distribution = distribution;
            }

            /**
             * Returns the text value. getProjectText exists only on ListBean, not here.
             */
            public String getProjectIs() {
                return ProjectIs;
            }

            public void setProjectIs(String projectIs) {
                ProjectIs = projectIs;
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

            public void setDirector_UserId(String director_UserId) {
                Director_UserId = director_UserId;
            }

            public String getSalesman_UserId() {
                return Salesman_UserId;
            }

            public void setSalesman_UserId(String salesman_UserId) {
                Salesman_UserId = salesman_UserId;
            }

            public String getContacts_UserId() {
                return Contacts_UserId;
            }

            public void setContacts_UserId(String contacts_UserId) {
                Contacts_UserId = contacts_UserId;
            }

            public String getShiId() {
                return ShiId;
            }

            public void setShiId(String shiId) {
                ShiId = shiId;
            }

            public String getShengId() {
                return ShengId;
            }

            public void setShengId(String shengId) {
                ShengId = shengId;
            }

            public String getUserId() {
                return UserId;
            }

            public void setUserId(String userId) {
                UserId = userId;
            }

            public String getFileUp() {
                return FileUp;
            }

            public void setFileUp(String fileUp) {
                FileUp = fileUp;
            }

            public String getFiles() {
                return Files;
            }

            public void setFiles(String files) {
                Files = files;
            }

            public String getEditCount() {
                return EditCount;
            }

            public void setEditCount(String editCount) {
                EditCount = editCount;
            }

            public String getRemind() {
                return Remind;
            }

            public void setRemind(String remind) {
                Remind = remind;
            }


            public String getCity_Name() {
                return City_Name;
            }

            /**
             * The parameter is lowercase city_Name, so the this qualifier is not needed to reach
             * City_Name, though it does no harm.
             */
            public void setCity_Name(String city_Name) {
                this.City_Name = city_Name;
            }

        }
    }
}
