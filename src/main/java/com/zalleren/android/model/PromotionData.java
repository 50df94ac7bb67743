package com.zalleren.android.model;

import java.util.ArrayList;

import org.json.JSONObject;

/** A flash sale's items sorted into the current, yesterday's and ending-soon lists. */
public class PromotionData {

    public ArrayList<PromotionItem> current_sales_list = new ArrayList<>();
    public ArrayList<PromotionItem> yesterday_list = new ArrayList<>();
    public ArrayList<PromotionItem> ending_soon_list = new ArrayList<>();

    /** Missing keys give empty strings; a null object gives null. */
    public static PromotionItem parsePromotionItem(JSONObject json) {
        if (json == null) {
            return null;
        }
        PromotionItem item = new PromotionItem();
        item.item_id = json.optString("item_id");
        item.cid = json.optString("cid");
        item.start_time = json.optString("start_time");
        item.end_time = json.optString("end_time");
        return item;
    }
}
