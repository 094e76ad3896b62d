/*
 * Describes one circle record with category, location, owner and membership fields, and is used on
 * its own rather than as a Result subclass. Most members store and return values unchanged.
 * isInsert turns the IsInsert code into a boolean, and getDistance formats the stored Double as a
 * two-decimal string.
 */
package com.dormerio.bean;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class CircleBean {
    private String Lid;
    private int IsInsert;
    private String CateName;
    private int membercount;

    public String getLid() {
        return Lid;
    }

    public void setLid(String lid) {
        Lid = lid;
    }

    /**
     * True only when IsInsert is exactly 1, so 0, 2 or -1 all read as false, while getIsInsert
     * still returns the raw code.
     */
    public boolean isInsert() {
        return IsInsert == 1;
    }

    public int getIsInsert() {
        return IsInsert;
    }

    public void setIsInsert(int isInsert) {
        IsInsert = isInsert;
    }

    public String getCateName() {
        return CateName;
    }

    public void setCateName(String cateName) {
        CateName = cateName;
    }

    /**
     * Longitude and Latitude are kept as strings, and nothing here parses or range-checks them.
     */
    private String CircleId;
    private String Type;
    private String Cate;
    private String CircleName;
    private String Address;
    private String Longitude;
    private String Latitude;
    private String Icon;
    private String UserId;
    private String Content;
    private String Create_Time;
    private int State;
    /**
     * A boxed Double that starts as null, unlike the primitive ints around it, and getDistance
     * needs it to be non-null.
     */
    private Double Distance;

    public String getCircleId() {
        return CircleId;
    }

    public void setCircleId(String circleId) {
        CircleId = circleId;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getCate() {
        return Cate;
    }

    public void setCate(String cate) {
        Cate = cate;
    }

    public String getCircleName() {
        return CircleName;
    }

    public void setCircleName(String circleName) {
        CircleName = circleName;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public String getIcon() {
        return Icon;
    }

    public void setIcon(String icon) {
        Icon = icon;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getCreate_Time() {
        return Create_Time;
    }

    public void setCreate_Time(String create_Time) {
        Create_Time = create_Time;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    /**
     * Truncates rather than rounds: ROUND_DOWN cuts digits past two places toward zero, and
     * DecimalFormat then pads to two places. For example, 3.14159 gives 3.14, 0.999 gives 0.99
     * rather than 1.00, 2.5 gives 2.50, and -1.239 gives -1.23. A null Distance throws
     * NullPointerException on unboxing, and the decimal separator follows the default locale.
     */
    public String getDistance() {
        //保留两位小数，不足的用零代替
        return new DecimalFormat("0.00").format(BigDecimal.valueOf(Distance).setScale(2, BigDecimal.ROUND_DOWN).doubleValue());
    }

    /**
     * Accepts null, but getDistance then throws when it is next called.
     */
    public void setDistance(Double distance) {

        Distance = distance;
    }

    public int getMembercount() {
        return membercount;
    }

    public void setMembercount(int membercount) {
        this.membercount = membercount;
    }
}
