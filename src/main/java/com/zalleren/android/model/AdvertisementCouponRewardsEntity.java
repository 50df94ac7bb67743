package com.zalleren.android.model;

import java.io.Serializable;

/** The coupon rewards an advertisement popup grants. */
public class AdvertisementCouponRewardsEntity implements Serializable {
}
