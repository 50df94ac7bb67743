package com.zalleren.android.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;

/** A second- or third-level category as the category floors request returns it. */
public class CategorySecondThreeFloorRequestBean implements Serializable {
    public String category_id;
    public String category_name;
    public int product_count;
    public String category_image_url;
    /** The page the category tile opens; empty when the tile lists the category instead. */
    public String link_url;
    /** The tile's pictures when it has no link; null when none were sent. */
    public String[] category_muti_images_url;

    /** Reads one category object; a null object gives an empty bean. */
    public static CategorySecondThreeFloorRequestBean parseData(JSONObject json) {
        CategorySecondThreeFloorRequestBean bean = new CategorySecondThreeFloorRequestBean();
        if (json == null) {
            return bean;
        }
        bean.category_id = json.optString("category_id", "");
        bean.category_name = json.optString("category_name", "");
        bean.product_count = json.optInt("product_count", 0);
        bean.category_image_url = json.optString("category_image_url", "");
        bean.link_url = json.optString("link_url", "");
        bean.category_muti_images_url = strings(json.optJSONArray("category_muti_images_url"));
        return bean;
    }

    /** The strings of a JSON array, or null for a missing array. */
    public static String[] strings(JSONArray array) {
        if (array == null) {
            return null;
        }
        String[] out = new String[array.length()];
        for (int i = 0; i < out.length; i++) {
            out[i] = array.optString(i, null);
        }
        return out;
    }
}
