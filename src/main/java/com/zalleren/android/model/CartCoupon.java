/*
 * Holds one cart coupon read from a JSON object, together with the products or categories it is
 * restricted to. The static parseItem copies fixed keys into the public fields and builds one
 * RestricItem per entry of the "restrictItem" array through RestricItem.parseItem. It returns null
 * both for null input and when any step throws.
 */
package com.zalleren.android.model;

import com.telnedor.litbcore.utils.LogUtils;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class CartCoupon implements Serializable {
    /**
     * Starts at 1, but parseItem overwrites it with optInt, which gives 0 when "coupon_kind" is
     * missing, so the 1 survives only on instances not built by parseItem.
     */
    public int mCouponType = 1;
    public String mCouponId, mCouponContent, mCouponMaxDiscountAmount, mCouponProductOrCategoriesRange, mCouponUsageRange, mCouponShowAmount, mCouponShowDiscount, mCouponValue, mCouponCode;
    public String mCouponCurrency;
    public String mOrderMinAmount;
    public ArrayList<RestricItem> mRestrictItems;
    public String mCouponValidShippings;
    public boolean mExpanded = false;
    public int limitMinQty;

    public static class RestricItem implements Serializable {
        public long mItemId;
        public String mItemUrl;
        public String mItemName;
        public boolean mIsCategory;

        /**
         * Never returns null: a null object gives an item with id 0, the category flag false and
         * null strings.
         */
        public static RestricItem parseItem(JSONObject jsonObject) {
            RestricItem restricItem = new RestricItem();
            if (jsonObject != null) {
                restricItem.mItemId = jsonObject.optLong("item_id");
                restricItem.mItemUrl = jsonObject.optString("item_url");
                restricItem.mItemName = jsonObject.optString("item_name");
                restricItem.mIsCategory = jsonObject.optBoolean("cate");
            }
            return restricItem;
        }
    }

    public static CartCoupon parseItem(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        try {
            CartCoupon cartCoupon = new CartCoupon();
            cartCoupon.mCouponType = jsonObject.optInt("coupon_kind");
            cartCoupon.mCouponId = jsonObject.optString("coupon_id");
            cartCoupon.mCouponCode = jsonObject.optString("coupon_code");
            cartCoupon.mCouponCurrency = jsonObject.optString("currency");
            cartCoupon.mOrderMinAmount = jsonObject.optString("order_mini_amount");
            cartCoupon.mCouponShowAmount = jsonObject.optString("coupon_show_amount");
            cartCoupon.mCouponMaxDiscountAmount = jsonObject.optString("max_discount_amount");
            cartCoupon.mCouponShowDiscount = jsonObject.optString("coupon_show_discount");
            cartCoupon.mCouponValidShippings = jsonObject.optString("valid_shippings");
            cartCoupon.limitMinQty = jsonObject.optInt("limitMinQty");
            LogUtils.d("CartCoupon", jsonObject.toString());
            // The list is created only when the array exists, so a coupon without "restrictItem"
            // has a null list, while an empty array gives an empty list.
            JSONArray itemArray = jsonObject.optJSONArray("restrictItem");
            if (itemArray != null) {
                cartCoupon.mRestrictItems = new ArrayList<>();
                if (itemArray.length() > 0) {
                    for (int i = 0; i < itemArray.length(); i++) {
                        // optJSONObject gives null for an entry that is not an object, and
                        // parseItem still returns a default item for it, which is then added.
                        RestricItem item = RestricItem.parseItem(itemArray.optJSONObject(i));
                        if (item != null) {
                            cartCoupon.mRestrictItems.add(item);
                        }
                    }
                }
            }
            return cartCoupon;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
