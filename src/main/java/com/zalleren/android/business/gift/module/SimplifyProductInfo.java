/*
 * Carries a simplified product as public mutable fields with no accessors, so any holder can read
 * or change them directly. GiftInfoResponse returns one of these from getPrizeProductInfo when the
 * first prize has prizeType 5. The only behavior is toString, which the debug log in
 * getPrizeProductInfo prints as part of the response.
 */
package com.zalleren.android.business.gift.module;

import com.zalleren.android.model.Sku;

import java.util.ArrayList;

public class SimplifyProductInfo {
    public String productTip;

    public String item_id;

    public String display_id;

    public String item_name;

    public int manufacturers_id;

    public String display_text;

    public String item_url;

    public String item_url_pc;

    public String template_id;

    public String cid;

    public int qty_order_min;

    public int qty_order_max;

    public int qty_min_unit;

    public String products_url;

    /**
     * The three prices start at 0, so a product built without them prints 0.0 rather than being
     * missing.
     */
    public double original_price = 0;

    public double sale_price = 0;

    public double save_price = 0;

    public String edm_price;

    /**
     * Starts as an empty string, so an unset currency prints as '' instead of 'null'; the other
     * String fields start as null.
     */
    public String currency = "";

    public String item_img_shape;

    public String main_img_name;

    public String thumbnail_img_url;

    public String main_img_url;

    public boolean newFreeGift;

    /*** product Sku ***/
    public ArrayList<Sku> skus;

    @Override
    public String toString() {
        // Prints skus through ArrayList's own toString, which in turn uses each Sku's toString; a
        // null list prints as "null".
        return "SimplifyProductInfo{" +
                "productTip='" + productTip + '\'' +
                ", item_id='" + item_id + '\'' +
                ", display_id='" + display_id + '\'' +
                ", item_name='" + item_name + '\'' +
                ", manufacturers_id=" + manufacturers_id +
                ", display_text='" + display_text + '\'' +
                ", item_url='" + item_url + '\'' +
                ", item_url_pc='" + item_url_pc + '\'' +
                ", template_id='" + template_id + '\'' +
                ", cid='" + cid + '\'' +
                ", qty_order_min=" + qty_order_min +
                ", qty_order_max=" + qty_order_max +
                ", qty_min_unit=" + qty_min_unit +
                ", products_url='" + products_url + '\'' +
                ", original_price=" + original_price +
                ", sale_price=" + sale_price +
                ", save_price=" + save_price +
                ", edm_price='" + edm_price + '\'' +
                ", currency='" + currency + '\'' +
                ", item_img_shape='" + item_img_shape + '\'' +
                ", main_img_name='" + main_img_name + '\'' +
                ", thumbnail_img_url='" + thumbnail_img_url + '\'' +
                ", main_img_url='" + main_img_url + '\'' +
                ", newFreeGift=" + newFreeGift +
                ", skus=" + skus +
                '}';
    }
}
