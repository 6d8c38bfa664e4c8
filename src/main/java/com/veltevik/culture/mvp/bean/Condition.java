/*
 * Wraps one int condition value, read and written through a plain getter and setter.
 */
package com.veltevik.culture.mvp.bean;

public class Condition {

    private int condition;

    public int getCondition() {
        return condition;
    }

    public void setCondition(int condition) {
        this.condition = condition;
    }
}
