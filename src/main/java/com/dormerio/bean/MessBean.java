/*
 * Holds a Text string, an int Type and a Val string. Unlike the other beans here it does not
 * extend Result, and it can be written out with Java serialization.
 */
package com.dormerio.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class's shape. Adding, removing
 * or renaming fields changes that value and keeps older serialized copies from being read back.
 */
public class MessBean implements Serializable{

    private String Text;
    private int Type;
    private String Val;

    public String getText() {
        return Text;
    }

    public void setText(String Text) {
        this.Text = Text;
    }

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public String getVal() {
        return Val;
    }

    public void setVal(String Val) {
        this.Val = Val;
    }
}
