/*
 * Holds one int drawableId, read and written through a plain getter and setter.
 */
package com.veltevik.culture.mvp.bean;

public class Img {

    private int drawableId;

    public int getDrawableId() {
        return drawableId;
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }
}
