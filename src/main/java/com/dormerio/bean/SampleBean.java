/*
 * Plain holder for a Name and a Num, both Strings, so Num needs parsing before any arithmetic; it
 * has no status fields.
 */
package com.dormerio.bean;

/**
 * Describe: 我的试用
 * <p>
 */
public class SampleBean {

    private String Name;
    private String Num;

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getNum() {
        return Num;
    }

    public void setNum(String Num) {
        this.Num = Num;
    }
}
