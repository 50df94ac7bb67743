package com.zalleren.android.model;

import java.io.Serializable;

/** One item of a flash sale (PromotionData's lists): its id, category and sale window. */
public class PromotionItem implements Serializable {
    public String item_id;
    public String cid;
    public String start_time;
    public String end_time;
}
