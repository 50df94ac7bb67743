package com.zalleren.android.model;

import java.io.Serializable;
import java.util.ArrayList;

/** The customer's rewards: the entries and the summary lines. */
public class RewardData implements Serializable {
    public ArrayList<RewardItem> rewardList = new ArrayList<>();
    public ArrayList<RewardSummaryItem> summaryList = new ArrayList<>();
}
