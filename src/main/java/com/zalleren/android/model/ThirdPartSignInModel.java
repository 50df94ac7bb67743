package com.zalleren.android.model;

import java.io.Serializable;

/** A sign-in through a third party (Google, Facebook...) handed back to the sign-in screen. */
public class ThirdPartSignInModel implements Serializable {
    /** "4" marks a newly granted coupon. */
    private final String couponStatus;
    private final boolean newAppCustomer;

    public ThirdPartSignInModel(String couponStatus, boolean newAppCustomer) {
        this.couponStatus = couponStatus;
        this.newAppCustomer = newAppCustomer;
    }

    public String getCouponStatus() {
        return couponStatus;
    }

    public boolean getNewAppCustomer() {
        return newAppCustomer;
    }
}
