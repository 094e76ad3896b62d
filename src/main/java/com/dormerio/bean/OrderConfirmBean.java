/*
 * Models the order-confirmation response: the shipping address, the cart lines being bought, the
 * usable and unusable coupon lists, payment options, and the money and points figures. Every
 * nested class here implements Serializable along with the outer class, so the object tree can be
 * handed on in serialized form. The sample payloads in the comments list only some of the keys the
 * fields cover.
 */
package com.dormerio.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 订单确认Bean
 */
public class OrderConfirmBean extends Result implements Serializable {

    /**
     * List : {"Adress":{"ShippingIsDefault":1,"Company":"","BuildingName":"公寓1","Floor":"1层","Area":"滨海新区","CityName":"天津市","ProvinceName":"北京市"},
     * "CartList":[{"CartId":6,"ProductId":15,"StandardId":5,"CartNum":1,"CityCode":"11","UserId":109,
     * "ProductName":"特宝生 复方多肽口服溶液","StandardName":"5ml*15支/盒","Price":"71.50","Integral":"16.50"}]}
     * Result : 0
     */

    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean List) {
        this.List = List;
    }

    /**
     * Amounts here are doubles and point counts are ints, although the sample above shows Price
     * and Integral as quoted decimal strings. Fields left unset keep their defaults, 0 or null.
     */
    public static class ListBean implements Serializable{
        /**
         * Adress : {"ShippingIsDefault":1,"Company":"","BuildingName":"公寓1","Floor":"1层","Area":"滨海新区","CityName":"天津市","ProvinceName":"北京市"}
         * CartList : [{"CartId":6,"ProductId":15,"StandardId":5,"CartNum":1,"CityCode":"11","UserId":109,"ProductName":"特宝生 复方多肽口服溶液","StandardName":"5ml*15支/盒","Price":"71.50","Integral":"16.50"}]
         */

        private AdressBean Adress;
        /**
         * NoCouponList and CouponList share the CouponsBean type, so the list an entry arrives in
         * is the only thing that sorts it. CouponListCount is a separate field and is not derived
         * from the size of CouponList.
         */
        private List<CouponsBean> NoCouponList;
        private List<CouponsBean> CouponList;
        private List<CartListBean> CartList;
        /**
         * Holds whatever count arrives in the payload; it is not checked against the coupon lists.
         */
        private int CouponListCount;
        private double Money;
        private String Mess;
        /**
         * Mess and PayMess are two separate message strings, one for the order as a whole and one
         * for payment, each with its own accessors.
         */
        private String PayMess;
        /**
         * Kept as a raw int with no helper to interpret it, so callers compare its value
         * themselves.
         */
        private int CityOpen;
        private double Total;
        /**
         * UserIntegral and Integral are two separate point figures; getIntegral reads the second
         * one.
         */
        private int UserIntegral;
        private int Integral;
        private double SendPrice;
        private List<PayTypeBean> PayType;
        private double PayPrice;
        /**
         * Ontrial is read through isOntrial, not as a raw number.
         */
        private int Ontrial;//0开启试用 1关闭试用
        /**
         * Returns true only when Ontrial is 0, so a missing key, which leaves the int at 0, reads
         * as trial enabled. A value of 1, or any other code, reads as disabled.
         */
        public boolean isOntrial(){return Ontrial==0;}
        public void setOntrial(int ontrial){Ontrial= ontrial;}

        public double getMoney() {
            return Money;
        }
        public void setMoney(double money){this.Money=money;}
        public String getPayMess() {
            return PayMess;
        }

        public void setPayMess(String payMess) {
            PayMess = payMess;
        }
        public String getMess(){return Mess;}
        public void setMess(String mess){Mess=mess;}

        public double getPayPrice(){return PayPrice;}
        public void setPayPrice(double price){PayPrice=price;}

        public int getCouponListCount() {
            return CouponListCount;
        }

        public void setCouponListCount(int couponListCount) {
            CouponListCount = couponListCount;
        }

        public List<CouponsBean> getCouponList() {
            return CouponList;
        }

        public void setCouponList(List<CouponsBean> couponList) {
            CouponList = couponList;
        }

        public List<CouponsBean> getNoCouponList() {
            return NoCouponList;
        }

        public void setNoCouponList(List<CouponsBean> noCouponList) {
            NoCouponList = noCouponList;
        }

        public List<PayTypeBean> getPayType() {
            return PayType;
        }

        public void setPayType(List<PayTypeBean> payType) {
            PayType = payType;
        }

        public double getSendPrice() {
            return SendPrice;
        }

        public int getIntegral(){return Integral;}

        public AdressBean getAdress() {
            return Adress;
        }

        public void setAdress(AdressBean Adress) {
            this.Adress = Adress;
        }

        public int getCityOpen() {
            return CityOpen;
        }

        public void setCityOpen(int cityOpen) {
            CityOpen = cityOpen;
        }

        public double getTotal() {
            return Total;
        }

        public void setTotal(double total) {
            Total = total;
        }

        public int getUserIntegral() {
            return UserIntegral;
        }

        public void setUserIntegral(int userIntegral) {
            UserIntegral = userIntegral;
        }

        public List<CartListBean> getCartList() {
            return CartList;
        }

        public void setCartList(List<CartListBean> CartList) {
            this.CartList = CartList;
        }

        /**
         * Wraps one payment option; the only data it keeps is its message text.
         */
        public static class PayTypeBean implements Serializable {
            private String Mess;

            public String getMess() {
                return Mess;
            }

            public void setMess(String mess) {
                Mess = mess;
            }
        }

        /**
         * Every address field is a String, the ids and the default flag included, although the
         * sample above shows ShippingIsDefault as a bare number.
         */
        public static class AdressBean implements Serializable {
            /**
             * ShippingName
             * ProvinceId
             * CityId
             * DistrictId
             * ShippingPhoneNum
             * ShippingIsDefault
             * Company
             * BuildingName
             * Floor
             * Area
             * CityName
             * ProvinceName
             */

            private String ShippingName;
            private String ProvinceId;
            private String CityId;
            private String DistrictId;
            private String ShippingPhoneNum;
            /**
             * Holds the default-address flag as text, so compare it as a string.
             */
            private String ShippingIsDefault;
            private String Company;
            private String BuildingName;
            private String Floor;
            private String Area;
            private String CityName;
            private String ProvinceName;
            /**
             * Room, UserId and ShippingAddrId do not appear in the field list above, but they are
             * read and written like the other fields.
             */
            private String Room;
            private String UserId;
            private String ShippingAddrId;

            public String getShippingAddrId() {
                return ShippingAddrId;
            }

            public void setShippingAddrId(String shippingAddrId) {
                ShippingAddrId = shippingAddrId;
            }

            public String getUserId() {
                return UserId;
            }

            public void setUserId(String userId) {
                UserId = userId;
            }

            public String getProvinceId() {
                return ProvinceId;
            }

            public void setProvinceId(String provinceId) {
                ProvinceId = provinceId;
            }

            public String getCityId() {
                return CityId;
            }

            public void setCityId(String cityId) {
                CityId = cityId;
            }

            public String getDistrictId() {
                return DistrictId;
            }

            public void setDistrictId(String districtId) {
                DistrictId = districtId;
            }

            public String getShippingName() {
                return ShippingName;
            }

            public void setShippingName(String ShippingName) {
                this.ShippingName = ShippingName;
            }

            public String getShippingPhoneNum() {
                return ShippingPhoneNum;
            }

            public void setShippingPhoneNum(String ShippingPhoneNum) {
                this.ShippingPhoneNum = ShippingPhoneNum;
            }

            public String getShippingIsDefault() {
                return ShippingIsDefault;
            }

            public void setShippingIsDefault(String ShippingIsDefault) {
                this.ShippingIsDefault = ShippingIsDefault;
            }

            public String getCompany() {
                return Company;
            }

            public void setCompany(String Company) {
                this.Company = Company;
            }

            public String getBuildingName() {
                return BuildingName;
            }

            public void setBuildingName(String BuildingName) {
                this.BuildingName = BuildingName;
            }

            public String getFloor() {
                return Floor;
            }

            public void setFloor(String Floor) {
                this.Floor = Floor;
            }

            public String getRoom() {
                return Room;
            }

            public void setRoom(String room) {
                Room = room;
            }

            public String getCityName() {
                return CityName;
            }

            public void setCityName(String CityName) {
                this.CityName = CityName;
            }

            public String getProvinceName() {
                return ProvinceName;
            }

            public void setProvinceName(String ProvinceName) {
                this.ProvinceName = ProvinceName;
            }

            public String getArea() {
                return Area;
            }

            public void setArea(String area) {
                Area = area;
            }
        }

        /**
         * One line of the cart being confirmed. CartId and UserId appear in the sample but have no
         * fields here, so those keys are not kept.
         */
        public static class CartListBean implements Serializable {
            /**
             * CartId : 6
             * ProductId : 15
             * StandardId : 5
             * CartNum : 1
             * CityCode : 11
             * UserId : 109
             * ProductName : 特宝生 复方多肽口服溶液
             * StandardName : 5ml*15支/盒
             * Price : 71.50
             * Integral : 16.50
             */


            private String ProductId;
            private String StandardId;
            /**
             * CartNum is the only int count on the line; Price is a double, while Integral stays a
             * String.
             */
            private int CartNum;
            private String CityCode;
            private String ProductName;
            private String StandardName;
            /**
             * A double holds binary fractions, so a price such as 71.50 may not be exact; round
             * before display or comparison.
             */
            private double Price;
            private String Integral;
            private String Icon;
            /**
             * Istrial is read through isTrial; its sense is the reverse of Ontrial above, where 0
             * means on.
             */
            private int Istrial;
            /**
             * SendTime is kept as received text and is never parsed into a date here.
             */
            private String SendTime;//送达时间

            public double getPrice() {
                return Price;
            }

            /**
             * Returns true only for exactly 1; 0, which is also what a missing key gives, and any
             * other value mean the line is not a trial.
             */
            public boolean isTrial() {
                return Istrial == 1;
            }

            public String getIcon() {
                return Icon;
            }

            public void setIcon(String icon) {
                Icon = icon;
            }

            public String getProductId() {
                return ProductId;
            }

            public void setProductId(String ProductId) {
                this.ProductId = ProductId;
            }

            public String getStandardId() {
                return StandardId;
            }

            public void setStandardId(String StandardId) {
                this.StandardId = StandardId;
            }

            public int getCartNum() {
                return CartNum;
            }

            public void setCartNum(int CartNum) {
                this.CartNum = CartNum;
            }

            public String getCityCode() {
                return CityCode;
            }

            public void setCityCode(String CityCode) {
                this.CityCode = CityCode;
            }


            public String getProductName() {
                return ProductName;
            }

            public void setProductName(String ProductName) {
                this.ProductName = ProductName;
            }

            public String getStandardName() {
                return StandardName;
            }

            public void setStandardName(String StandardName) {
                this.StandardName = StandardName;
            }

            public String getIntegral() {
                return Integral;
            }

            public void setIntegral(String Integral) {
                this.Integral = Integral;
            }

            public String getSendTime() {
                return SendTime;
            }

            public void setSendTime(String sendTime) {
                this.SendTime = sendTime;
            }
        }
    }
}
