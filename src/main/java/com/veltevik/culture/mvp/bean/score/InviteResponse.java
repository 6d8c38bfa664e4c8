package com.veltevik.culture.mvp.bean.score;

import java.util.List;

/**
 * The user's invite summary: points earned by inviting, number of people invited, and the invite
 * ranking.
 */
public class InviteResponse {
    private int invite;
    private int invite_number;
    private List<InUserBean> in_user;

    public int getInvite() {
        return invite;
    }

    public int getInvite_number() {
        return invite_number;
    }

    public List<InUserBean> getIn_user() {
        return in_user;
    }
}
