package com.zalleren.android.model;

import java.io.Serializable;

/** Whether the register-for-coupon offer is on (status 1) for a guest. */
public class GetRegisterForCouponResult implements Serializable {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
