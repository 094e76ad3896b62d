/*
 * Describes one product line inside an order and is the element type of the OrderDetail lists in
 * OrderDetailsBean and OrderListBean. It implements Serializable and does not extend Result. Int
 * flags are exposed through boolean helpers that treat exactly 1 as true, and fields and accessors
 * are interleaved throughout.
 */
package com.dormerio.bean;

import java.io.Serializable;

/**
 * 订单商品列表
 */
public class OrderGoodsBean  implements Serializable{

    private String CommodityEvaluateId;
    private String CategoryId;
    /**
     * Price is a double while Integral further down is a String, so the two need different
     * handling in arithmetic.
     */
    private double Price;
    private int CategoryType;
    /**
     * IsReport, Istrial, IsAppend and UserComment each default to 0 when absent, so isReport,
     * isTrial, isAppend and isComment all return false for a missing key; a value such as 2 also
     * reads as false.
     */
    private int IsReport;//是否已举报 0未举报 1已举报
    public int getCategoryType(){return CategoryType;}
    public boolean isReport(){return IsReport==1;}
    public String getCategoryId(){return CategoryId;}
    public double getPrice(){return Price;}
    public boolean isTrial(){return Istrial == 1;}
    private int Istrial;
    private int IsAppend;//是否有追评 0:无 1:有
    /**
     * UserComment has a setter but is read only through isComment: setUserComment(1) makes
     * isComment return true, and setUserComment(0) makes it return false.
     */
    private int UserComment;
    public boolean isAppend() {
        return IsAppend == 1;
    }
    public boolean isComment(){return UserComment==1;}

    public String getCommodityEvaluateId() {
        return CommodityEvaluateId;
    }

    public void setCommodityEvaluateId(String commodityEvaluateId) {
        CommodityEvaluateId = commodityEvaluateId;
    }

    /**
     * The only way to change a flag after loading; the other flags have no setters.
     */
    public void setUserComment(int userComment) {
        UserComment = userComment;
    }

    private String OrderId;
    private String OrderCommodityId;
    private String Icon;
    private String ProductName;
    /**
     * ProductNum is an int count, while Standard holds the specification as text.
     */
    private int ProductNum;
    private String Standard;
    public String getStandard() {
        return Standard;
    }

    public void setStandard(String Standard) {
        this.Standard = Standard;
    }

    private String Integral;
    private String ProductId;


    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String OrderId) {
        this.OrderId = OrderId;
    }


    public String getOrderCommodityId() {
        return OrderCommodityId;
    }

    public void setOrderCommodityId(String OrderCommodityId) {
        this.OrderCommodityId = OrderCommodityId;
    }

    public String getIcon() {
        return Icon;
    }

    public void setIcon(String Icon) {
        this.Icon = Icon;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String ProductName) {
        this.ProductName = ProductName;
    }

    public int getProductNum() {
        return ProductNum;
    }

    public void setProductNum(int ProductNum) {
        this.ProductNum = ProductNum;
    }

    public String getIntegral() {
        return Integral;
    }

    public void setIntegral(String Integral) {
        this.Integral = Integral;
    }

    public String getProductId() {
        return ProductId;
    }

    public void setProductId(String ProductId) {
        this.ProductId = ProductId;
    }
}
