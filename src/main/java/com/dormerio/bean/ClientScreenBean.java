/*
 * A mutable set of screening values, all Strings: id-and-text pairs for state, city, school,
 * building, floor and room, a start/end time pair, and person details such as name, phone, major,
 * address, birthday and photo. Every field starts as "" rather than null, so getters return ""
 * until a value is set, and the two derived getters can compare without null checks. getTypeText
 * and getRecordText turn the type and recordId codes into fixed labels. The class implements
 * Serializable, and since every field is a String, the whole object can go through Java
 * serialisation.
 */
package com.dormerio.bean;

import java.io.Serializable;

public class ClientScreenBean implements Serializable{
    /**
     * Each *Id field holds a code and its *Text partner holds the label shown for it. The class
     * never keeps a pair in step: setting one leaves the other unchanged, so callers must update
     * both.
     */
    private String STime="";
    private String ETime="";
    private String state="";
    private String stateText="";
    private String cityId="";
    private String cityText="";
    private String schoolId="";
    private String schoolText="";
    private String buildingId="";
    private String buildingText="";
    private String floorId="";
    private String floorText="";
    private String roomId="";
    private String roomText="";
    private String provinceId="";
    private String name="";
    private String phone="";
    private String major="";
    private String recordText="";
    private String recordId="";
    private String tutorText="";
    private String entranTime="";

    public String getEntranTime() {
        return entranTime;
    }

    public void setEntranTime(String entranTime) {
        this.entranTime = entranTime;
    }

    public String getTutorText() {
        return tutorText;
    }

    public void setTutorText(String tutorText) {
        this.tutorText = tutorText;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Declared after its accessors, which Java allows. The "" initialiser runs when the instance
     * is created, before any constructor body or getter call.
     */
    private String address="";


    /**
     * Only "1" gives the tutor label "导师"; every other value, including the default "", gives
     * "其他人员". For example, type "2" returns "其他人员". The default keeps equals safe, but a value set
     * to null through setType would throw NullPointerException here.
     */
    public String getTypeText() {
        if (type.equals("1"))
            return "导师";
        else
            return "其他人员";
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    private String type="";

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMajor() {
        return major;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    /**
     * Computes the label from recordId on every call rather than returning a stored value, using
     * the same four codes as the education mapping: "1" and "2" are the in-progress labels, and
     * "3" and "4" the completed ones. For example, recordId "2" returns "博士在读", and the default ""
     * returns "".
     */
    public String getRecordText() {
        if (recordId.equals("1"))
            return "硕士在读";
        else if (recordId.equals("2"))
            return "博士在读";
        else if (recordId.equals("3"))
            return "硕士";
        else if (recordId.equals("4"))
            return "博士";
        else
            return "";
    }

    public void setRecordText(String recordText) {
        this.recordText = recordText;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    private String birthday="";
    private String photo="";

    public String getSTime() {
        return STime;
    }

    public void setSTime(String STime) {
        this.STime = STime;
    }

    public String getETime() {
        return ETime;
    }

    public void setETime(String ETime) {
        this.ETime = ETime;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStateText() {
        return stateText;
    }

    public void setStateText(String stateText) {
        this.stateText = stateText;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityText() {
        return cityText;
    }

    public void setCityText(String cityText) {
        this.cityText = cityText;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getSchoolText() {
        return schoolText;
    }

    public void setSchoolText(String schoolText) {
        this.schoolText = schoolText;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public String getBuildingText() {
        return buildingText;
    }

    public void setBuildingText(String buildingText) {
        this.buildingText = buildingText;
    }

    public String getFloorId() {
        return floorId;
    }

    public void setFloorId(String floorId) {
        this.floorId = floorId;
    }

    public String getFloorText() {
        return floorText;
    }

    public void setFloorText(String floorText) {
        this.floorText = floorText;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomText() {
        return roomText;
    }

    public void setRoomText(String roomText) {
        this.roomText = roomText;
    }
}
