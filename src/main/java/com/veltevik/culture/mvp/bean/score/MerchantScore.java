package com.veltevik.culture.mvp.bean.score;

/**
 * One entry of a merchant's points-use list: the user's avatar, nickname and the time of the use
 * (epoch milliseconds).
 */
public class MerchantScore {
    private String head_portrait;
    private String nickname;
    private long transactionTime;

    public String getHead_portrait() {
        return head_portrait;
    }

    public String getNickname() {
        return nickname;
    }

    public long getTransactionTime() {
        return transactionTime;
    }
}
