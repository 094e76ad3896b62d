/*
 * Plain holder for one exchange offer. Every field except the card flag is a string with its own
 * getter and setter, and isCard tells card offers apart from coupons. Nothing is derived or
 * checked, so callers fill in and read every value themselves.
 */
package com.dormerio.bean;

/**
 * One exchange offer on the exchange screen (a coupon or a card), filled on the client.
 */
public class CouponBean {

    /**
     * All values, including prices and amounts, are kept as strings, so callers must parse them
     * before doing any arithmetic.
     */
    private String Id;
    private String Integral;
    private String Issue;
    private String Name;
    private String Price;
    private String Type;
    private String Unit;
    private String Validity;
    private boolean isCard;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getIntegral() {
        return Integral;
    }

    public void setIntegral(String integral) {
        Integral = integral;
    }

    public String getIssue() {
        return Issue;
    }

    public void setIssue(String issue) {
        Issue = issue;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    public String getValidity() {
        return Validity;
    }

    public void setValidity(String validity) {
        Validity = validity;
    }

    public boolean isCard() {
        return isCard;
    }

    /**
     * Setting the card flag changes only the flag; no other field is touched.
     */
    public void setCard(boolean card) {
        isCard = card;
    }
}
