/*
 * Pairs an option's id and text with a chosen flag that starts false.
 */
package com.dormerio.bean;

/**
 * One option of the goods filter, with its chosen state.
 */
public class ScreenMyBean {

    private String Id;
    private String Text;
    private boolean isChoose;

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

    public boolean isChoose() {
        return isChoose;
    }

    /**
     * Only this entry's flag changes; no other option is cleared, so several entries in a list can
     * be chosen at once.
     */
    public void setChoose(boolean choose) {
        isChoose = choose;
    }
}
