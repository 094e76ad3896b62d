package com.dormerio.bean;

/**
 * One name/number entry of a slice order, sent by setSliceOrder.
 */
public class SliceBean {

    private String Name;
    private double Number;

    public void setName(String name) {
        Name = name;
    }

    public void setNumber(double number) {
        Number = number;
    }
}
