package com.zalleren.android.model;

import java.io.Serializable;

/**
 * Processing and shipping time of a SKU from its warehouse, with its stock range. An out-of-stock
 * item has no times.
 */
public class OverseaSkuItem implements Serializable {
    public boolean outOfStock;
    public String time;
    public String shippingTime;
    public String shippingMethod;
    public boolean hideProcessingTime;
    public int stockQuantityMin;
    public int stockQuantityMax;
    public int warehouseGroupId;

    public OverseaSkuItem() {
    }

    /** An item standing for a SKU that cannot be bought. */
    public OverseaSkuItem(boolean outOfStock) {
        this.outOfStock = outOfStock;
    }
}
