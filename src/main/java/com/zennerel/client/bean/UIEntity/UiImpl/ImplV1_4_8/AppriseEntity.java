/*
 * Pairs an int with a text string; with no logic or constructor, an unset instance reads 0 and
 * null.
 */
package com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8;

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
