package com.zalleren.android.model;

import java.util.ArrayList;

import org.json.JSONObject;

/** A flash sale's items sorted into the current, yesterday's and ending-soon lists. */
public class PromotionData {

    public ArrayList<PromotionItem> current_sales_list = new ArrayList<>();
    public ArrayList<PromotionItem> yesterday_list = new ArrayList<>();
    public ArrayList<PromotionItem> ending_soon_list = new ArrayList<>();

    /** Missing keys give empty strings; a null object gives null. */
    public static PromotionItem parsePromotionItem(JSONObject obj) {
        if (obj == null) {
            return null;
        }
        PromotionItem item = new PromotionItem();
        item.item_id = obj.optString("item_id");
        item.cid = obj.optString("cid");
        item.start_time = obj.optString("start_time");
        item.end_time = obj.optString("end_time");
        return item;
    }
}
