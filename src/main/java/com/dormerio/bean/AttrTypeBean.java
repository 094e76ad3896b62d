/*
 * Holds one attribute type record: Psid, Sname, ParentId, a Del marker and a creation time, all
 * Strings with plain getters and setters. It does not extend Result. ParentId is only stored here;
 * matching it to another record's Psid is up to callers.
 */
package com.dormerio.bean;

public class AttrTypeBean {
    private String Psid;
    private String Sname;
    private String ParentId;
    private String Del;
    private String CreateTime;

    public String getPsid() {
        return Psid;
    }

    public void setPsid(String Psid) {
        this.Psid = Psid;
    }

    public String getSname() {
        return Sname;
    }

    public void setSname(String Sname) {
        this.Sname = Sname;
    }

    public String getParentId() {
        return ParentId;
    }

    public void setParentId(String ParentId) {
        this.ParentId = ParentId;
    }

    public String getDel() {
        return Del;
    }

    public void setDel(String Del) {
        this.Del = Del;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }
}
