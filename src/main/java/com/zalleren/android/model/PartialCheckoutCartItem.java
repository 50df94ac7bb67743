package com.zalleren.android.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A cart line in the partial checkout (checkout of the chosen items only). A main item lists the
 * keys of its slave items (gifts, bundle parts), which list their master's key.
 */
public class PartialCheckoutCartItem implements Serializable {
    public String item_id;
    public String item_name;
    public String cart_item_key;
    public String sale_status;
    public String thumbnail_img_url;
    public int item_qty;
    public double sale_price;
    public double save_price;
    public double subSavePrice;
    public boolean is_free_gift;
    public boolean checked;
    public boolean showInvalidTop;
    public boolean isLastItem;
    public ArrayList<String> master_item_keys = new ArrayList<>();
    public ArrayList<String> slave_item_keys = new ArrayList<>();

    public String getItemId() {
        return item_id;
    }

    public String getItemName() {
        return item_name;
    }

    public int getItemQty() {
        return item_qty;
    }

    public double getSalePrice() {
        return sale_price;
    }
}
