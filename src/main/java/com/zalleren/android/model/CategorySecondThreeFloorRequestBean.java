package com.zalleren.android.model;

import org.json.JSONObject;

import java.io.Serializable;

/** A second- or third-level category as the category floors request returns it. */
public class CategorySecondThreeFloorRequestBean implements Serializable {
    public String category_id;
    public String category_name;
    public int product_count;
    public String category_image_url;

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
        return bean;
    }
}
