package com.zalleren.android.model;

import java.io.Serializable;

/** A line of the rewards summary (a label and its amount). */
public class RewardSummaryItem implements Serializable {
    public String title;
    public String amount;
    public String display_txt;
}
