package com.veltevik.culture.mvp.bean.score;

/**
 * One row of the invite ranking: the inviter's phone, avatar and number of people invited.
 */
public class InUserBean {
    private String telephone;
    private String head_portrait;
    private int invite_number;

    public String getTelephone() {
        return telephone;
    }

    public String getHead_portrait() {
        return head_portrait;
    }

    public int getInvite_number() {
        return invite_number;
    }
}
