/*
 * Holds a category's id, texts and child list, and turns one category JSON object into a
 * CategoryTreeItem. Parsing reads only the object it is given and leaves this bean's own fields
 * and mSecondMenuList untouched.
 */
package com.zalleren.android.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/** The home category tree: a blank root and its first-level categories. */
public class VelaHomeCategoryTreeBean implements Serializable {
    public String cid;
    public String display_text;
    public String category_name;
    public ArrayList<CategoryTreeItem> mSecondMenuList = new ArrayList<>();

    /** Reads one first-level category object of the tree. */
    public CategoryTreeItem parseCategoryTree(JSONObject json) {
        CategoryTreeItem item = new CategoryTreeItem();
        // A null object yields a fresh, unfilled item, never null.
        if (json == null) {
            return item;
        }
        item.cid = json.optString("category_id", "");
        item.category_name = json.optString("category_name", "");
        // Falls back to the name just read, so the category_name line must run first;
        // {"category_name":"Shoes"} without display_text gives display text "Shoes".
        item.display_text = json.optString("display_text", item.category_name);
        item.category_count = json.optString("product_count", "");
        item.template_id = json.optString("template_id", "");
        item.category_icon = json.optString("category_icon", "");
        JSONArray images = json.optJSONArray("category_default_images");
        // The first default image is used only when category_icon is missing or empty.
        if (item.category_icon.isEmpty() && images != null && images.length() > 0) {
            item.category_icon = images.optString(0);
        }
        return item;
    }
}
