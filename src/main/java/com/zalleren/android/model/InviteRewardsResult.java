package com.zalleren.android.model;

import java.io.Serializable;

/** The invite-friends offer: whether it is open, the rewards per invited friend and the share link. */
public class InviteRewardsResult implements Serializable {
    public boolean mOpenInviteFriends;
    public int mOldCustomerRewardsAmountByRegister;
    public int mOldCustomerRewardsAmountByFirstOrder;
    public String mShareUrl;
}
