package com.zalleren.android.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/** A node of the home category tree: id, names, default images and its subcategories. */
public class VelaHomeCategoryTreeBean implements Serializable {
    public String cid;
    public String display_text;
    public String category_name;
    public String[] category_default_images;
    public ArrayList<VelaHomeCategoryTreeBean> mSecondMenuList = new ArrayList<>();

    /** Reads a category object and, recursively, its "children". */
    public VelaHomeCategoryTreeBean parseCategoryTree(JSONObject json) {
        VelaHomeCategoryTreeBean bean = new VelaHomeCategoryTreeBean();
        if (json == null) {
            return bean;
        }
        bean.cid = json.optString("category_id", "");
        bean.category_name = json.optString("category_name", "");
        bean.display_text = json.optString("display_text", bean.category_name);
        JSONArray images = json.optJSONArray("category_default_images");
        if (images != null) {
            bean.category_default_images = new String[images.length()];
            for (int i = 0; i < images.length(); i++) {
                bean.category_default_images[i] = images.optString(i);
            }
        }
        JSONArray children = json.optJSONArray("children");
        if (children != null) {
            for (int i = 0; i < children.length(); i++) {
                bean.mSecondMenuList.add(parseCategoryTree(children.optJSONObject(i)));
            }
        }
        return bean;
    }
}
