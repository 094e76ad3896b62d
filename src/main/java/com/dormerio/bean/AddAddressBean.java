/*
 * Models the result of adding a shipping address: List holds a single ListBean with the new
 * ShippingAddrId and an AddressInfoBean carrying the address fields. In AddressListBean the ids
 * and phone number are Strings, but here they are ints and a long. Values cannot be copied between
 * the two shapes field by field without conversion. All nested classes are static, so they can be
 * built without an outer AddAddressBean.
 */
package com.dormerio.bean;

public class AddAddressBean extends Result {

    private ListBean List;

    public ListBean getList() {
        return List;
    }

    public void setList(ListBean list) {
        List = list;
    }

    public static class ListBean {
        private AddressInfoBean AddressInfo;
        /**
         * Kept as a String, while UserId and the region ids inside AddressInfoBean are ints.
         */
        private String ShippingAddrId;

        public String getShippingAddrId() {
            return ShippingAddrId;
        }

        public void setShippingAddrId(String shippingAddrId) {
            ShippingAddrId = shippingAddrId;
        }

        public AddressInfoBean getAddressInfo() {
            return AddressInfo;
        }

        public void setAddressInfo(AddressInfoBean addressInfo) {
            AddressInfo = addressInfo;
        }

        public static class AddressInfoBean {
            /**
             * Region and user ids are ints and are 0 when never set, so a stored 0 cannot be told
             * apart from an absent value.
             */
            private int ProvinceId;
            private int CityId;
            private int UserId;
            private int DistrictId;
            private String ShippingName;
            private String Company;
            private String BuildingName;
            /**
             * As a long the phone number keeps only digits: a leading zero is dropped (0123 reads
             * back as 123), and values cannot exceed 9223372036854775807.
             */
            private long ShippingPhoneNum;
            private String Room;

            public int getProvinceId() {
                return ProvinceId;
            }

            public void setProvinceId(int ProvinceId) {
                this.ProvinceId = ProvinceId;
            }

            public int getCityId() {
                return CityId;
            }

            public void setCityId(int CityId) {
                this.CityId = CityId;
            }

            public int getUserId() {
                return UserId;
            }

            public void setUserId(int UserId) {
                this.UserId = UserId;
            }

            public int getDistrictId() {
                return DistrictId;
            }

            public void setDistrictId(int DistrictId) {
                this.DistrictId = DistrictId;
            }

            public String getShippingName() {
                return ShippingName;
            }

            public void setShippingName(String ShippingName) {
                this.ShippingName = ShippingName;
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

            public long getShippingPhoneNum() {
                return ShippingPhoneNum;
            }

            public void setShippingPhoneNum(long ShippingPhoneNum) {
                this.ShippingPhoneNum = ShippingPhoneNum;
            }

            public String getRoom() {
                return Room;
            }

            public void setRoom(String Room) {
                this.Room = Room;
            }
        }
    }
}
