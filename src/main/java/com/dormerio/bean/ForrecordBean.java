/*
 * Holds records behind two wrappers: List is a ListBeanX, whose own List holds one ListBean per
 * exchange. Each record links an ExchangeId to a UserId and a JDCardId, stores its CreateTime as a
 * string, and carries the card's Name, number, password and Type as strings.
 */
package com.dormerio.bean;

import java.util.List;

/**
 * 类说明：提现记录
 */

public class ForrecordBean extends Result{

    private ListBeanX List;

    public ListBeanX getList() {
        return List;
    }

    public void setList(ListBeanX List) {
        this.List = List;
    }

    public static class ListBeanX {
        /**
         * Same name as java.util.List, which is legal because field and type names sit in separate
         * namespaces.
         */
        private List<ListBean> List;

        public List<ListBean> getList() {
            return List;
        }

        public void setList(List<ListBean> List) {
            this.List = List;
        }

        public static class ListBean {

            private String ExchangeId;
            private String UserId;
            private String JDCardId;
            private String CreateTime;
            private String Name;
            /**
             * The only numeric field, an int that reads as 0 when nothing sets it; its name is
             * spelled CardPirce, and the getter and setter use the same spelling.
             */
            private int CardPirce;
            private String CardNum;
            /**
             * Kept as a plain string like the other card fields; getCardPass returns whatever was
             * set here unchanged.
             */
            private String CardPass;
            /**
             * A string code that nothing in this class interprets.
             */
            private String Type;

            public String getExchangeId() {
                return ExchangeId;
            }

            public void setExchangeId(String ExchangeId) {
                this.ExchangeId = ExchangeId;
            }

            public String getUserId() {
                return UserId;
            }

            public void setUserId(String UserId) {
                this.UserId = UserId;
            }

            public String getJDCardId() {
                return JDCardId;
            }

            public void setJDCardId(String JDCardId) {
                this.JDCardId = JDCardId;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public int getCardPirce() {
                return CardPirce;
            }

            public void setCardPirce(int CardPirce) {
                this.CardPirce = CardPirce;
            }

            public String getCardNum() {
                return CardNum;
            }

            public void setCardNum(String CardNum) {
                this.CardNum = CardNum;
            }

            public String getCardPass() {
                return CardPass;
            }

            public void setCardPass(String CardPass) {
                this.CardPass = CardPass;
            }

            public String getType() {
                return Type;
            }

            public void setType(String Type) {
                this.Type = Type;
            }
        }
    }
}
