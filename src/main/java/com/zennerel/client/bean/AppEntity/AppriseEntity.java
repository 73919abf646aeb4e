/*
 * Pairs an int drawable value with a text string, both exposed through plain getters and setters.
 */
package com.zennerel.client.bean.AppEntity;

public class AppriseEntity {

    private int drawable;
    private String txt;

    public int getDrawable() {
        return drawable;
    }

    public String getTxt() {
        return txt;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }
}
