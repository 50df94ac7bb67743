package com.zalleren.android.model;

import java.io.Serializable;

/** A product in the local browse history: how often and when it was last viewed, and its price. */
public class BrowseHistoryData implements Serializable {
    public String item_id;
    public int times;
    public long visit_time;
    public String priceUsd;
}
