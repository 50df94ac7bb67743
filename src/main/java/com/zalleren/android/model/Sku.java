/*
 * Holds the option data of a product, plus the custom option groups that parseCustomSku builds
 * from JSON. A CustomSku carries a title, a mode_key and a list of CustomSkuItem entries, each
 * read from one JSON object. CustomImag holds a big and a small image string. No parser here fills
 * the Sku fields themselves; toString prints them for logging.
 */
package com.zalleren.android.model;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Sku implements Serializable {
    public ArrayList<Value> values;
    public String parent_id;
    public String sku_type;
    public String mode_key;
    public String custom_name;
    public String custom_price;
    public String custom_text;
    public String name;
    public String sku_id;
    public String allow_blank;
    public String mode;
    public String curtain_price_least;
    public String curtain_price_most;
    public String sizeSuggestion;
    public CustomImag custom_img_object;
    public String title;

    public ArrayList<CustomSku> child;

    /**
     * Built from a JSON object with big and small keys; a null object leaves both fields null. It
     * does not override toString, so Sku.toString prints it as a class name and hash.
     */
    public static class CustomImag implements Serializable {
        public CustomImag() {
        }

        public CustomImag(JSONObject jo) {
            if (null == jo) {
                return;
            }
            big = jo.optString("big");
            small = jo.optString("small");
        }

        public String big;
        public String small;
    }

    /**
     * Returns null for a null object. Otherwise the item list is never null and is empty when
     * items is missing. Each array slot becomes a CustomSkuItem, and a slot that is not an object
     * still adds one with null fields and price 0.
     */
    public static CustomSku parseCustomSku(JSONObject jo) {
        if (null == jo) {
            return null;
        }
        CustomSku sku = new CustomSku();
        sku.title = jo.optString("title");
        sku.mode_key = jo.optString("mode_key");
        ArrayList<CustomSkuItem> customSkuItems = new ArrayList<CustomSkuItem>();
        JSONArray ja_items = jo.optJSONArray("items");
        if (null != ja_items) {
            for (int j = 0; j < ja_items.length(); j++) {
                CustomSkuItem c = new CustomSkuItem(ja_items.optJSONObject(j));
                customSkuItems.add(c);
            }
        }
        sku.customSkuItems = customSkuItems;
        return sku;
    }

    public static class CustomSkuItem implements Serializable {
        public String quantity;
        public String title;
        public String value_id;
        /**
         * Defaults to 0; optInt also gives 0 when price is missing or not numeric.
         */
        public int price = 0;
        public String sku_id;
        public String name;

        public CustomSkuItem() {
        }

        /**
         * A null object leaves every field at its default.
         */
        public CustomSkuItem(JSONObject jo) {
            if (null == jo) {
                return;
            }
            quantity = jo.optString("quantity");
            title = jo.optString("title");
            value_id = jo.optString("value_id");
            price = jo.optInt("price");
            sku_id = jo.optString("sku_id");
            name = jo.optString("name");
        }

        @Override
        public String toString() {
            return "CustomSkuItem{" +
                    "quantity='" + quantity + '\'' +
                    ", title='" + title + '\'' +
                    ", value_id='" + value_id + '\'' +
                    ", price=" + price +
                    ", sku_id='" + sku_id + '\'' +
                    ", name='" + name + '\'' +
                    '}';
        }
    }

    public static class CustomSku implements Serializable {
        public String title;
        public String mode_key;
        public ArrayList<CustomSkuItem> customSkuItems;
    }

    @Override
    public String toString() {
        // Prints the nested values, child and custom_img_object through their own toString;
        // sizeSuggestion is not included.
        return "Sku{" +
                "sku_id='" + sku_id + '\'' +
                ", parent_id='" + parent_id + '\'' +
                ", name='" + name + '\'' +
                ", title='" + title + '\'' +
                ", mode='" + mode + '\'' +
                ", mode_key='" + mode_key + '\'' +
                ", allow_blank='" + allow_blank + '\'' +
                ", values=" + values +
                ", child=" + child +
                ", custom_name='" + custom_name + '\'' +
                ", custom_price='" + custom_price + '\'' +
                ", custom_text='" + custom_text + '\'' +
                ", sku_type='" + sku_type + '\'' +
                ", custom_img=" + custom_img_object +
                ", curtain_price_least='" + curtain_price_least + '\'' +
                ", curtain_price_most='" + curtain_price_most + '\'' +
                '}';
    }
}
