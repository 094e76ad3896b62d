/*
 * Models an address list response whose List field holds ListBean entries, one per shipping
 * address. Every id and the phone number are Strings here. ShippingIsDefault is the only int and
 * is exposed as a boolean through isShippingIsDefault. ListBean is static and Serializable, so an
 * entry can be serialized on its own without the outer AddressListBean, which is not Serializable.
 */
package com.dormerio.bean;

import java.io.Serializable;
import java.util.List;

public class AddressListBean extends Result {

    /**
     * A field named List of type java.util.List compiles because Java resolves type names and
     * variable names in separate contexts, so List in a type position still means the interface.
     */
    private List<ListBean> List;

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> list) {
        List = list;
    }

    public static class ListBean implements Serializable {
        private String ShippingAddrId;
        private String UserId;
        private String ProvinceId;
        private String CityId;
        private String DistrictId;
        private String ShippingName;
        private String ShippingPhoneNum;
        private int ShippingIsDefault;
        private String Company;
        private String BuildingName;
        private String Floor;
        private String Room;
        private String Adress;
        /**
         * ProvinceName, CityName and DistrictName have getters but no setters, so this class only
         * reads them.
         */
        public String getProvinceName() {
            return ProvinceName;
        }

        public String getCityName() {
            return CityName;
        }
        private String ProvinceName;
        private String CityName;

        private String DistrictName;
        public String getDistrictName() {
            return DistrictName;
        }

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

        public void setShippingName(String shippingName) {
            ShippingName = shippingName;
        }

        public String getShippingPhoneNum() {
            return ShippingPhoneNum;
        }

        public void setShippingPhoneNum(String shippingPhoneNum) {
            ShippingPhoneNum = shippingPhoneNum;
        }

        /**
         * Only the value 1 counts as default: 0, 2 or -1 all give false, and an unset field (0)
         * also gives false.
         */
        public boolean isShippingIsDefault() {
            return ShippingIsDefault == 1;
        }

        /**
         * Takes the raw int, so a caller holding a boolean must map it to 1 or 0 itself.
         */
        public void setShippingIsDefault(int s) {
            ShippingIsDefault = s;
        }

        public String getCompany() {
            return Company;
        }

        public void setCompany(String company) {
            Company = company;
        }

        public String getBuildingName() {
            return BuildingName;
        }

        public void setBuildingName(String buildingName) {
            BuildingName = buildingName;
        }

        public String getFloor() {
            return Floor;
        }

        public void setFloor(String floor) {
            Floor = floor;
        }

        public String getRoom() {
            return Room;
        }

        public void setRoom(String room) {
            Room = room;
        }

        public String getAdress() {
            return Adress;
        }

        public void setAdress(String adress) {
            Adress = adress;
        }
    }
}
