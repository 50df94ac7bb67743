/*
 * Builds a product's promotion block from JSON; the four-argument constructor runs the
 * two-argument one and then marks the block as cash on delivery with its currency and value.
 */
package com.zalleren.android.model;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;

/** A product's promotion block ("promotion_info") with its reward and cash-on-delivery values. */
public class PromotionInfor implements Serializable {
    public String free_shipping_module;
    public HashMap<String, String> shipping_module_titles = new HashMap<>();
    public double reward_effect_value;
    public String currency;
    public String cod_effect_value;
    public boolean isCod;

    public PromotionInfor(JSONObject object, double rewardEffectValue) {
        // Set before the null check, so the reward value is kept even when the block is absent.
        this.reward_effect_value = rewardEffectValue;
        if (object == null) {
            return;
        }
        this.free_shipping_module = object.optString("free_shipping_module");
        JSONObject titles = object.optJSONObject("shipping_module_titles");
        if (titles != null) {
            // Each title is copied key by key as text; optString turns a non-string value into its
            // text.
            for (Iterator<String> keys = titles.keys(); keys.hasNext(); ) {
                String key = keys.next();
                shipping_module_titles.put(key, titles.optString(key));
            }
        }
    }

    public PromotionInfor(JSONObject object, double rewardEffectValue, String currency, String codEffectValue) {
        this(object, rewardEffectValue);
        this.currency = currency;
        this.cod_effect_value = codEffectValue;
        // Only this constructor sets isCod; the other leaves it false.
        this.isCod = true;
    }
}
