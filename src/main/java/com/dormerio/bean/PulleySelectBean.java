/*
 * Pairs an option's id with its shown text; both are plain strings and stay null until their
 * setters run.
 */
package com.dormerio.bean;

/**
 * One option of PulleySelectWindow.
 */
public class PulleySelectBean {

    private String Id;
    private String Text;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getText() {
        return Text;
    }

    public void setText(String text) {
        Text = text;
    }
}
