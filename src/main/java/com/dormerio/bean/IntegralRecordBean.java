/*
 * Holds a response in which the List field is one ListBeanX pairing a UserInfoBean with a
 * java.util.List of ListBean records. Records mix types: Integral and IntegralSource are ints and
 * the rest are Strings. Nothing here computes or checks any of them. A caller reads the totals
 * with getList().getUserInfo() and the records with getList().getList(), and each step can be
 * null.
 */
package com.dormerio.bean;

import java.util.List;

//积分明细

public class IntegralRecordBean extends Result {


    private ListBeanX List;

    public ListBeanX getList() {
        return List;
    }

    public void setList(ListBeanX List) {
        this.List = List;
    }

    public static class ListBeanX {
        private UserInfoBean UserInfo;
        /**
         * This getList() returns the java.util.List of records, while the outer bean's getList()
         * returns this ListBeanX. Both fields are named List but have different types.
         */
        private List<ListBean> List;

        public UserInfoBean getUserInfo() {
            return UserInfo;
        }

        public void setUserInfo(UserInfoBean UserInfo) {
            this.UserInfo = UserInfo;
        }

        public List<ListBean> getList() {
            return List;
        }

        public void setList(List<ListBean> List) {
            this.List = List;
        }

        public static class ListBean {
            private String ExampleId;
            private String UserId;
            /**
             * An int, so an absent value reads 0 rather than null, and a record whose Integral is
             * 0 can't be told apart from one that had none.
             */
            private int Integral; //积分
            /**
             * A primitive that defaults to 0. Which number means which source is not set out
             * anywhere in this class.
             */
            private int IntegralSource;//积分来源
            private String SourceCode;//来源推广码
            private String OperationTime;//时间
            /**
             * A String while Integral is an int, so combining the two needs parsing. For example,
             * with Integral 5 and IntegralNum "120", Integer.parseInt("120") must run before any
             * sum, and a null IntegralNum would throw there.
             */
            private String IntegralNum;//余额

            public String getExampleId() {
                return ExampleId;
            }

            public void setExampleId(String exampleId) {
                ExampleId = exampleId;
            }

            public String getUserId() {
                return UserId;
            }

            public void setUserId(String UserId) {
                this.UserId = UserId;
            }

            public int getIntegral() {
                return Integral;
            }

            public void setIntegral(int Integral) {
                this.Integral = Integral;
            }

            public int getIntegralSource() {
                return IntegralSource;
            }

            public void setIntegralSource(int IntegralSource) {
                this.IntegralSource = IntegralSource;
            }

            public String getSourceCode() {
                return SourceCode;
            }

            public void setSourceCode(String SourceCode) {
                this.SourceCode = SourceCode;
            }

            public String getOperationTime() {
                return OperationTime;
            }

            public void setOperationTime(String OperationTime) {
                this.OperationTime = OperationTime;
            }

            public String getIntegralNum() {
                return IntegralNum;
            }

            public void setIntegralNum(String IntegralNum) {
                this.IntegralNum = IntegralNum;
            }
        }

        /**
         * Both values are Strings, so any arithmetic between UserIntegral and UsedIntegral needs
         * both parsed and null-checked first.
         */
        public static class UserInfoBean {
            private String UserIntegral;//总积分
            private String UsedIntegral;

            public String getUserIntegral() {
                return UserIntegral;
            }

            public void setUserIntegral(String UserIntegral) {
                this.UserIntegral = UserIntegral;
            }

            public String getUsedIntegral() {
                return UsedIntegral;
            }

            public void setUsedIntegral(String UsedIntegral) {
                this.UsedIntegral = UsedIntegral;
            }
        }
    }
}
