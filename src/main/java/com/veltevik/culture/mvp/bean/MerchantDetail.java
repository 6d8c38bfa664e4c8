/*
 * Holds a merchant's detail answer in three parts: the merchant's own data, the is_authenticate
 * string and a list of exchange records, each read only through getters. Both nested classes are
 * static, so records and merchant data can be made and used without a MerchantDetail. Every value,
 * amounts and times included, stays a string.
 */
package com.veltevik.culture.mvp.bean;

import java.util.List;

/**
 * A merchant's details with one page of its points-exchange records.
 */
public class MerchantDetail {

    private InformationEntity information;
    private String is_authenticate;
    /**
     * Null until it is filled in. getTransact returns this same list object, so changes a caller
     * makes to it alter this field.
     */
    private List<TransactEntity> transact;

    public InformationEntity getInformation() {
        return information;
    }

    public String getIs_authenticate() {
        return is_authenticate;
    }

    public List<TransactEntity> getTransact() {
        return transact;
    }

    /**
     * The merchant itself: picture, address, phone and description.
     */
    public static class InformationEntity {

        private String img;
        private String address;
        private String telephone;
        private String content;

        public String getImg() {
            return img;
        }

        public String getAddress() {
            return address;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getContent() {
            return content;
        }
    }

    /**
     * One exchange: who used how many points, and when.
     */
    public static class TransactEntity {

        private String head_portrait;
        private String nickname;
        private String deduction_integral;
        private String time;

        public String getHead_portrait() {
            return head_portrait;
        }

        public String getNickname() {
            return nickname;
        }

        public String getDeduction_integral() {
            return deduction_integral;
        }

        public String getTime() {
            return time;
        }
    }
}
