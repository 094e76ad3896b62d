/*
 * Wraps a Result with one ListBean holding a Money string and a DataList of DataListBean records.
 * Each record keeps several ids, a CreateTime, a Name, a Pirce string and an int Type. Every
 * accessor only moves one value in or out, so a null or empty DataList is passed straight to the
 * caller.
 */
package com.dormerio.bean;

import java.util.List;

public class MyBalanceBean extends Result{

    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }

    public static class ListBean {
        /**
         * Money is text, so summing it with Pirce values means parsing both. A value such as
         * "12.50" needs a decimal type like BigDecimal rather than int to keep its fractional
         * part.
         */
        private String Money;
        private List<DataListBean> DataList;

        public String getMoney() {
            return Money;
        }

        public void setMoney(String Money) {
            this.Money = Money;
        }

        public List<DataListBean> getDataList() {
            return DataList;
        }

        public void setDataList(List<DataListBean> DataList) {
            this.DataList = DataList;
        }

        public static class DataListBean {
            private String ExchangeId;
            private String UserId;
            private String LineUpID;
            private String CreateTime;
            private String Name;
            /**
             * The field, getter and setter all use the spelling Pirce, so a caller looking for
             * getPrice will not find one in this class.
             */
            private String Pirce;
            /**
             * Type is a primitive int, so an entry with no value set reports 0 rather than null.
             */
            private int Type;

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

            public String getLineUpID() {
                return LineUpID;
            }

            public void setLineUpID(String LineUpID) {
                this.LineUpID = LineUpID;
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

            public String getPirce() {
                return Pirce;
            }

            public void setPirce(String Pirce) {
                this.Pirce = Pirce;
            }

            public int getType() {
                return Type;
            }

            public void setType(int Type) {
                this.Type = Type;
            }
        }
    }
}
