/*
 * Plain record of one transaction: the merchant, date and time as strings, plus int point and type
 * values, each behind its own getter and setter with no checks.
 */
package com.veltevik.culture.mvp.bean;

public class IntegralRecord {

    private String merchant;
    private String tranDate;
    private String traTime;
    /**
     * The setter stores any int as given, with no sign or range enforced, and tranType is not
     * interpreted anywhere in this class.
     */
    private int tranPoint;
    private int tranType;

    public String getMerchant() {
        return merchant;
    }

    public void setMerchant(String merchant) {
        this.merchant = merchant;
    }

    public String getTranDate() {
        return tranDate;
    }

    public void setTranDate(String tranDate) {
        this.tranDate = tranDate;
    }

    public String getTraTime() {
        return traTime;
    }

    public void setTraTime(String traTime) {
        this.traTime = traTime;
    }

    public int getTranPoint() {
        return tranPoint;
    }

    public void setTranPoint(int tranPoint) {
        this.tranPoint = tranPoint;
    }

    public int getTranType() {
        return tranType;
    }

    public void setTranType(int tranType) {
        this.tranType = tranType;
    }
}
