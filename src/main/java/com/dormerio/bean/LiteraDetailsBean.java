/*
 * A Result subclass that nests a single ItemBean under List and then item. ItemBean carries the
 * same fields as LiteraBean plus one extra EMailH string. ItemBean and its two nickname classes
 * are separate types from LiteraBean's, so values cannot be assigned across them; a conversion has
 * to copy field by field. Reaching a nickname takes four calls,
 * getList().getItem().getUserNick().getUserNick(), and each returns null when that level was never
 * set. Nothing in these classes validates or derives a value.
 */
package com.dormerio.bean;

public class LiteraDetailsBean extends Result {

    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }

    public static class ListBean {

        /**
         * Unlike the capitalized fields elsewhere, this field is lower-case item, and its
         * accessors are getItem and setItem.
         */
        private ItemBean item;

        public ItemBean getItem() {
            return item;
        }

        public void setItem(ItemBean item) {
            this.item = item;
        }

        public static class ItemBean {

            /**
             * This is the one field LiteraBean lacks; it is held as a string with no link to EMail
             * enforced.
             */
            private String EMailH;
            private String DataId;
            private String EMail;
            private String UserId;
            private String HelpUserId;
            private String CreateTime;
            /**
             * This is the only int field of ItemBean, and it defaults to 0 when never set.
             */
            private int State;
            private String Integral;
            private String EndTime;
            private String PMID;
            private String SignTime;
            private String SendTime;
            /**
             * Like the other time fields, this is an unparsed string, and nothing here checks its
             * format or its order against EndTime or SendTime.
             */
            private String AutoTime;
            private UserNickBean UserNick;
            private HelpUserNickBean HelpUserNick;

            public String getEMailH() {
                return EMailH;
            }

            public void setEMailH(String EMailH) {
                this.EMailH = EMailH;
            }

            public String getDataId() {
                return DataId;
            }

            public void setDataId(String DataId) {
                this.DataId = DataId;
            }

            public String getEMail() {
                return EMail;
            }

            public void setEMail(String EMail) {
                this.EMail = EMail;
            }

            public String getUserId() {
                return UserId;
            }

            public void setUserId(String UserId) {
                this.UserId = UserId;
            }

            public String getHelpUserId() {
                return HelpUserId;
            }

            public void setHelpUserId(String HelpUserId) {
                this.HelpUserId = HelpUserId;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public int getState() {
                return State;
            }

            public void setState(int State) {
                this.State = State;
            }

            public String getIntegral() {
                return Integral;
            }

            public void setIntegral(String Integral) {
                this.Integral = Integral;
            }

            public String getEndTime() {
                return EndTime;
            }

            public void setEndTime(String EndTime) {
                this.EndTime = EndTime;
            }

            public String getPMID() {
                return PMID;
            }

            public void setPMID(String PMID) {
                this.PMID = PMID;
            }

            public String getSignTime() {
                return SignTime;
            }

            public void setSignTime(String SignTime) {
                this.SignTime = SignTime;
            }

            public String getSendTime() {
                return SendTime;
            }

            public void setSendTime(String SendTime) {
                this.SendTime = SendTime;
            }

            public String getAutoTime() {
                return AutoTime;
            }

            public void setAutoTime(String AutoTime) {
                this.AutoTime = AutoTime;
            }

            public UserNickBean getUserNick() {
                return UserNick;
            }

            public void setUserNick(UserNickBean UserNick) {
                this.UserNick = UserNick;
            }

            public HelpUserNickBean getHelpUserNick() {
                return HelpUserNick;
            }

            public void setHelpUserNick(HelpUserNickBean HelpUserNick) {
                this.HelpUserNick = HelpUserNick;
            }

            /**
             * This has the same shape as HelpUserNickBean below, a single UserNick string, but it
             * is a distinct type, so an item's two nickname objects are not interchangeable.
             */
            public static class UserNickBean {

                private String UserNick;

                public String getUserNick() {
                    return UserNick;
                }

                public void setUserNick(String UserNick) {
                    this.UserNick = UserNick;
                }
            }

            /**
             * This is also a separate class from LiteraBean.HelpUserNickBean, even though both
             * hold one string.
             */
            public static class HelpUserNickBean {

                private String UserNick;

                public String getUserNick() {
                    return UserNick;
                }

                public void setUserNick(String UserNick) {
                    this.UserNick = UserNick;
                }
            }
        }
    }
}
