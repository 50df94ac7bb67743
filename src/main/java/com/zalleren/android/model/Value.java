package com.zalleren.android.model;

import java.io.Serializable;

/**
 * A value of a SKU attribute (such as one colour): its ids, name and title, image, price and stock,
 * whether it is unavailable ("true"), its button state (1 chosen, -1 disabled), its type (1, the default: an option
 * to pick; NewProductCustomLineWrapAdapter shows other types as size-chart cells) and size chart.
 */
public class Value implements Serializable {
    public String sku_id;
    public String value_id;
    public String name;
    public String title;
    public String sku_img;
    public String price;
    public String quantity;
    public int image_position;
    public String unavailable;
    public int mSkuButtonStatus;
    public int mType = 1;
    public SkuSizeChartItem mSkuSizeChartItem;
}
