/*
 * Collects a new circle's fields as strings, each set on its own by a setter and read back by the
 * matching getter; nothing is derived or checked, and every field is null until set. Being
 * Serializable, the whole object can travel between screens in one piece.
 */
package com.dormerio.bean;

import java.io.Serializable;

/**
 * The new circle collected over the create screens and sent by setCircleCreate.
 */
public class CreateInfoBean implements Serializable {

    private String Type;
    private String Direction;
    private String Name;
    private String Shorttitle;
    /**
     * Logo_url pairs with the LogoUrl field of setCircleCreate, which takes plain strings, so
     * callers copy values out of this bean one by one.
     */
    private String Logo_url;
    private String Address;
    /**
     * Longitude and Latitude stay strings: no parsing or range check happens here, and
     * setCircleCreate sends them as strings too.
     */
    private String Longitude;
    private String Latitude;
    private String Describe;

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getDirection() {
        return Direction;
    }

    public void setDirection(String direction) {
        Direction = direction;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getShorttitle() {
        return Shorttitle;
    }

    public void setShorttitle(String shorttitle) {
        Shorttitle = shorttitle;
    }

    public String getLogo_url() {
        return Logo_url;
    }

    public void setLogo_url(String logo_url) {
        Logo_url = logo_url;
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

    public String getDescribe() {
        return Describe;
    }

    public void setDescribe(String describe) {
        Describe = describe;
    }
}
