/*
 * Holds one flash-sale category entry, parsed from a JSON object by the constructor, which also
 * builds the nested image, superscript and per-product image objects. Each nested class parses its
 * own sub-object and tolerates null, so the outer constructor passes optJSONObject results
 * straight through without checking them.
 */
package com.zalleren.android.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FlashSalesDetail implements Serializable {
    public int amount_show_min;
    public int amount_show_value;
    public List<CategoryMultiImagesPairs> category_muti_images;
    public int cid;
    public String categories_name;
    public String categories_url;
    public String discount_show_type;
    public String discount_text;
    public String discount_value;
    public String display_date_range;
    public String end_time;
    public HyalineImage hyaline_image;
    public String highlight_text;
    public String images_url_large;
    public String images_url_middle;
    public String images_url_small;
    public String sale_ends_text;
    public String start_time;
    public Superscript superscript;

    public FlashSalesDetail(JSONObject jsonObject) {
        // A null object leaves every field at its default: null for references and 0 for the ints.
        if (jsonObject != null) {
            // hyaline_image and superscript are always created here, even when their key is
            // missing. In that case their inner fields stay null, so callers must test the inner
            // fields rather than these references.
            this.hyaline_image = new HyalineImage(jsonObject.optJSONObject("hyaline_image"));
            this.superscript = new Superscript(jsonObject.optJSONObject("superscript"));
            this.start_time = jsonObject.optString("start_time");
            this.end_time = jsonObject.optString("end_time");
            this.categories_url = jsonObject.optString("categories_url");
            this.categories_name = jsonObject.optString("categories_name");
            this.images_url_small = jsonObject.optString("images_url_small");
            this.discount_show_type = jsonObject.optString("discount_show_type");
            // optInt gives 0 when "cid" or the amount keys below are missing or not numeric.
            this.cid = jsonObject.optInt("cid");
            this.images_url_middle = jsonObject.optString("images_url_middle");
            this.images_url_large = jsonObject.optString("images_url_large");
            this.amount_show_min = jsonObject.optInt("amount_show_min");
            this.amount_show_value = jsonObject.optInt("amount_show_value");
            this.discount_value = jsonObject.optString("discount_value");
            this.discount_text = jsonObject.optString("discount_text");
            this.highlight_text = jsonObject.optString("highlight_text");
            this.sale_ends_text = jsonObject.optString("sale_ends_text");
            this.display_date_range = jsonObject.optString("display_date_range");
            // The list is created only when the array exists, so category_muti_images stays null
            // without it and is empty for an empty array. An entry that is not an object still
            // adds a pair with product_id 0 and a null image_url.
            JSONArray imagesArray = jsonObject.optJSONArray("category_muti_images");
            if (imagesArray != null) {
                ArrayList<CategoryMultiImagesPairs> arrayList = new ArrayList<>();
                for (int i = 0; i < imagesArray.length(); i++) {
                    arrayList.add(new CategoryMultiImagesPairs(imagesArray.optJSONObject(i)));
                }
                this.category_muti_images = arrayList;
            }
        }
    }

    public static class CategoryMultiImagesPairs implements Serializable {
        public String image_url;
        public int product_id;

        /**
         * A null object leaves product_id at 0 and image_url null.
         */
        public CategoryMultiImagesPairs(JSONObject jsonObject) {
            if (jsonObject != null) {
                this.product_id = jsonObject.optInt("product_id");
                this.image_url = jsonObject.optString("image_url");
            }
        }
    }

    public static class HyalineImage implements Serializable {
        public String background_color;
        public String image_url;

        public HyalineImage(JSONObject jsonObject) {
            if (jsonObject != null) {
                this.image_url = jsonObject.optString("image_url");
                this.background_color = jsonObject.optString("background_color");
            }
        }
    }

    public static class Superscript implements Serializable {
        public String name;
        public String text;

        public Superscript(JSONObject jsonObject) {
            if (jsonObject != null) {
                this.text = jsonObject.optString("text");
                this.name = jsonObject.optString("name");
            }
        }
    }
}
