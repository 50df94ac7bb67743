package com.zalleren.android.model;

import java.io.Serializable;

/** A gift product that comes free (or discounted) with a product. */
public class FreeGift implements Serializable {
    public String discount;
    public String is_discount;
    public String item_id;
    public String item_name;
    public String item_url;
    public String main_img_url;
    public String original_price;
    public String sale_price;
}
