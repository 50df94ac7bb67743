/*
 * Parses product specification rows from JSON and merges rows that share a group title and a value
 * title into one item. Each row also becomes a SpecificationIntentItem copied from its parsed
 * fields, and the merged item keeps one of these per source row. The parsed list is returned to
 * the caller; specificationItemList is not filled by these methods. Both nested classes are inner
 * classes, so creating them needs a SpecificationNew instance, which the instance-method parsers
 * supply.
 */
package com.zalleren.android.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class SpecificationNew implements Serializable {

    private static final long serialVersionUID = 7382351359868556983L;


    public ArrayList<SpecificationNewItem> specificationItemList = new ArrayList<>();


    public class SpecificationNewItem implements Serializable {
        private static final long serialVersionUID = 7382351359868556984L;
        public String attribute_url;
        public int group_id;
        public String group_title;
        public String values;
        public int is_feature;
        public String values_title;
        public boolean is_narrow;
        public int attribute_value_id;
        public String attributes_values_title_url;
        public String explain;

        /**
         * Holds one entry per source row merged into this item, in input order.
         */
        public ArrayList<SpecificationIntentItem> intent_items = new ArrayList<>();
    }

    public class SpecificationIntentItem implements Serializable {
        private static final long serialVersionUID = 7382351359868556985L;
        public String attribute_url;
        public int attribute_value_id;
        public int isFeature;
        public String values_title;
        public String attribute_value;
        public boolean isNarrow;
        public String explain;


    }

    /**
     * explain stays null when its key is absent. Every other missing key gives optString's empty
     * text, 0 or false.
     */
    public SpecificationNewItem parserSpecificationItem(JSONObject jo) {
        SpecificationNewItem specItem = new SpecificationNewItem();
        specItem.attribute_url = jo.optString("attribute_url");
        specItem.group_id = jo.optInt("group_id");
        specItem.group_title = jo.optString("group_title");
        specItem.is_feature = jo.optInt("is_feature");
        specItem.values = jo.optString("values");
        specItem.values_title = jo.optString("values_title");
        specItem.is_narrow = jo.optBoolean("is_narrow");
        specItem.attribute_value_id = jo.optInt("attribute_value_id");
        specItem.attributes_values_title_url = jo.optString("attributes_values_title_url");
        if (jo.has("explain")) {
            specItem.explain = jo.optString("explain");
        }

        return specItem;
    }

    public ArrayList<SpecificationNewItem> parserSpecificationItemList(JSONArray ja) {
        // Null input gives null, and an empty array gives an empty list.
        if (null == ja) {
            return null;
        }

        // Keys are group_title + "_" + values_title. sort_key records the order in which keys
        // first appear, because the map keeps no order.
        ConcurrentHashMap<String, SpecificationNewItem> map = new ConcurrentHashMap<>();
        ArrayList<SpecificationNewItem> result = new ArrayList<>();
        ArrayList<String> sort_key = new ArrayList<>();

        for (int i = 0; i < ja.length(); i++) {
            JSONObject jo = ja.optJSONObject(i);
            SpecificationNewItem specItem = parserSpecificationItem(jo);

            SpecificationIntentItem intentItem = new SpecificationIntentItem();
            intentItem.attribute_url = specItem.attribute_url;
            intentItem.attribute_value_id = specItem.attribute_value_id;
            intentItem.attribute_value = specItem.values;
            intentItem.isFeature = specItem.is_feature;
            intentItem.isNarrow = specItem.is_narrow;
            intentItem.explain = specItem.explain;
            intentItem.values_title = specItem.values_title;

            String group_title_key = specItem.group_title;
            String key = group_title_key + "_" + specItem.values_title;
            // A repeated key keeps the first row's fields and only appends values after a comma.
            // Example: two Material_Fabric rows with Cotton and Linen give one item with values
            // "Cotton,Linen" and two intent items.
            if (map.containsKey(key)) {
                SpecificationNewItem item_old = map.get(key);
                item_old.values += "," + specItem.values;
                item_old.intent_items.add(intentItem);
            } else {
                specItem.intent_items.add(intentItem);
                sort_key.add(key);
                map.put(key, specItem);
            }
        }

        for (String s : sort_key) {
            result.add(map.get(s));
        }
        return result;
    }
}
