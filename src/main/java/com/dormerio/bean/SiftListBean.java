package com.dormerio.bean;

/**
 * One id/name option of the sift windows and lists.
 */
public class SiftListBean {

    private String Id;
    private String Name;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }
}
