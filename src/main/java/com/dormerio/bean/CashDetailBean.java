/*
 * Models a response whose List holds ListBean entries, each with a card number, card password,
 * creation time, name, price and an int Type. Every field except Type is a String, and each has a
 * plain getter and setter.
 */
package com.dormerio.bean;

import java.util.List;

public class CashDetailBean extends Result {

    private List<ListBean> List;

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    public static class ListBean {
        private String CardNum;
        private String CardPass;
        private String CreateTime;
        private String Name;
        /**
         * Kept as a String, so arithmetic needs parsing first, and text comparison puts "10"
         * before "9.9".
         */
        private String CardPirce;
        /**
         * An int with no mapping defined in this class; 0 is also the value when never set.
         */
        private int Type;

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

        public String getCardPirce() {
            return CardPirce;
        }

        public void setCardPirce(String CardPirce) {
            this.CardPirce = CardPirce;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }
    }
}
