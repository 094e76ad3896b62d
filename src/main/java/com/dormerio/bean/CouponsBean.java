/*
 * A Serializable record of one coupon: names, ids, coupon number, type, discount, validity start
 * and end, state, exchange flag, category and standards. It extends nothing, so unlike the
 * Result-based beans it carries no wrapper fields. Setters store values as given, with no parsing
 * or validation. All fields are Strings except CateId, which is an int, and both kinds serialise
 * through Java serialisation.
 */
package com.dormerio.bean;

import java.io.Serializable;

public class CouponsBean implements Serializable {

    private String Name;
    private String ShortName;
    private String CouponId;
    private String UserId;
    private String CouponNum;
    private String Type;
    /**
     * Discount is a String, so callers parse it before any price calculation; a non-numeric value
     * only fails at that later parse.
     */
    private String Discount;
    private String StartTime;
    private String EndTime;
    private String State;
    private String IsExchange;
    /**
     * The only int field: it reads 0 when never set, while the String fields read null, so
     * "missing" looks different across fields.
     */
    private int CateId;
    private String Standards;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getShortName() {
        return ShortName;
    }

    public void setShortName(String shortName) {
        ShortName = shortName;
    }

    public String getCouponId() {
        return CouponId;
    }

    public void setCouponId(String couponId) {
        CouponId = couponId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getCouponNum() {
        return CouponNum;
    }

    public void setCouponNum(String couponNum) {
        CouponNum = couponNum;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getDiscount() {
        return Discount;
    }

    public void setDiscount(String discount) {
        Discount = discount;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    public String getIsExchange() {
        return IsExchange;
    }

    public void setIsExchange(String isExchange) {
        IsExchange = isExchange;
    }

    public int getCateId() {
        return CateId;
    }

    public void setCateId(int cateId) {
        CateId = cateId;
    }

    public String getStandards() {
        return Standards;
    }

    public void setStandards(String standards) {
        Standards = standards;
    }

}
