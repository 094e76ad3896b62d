/*
 * Holds a result whose List is a list of saved addresses. Each address has a contact name, phone,
 * province, city, area, street text, remark, company, owner id and a default flag. The entry type
 * implements Serializable, so an address can be passed wherever Java serialization is used. Its
 * fields are all Strings or an int, which serialize without extra work.
 */
package com.dormerio.bean;

import java.io.Serializable;
import java.util.List;

public class HelpAddressNewBean extends Result {

    private List<ListBean> List;

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    /**
     * Declares no serialVersionUID, so Java derives one from the class shape, and adding, removing
     * or renaming a field changes it.
     */
    public static class ListBean implements Serializable{
        private String AdressId;
        private String YourName;
        private String Phone;
        private String Province;
        private String City;
        private String Area;
        private String Adress;
        private String Remark;
        /**
         * Stored as an int but read back only as a boolean. isDefault is true for exactly 1, so 0,
         * 2 or any other number reads as not default, and no getter returns the raw number.
         */
        private int Default;
        private String UserId;
        private String Company;

        public String getAdressId() {
            return AdressId;
        }

        public void setAdressId(String AdressId) {
            this.AdressId = AdressId;
        }

        public String getYourName() {
            return YourName;
        }

        public void setYourName(String YourName) {
            this.YourName = YourName;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public String getProvince() {
            return Province;
        }

        public void setProvince(String Province) {
            this.Province = Province;
        }

        public String getCity() {
            return City;
        }

        public void setCity(String City) {
            this.City = City;
        }

        public String getArea() {
            return Area;
        }

        public void setArea(String Area) {
            this.Area = Area;
        }

        public String getCompany() {
            return Company;
        }

        public void setCompany(String Company) {
            this.Company = Company;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public boolean isDefault() {
            return Default == 1;
        }

        public void setDefault(int Default) {
            this.Default = Default;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public String getAdress() {
            return Adress;
        }

        public void setAdress(String Adress) {
            this.Adress = Adress;
        }

    }
}
