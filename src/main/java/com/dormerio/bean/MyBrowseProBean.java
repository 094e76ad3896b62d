/*
 * Wraps a Result whose List is a java.util.List of ListBean entries. Each entry holds ids, a
 * CreateTime and an Attention value, plus a nested ProInfoBean. ProInfoBean keeps six text values,
 * including Price and PIntegral, and one Object value, Standard. Every accessor only stores or
 * returns one field, so a missing ProInfo comes back as null and must be checked before its values
 * are read.
 */
package com.dormerio.bean;

import java.util.List;

public class MyBrowseProBean extends Result {

    private List<ListBean> List;

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    public static class ListBean {
        private String CommodityBrowingHistory;
        /**
         * Commodityid and Userid use a lower-case i, so the accessors are getCommodityid and
         * getUserid; other beans here use UserId, and the two spellings are distinct names.
         */
        private String Commodityid;
        private String Userid;
        private String CreateTime;
        /**
         * Attention is held as a String, and this class does no conversion on it.
         */
        private String Attention;
        private ProInfoBean ProInfo;

        public String getCommodityBrowingHistory() {
            return CommodityBrowingHistory;
        }

        public void setCommodityBrowingHistory(String CommodityBrowingHistory) {
            this.CommodityBrowingHistory = CommodityBrowingHistory;
        }

        public String getCommodityid() {
            return Commodityid;
        }

        public void setCommodityid(String Commodityid) {
            this.Commodityid = Commodityid;
        }

        public String getUserid() {
            return Userid;
        }

        public void setUserid(String Userid) {
            this.Userid = Userid;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getAttention() {
            return Attention;
        }

        public void setAttention(String Attention) {
            this.Attention = Attention;
        }

        public ProInfoBean getProInfo() {
            return ProInfo;
        }

        public void setProInfo(ProInfoBean ProInfo) {
            this.ProInfo = ProInfo;
        }

        public static class ProInfoBean {
            /**
             * Price and PIntegral are both strings, so adding them needs parsing each; left as
             * text, "3" + "2" concatenates to "32".
             */
            private String Price;

            private String PIntegral;
            private String ProductName;
            private String ProductId;
            private String PdparamId;

            private String Icon;

            public String getPrice() {
                return Price;
            }

            public void setPrice(String Price) {
                this.Price = Price;
            }

            public String getPIntegral() {
                return PIntegral;
            }

            public void setPIntegral(String PIntegral) {
                this.PIntegral = PIntegral;
            }

            public String getProductName() {
                return ProductName;
            }

            public void setProductName(String ProductName) {
                this.ProductName = ProductName;
            }

            public String getProductId() {
                return ProductId;
            }

            public void setProductId(String ProductId) {
                this.ProductId = ProductId;
            }

            public String getPdparamId() {
                return PdparamId;
            }

            public void setPdparamId(String PdparamId) {
                this.PdparamId = PdparamId;
            }

            public String getIcon() {
                return Icon;
            }

            public void setIcon(String Icon) {
                this.Icon = Icon;
            }

            /**
             * Standard is typed Object, so check the returned value with instanceof before a cast;
             * a wrong cast throws ClassCastException.
             */
            public Object getStandard() {
                return Standard;
            }

            public void setStandard(Object Standard) {
                this.Standard = Standard;
            }

            /**
             * The field is declared after its accessors; Java lets the methods above refer to it
             * regardless of position.
             */
            private Object Standard;

        }
    }
}
