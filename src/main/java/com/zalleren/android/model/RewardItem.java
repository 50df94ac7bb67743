package com.zalleren.android.model;

import java.io.Serializable;

/** A reward (points or credit) entry with its expiry date and tip. */
public class RewardItem implements Serializable {
    public String title;
    public String amount;
    public String expire_date;
    public String expire_tip;
}
