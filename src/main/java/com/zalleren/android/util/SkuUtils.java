package com.zalleren.android.util;

import android.text.TextUtils;

import com.zalleren.android.model.ProductInfo;
import com.zalleren.android.model.Sku;
import com.zalleren.android.model.Value;
import com.zalleren.android.ui.view.SkuContentAbsView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Matches SKU attribute choices against a product's in-stock combinations. A combination key has
 * the form "skuId_valueId|skuId_valueId" (sorted by skuId), mapped to its stock; a product without
 * that map counts every value as available.
 */
public class SkuUtils {
    private final ProductInfo product;
    private final HashMap<String, Integer> availableSkuMap;

    public SkuUtils(ProductInfo product, HashMap<String, Integer> availableSkuMap) {
        this.product = product;
        this.availableSkuMap = availableSkuMap;
    }

    /**
     * Group index to value position for the choices in selected, a JSON array of
     * {"sku_id":..,"value":..}; groups without a matching value are left out.
     */
    public HashMap<Integer, Integer> getSpecificSkuPosition(String selected) {
        HashMap<Integer, Integer> positions = new HashMap<>();
        if (product == null || product.skus == null || TextUtils.isEmpty(selected)) {
            return positions;
        }
        HashMap<String, String> chosen = new HashMap<>();
        try {
            JSONArray array = new JSONArray(selected);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                if (item != null) {
                    chosen.put(item.optString("sku_id"), item.optString("value"));
                }
            }
        } catch (Exception e) {
            return positions;
        }
        for (int group = 0; group < product.skus.size(); group++) {
            Sku sku = product.skus.get(group);
            String valueId = chosen.get(sku.sku_id);
            if (valueId == null || sku.values == null) {
                continue;
            }
            for (int p = 0; p < sku.values.size(); p++) {
                if (valueId.equals(sku.values.get(p).value_id)) {
                    positions.put(group, p);
                    break;
                }
            }
        }
        return positions;
    }

    /**
     * Group index to value position of the first in-stock combination whose values are all
     * offered; null when the stock map is unknown or nothing is in stock.
     */
    public HashMap<Integer, Integer> getDefaultAvailableSkuPosition() {
        if (product == null || product.skus == null || availableSkuMap == null) {
            return null;
        }
        for (Map.Entry<String, Integer> entry : new TreeMap<>(availableSkuMap).entrySet()) {
            if (entry.getValue() == null || entry.getValue() <= 0) {
                continue;
            }
            HashMap<String, String> combo = parseKey(entry.getKey());
            HashMap<Integer, Integer> positions = new HashMap<>();
            boolean complete = true;
            for (int group = 0; group < product.skus.size() && complete; group++) {
                Sku sku = product.skus.get(group);
                String valueId = combo.get(sku.sku_id);
                if (valueId == null) {
                    continue;
                }
                int position = indexOf(sku.values, valueId);
                if (position < 0 || "true".equals(sku.values.get(position).unavailable)) {
                    complete = false;
                } else {
                    positions.put(group, position);
                }
            }
            if (complete && !positions.isEmpty()) {
                return positions;
            }
        }
        return null;
    }

    /**
     * Marks each value of one group clickable (1) when some in-stock combination holds it together
     * with the values chosen in the other groups, else disabled (-1).
     */
    public void refreshSkuClickableStatus(ArrayList<SkuContentAbsView.SelectSku> selectedSkus, ArrayList<Value> items) {
        if (items == null) {
            return;
        }
        for (Value value : items) {
            if (availableSkuMap == null || availableSkuMap.isEmpty()) {
                value.mSkuButtonStatus = 1;
                continue;
            }
            HashMap<String, String> wanted = new HashMap<>();
            if (selectedSkus != null) {
                for (SkuContentAbsView.SelectSku s : selectedSkus) {
                    if (s != null && s.skuId != null && s.valueId != null && !s.skuId.equals(value.sku_id)) {
                        wanted.put(s.skuId, s.valueId);
                    }
                }
            }
            wanted.put(value.sku_id, value.value_id);
            value.mSkuButtonStatus = hasStock(wanted) ? 1 : -1;
        }
    }

    /** True when some combination with stock holds every skuId/valueId pair of wanted. */
    private boolean hasStock(HashMap<String, String> wanted) {
        for (Map.Entry<String, Integer> entry : availableSkuMap.entrySet()) {
            if (entry.getValue() == null || entry.getValue() <= 0) {
                continue;
            }
            HashMap<String, String> combo = parseKey(entry.getKey());
            boolean match = true;
            for (Map.Entry<String, String> w : wanted.entrySet()) {
                String have = combo.get(w.getKey());
                if (have != null && !have.equals(w.getValue())) {
                    match = false;
                    break;
                }
            }
            if (match) {
                return true;
            }
        }
        return false;
    }

    /** "12_3|14_5" gives {12=3, 14=5}. */
    static HashMap<String, String> parseKey(String key) {
        HashMap<String, String> combo = new HashMap<>();
        if (key == null) {
            return combo;
        }
        for (String part : key.split("\\|")) {
            int cut = part.lastIndexOf('_');
            if (cut > 0) {
                combo.put(part.substring(0, cut).trim(), part.substring(cut + 1).trim());
            }
        }
        return combo;
    }

    private static int indexOf(ArrayList<Value> values, String valueId) {
        if (values == null) {
            return -1;
        }
        for (int i = 0; i < values.size(); i++) {
            if (valueId.equals(values.get(i).value_id)) {
                return i;
            }
        }
        return -1;
    }
}
