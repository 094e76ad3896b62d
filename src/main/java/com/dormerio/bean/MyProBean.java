/*
 * Product list response. List holds ProList rows with a price, ids, names, an icon and an int
 * Integral. Only Price has a setter; the other values come from direct field writes and stay as
 * received.
 */
package com.dormerio.bean;

import java.util.ArrayList;

public class MyProBean extends Result {

    private ArrayList<ProList> List;

    public ArrayList<ProList> getList() {
        return List;
    }

    public static class ProList {
        /**
         * Stored as a String, so arithmetic needs parsing first, and Double.parseDouble fails on
         * null or non-numeric text. setPrice replaces it without any check.
         */
        private String Price;
        private String ProductId;
        private String BrandName;//商品介绍名称
        private String ProductName;//商品名称
        private String ProductIdent;
        private String Bid;
        private String Name;
        private String Icon;
        private int Integral;

        public String getPrice() {
            return Price;
        }

        public void setPrice(String price) {
            Price = price;
        }

        public String getProductId() {
            return ProductId;
        }


        public String getBrandName() {
            return BrandName;
        }

        public String getProductName() {
            return ProductName;
        }

        public String getProductIdent() {
            return ProductIdent;
        }

        public String getBid() {
            return Bid;
        }

        public String getName() {
            return Name;
        }

        public String getIcon() {
            return Icon;
        }

        public int getIntegral() {
            return Integral;
        }
    }

}
