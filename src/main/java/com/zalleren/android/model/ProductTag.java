package com.zalleren.android.model;

import org.json.JSONObject;

import java.io.Serializable;

/** A product tag offered with search results, by which the search can be narrowed. */
public class ProductTag implements Serializable {
    private int tagId;
    private String tagName;
    private String tagKey;

    public int getTagId() {
        return tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public String getTagKey() {
        return tagKey;
    }

    /** Reads a tag from its JSON object; null gives null. */
    public static ProductTag parseItem(JSONObject json) {
        if (json == null) {
            return null;
        }
        ProductTag tag = new ProductTag();
        tag.tagId = json.optInt("tagId");
        tag.tagName = json.optString("tagName", "");
        tag.tagKey = json.optString("tagKey", "");
        return tag;
    }
}
