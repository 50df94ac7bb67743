package com.zalleren.android.model;

import java.io.Serializable;

/** A reward (points or credit) entry with its expiry date and tip. */
public class RewardItem implements Serializable {
    public String title;
    public String amount;
    /** The amount as shown, e.g. "US$5.00". */
    public String amount_txt;
    /** Points or credit, as shown. */
    public String type;
    public String description;
    public String expire_date;
    public String expire_tip;
}
