package com.zalleren.android.model;

import java.io.Serializable;

/** Whether a chosen (custom) SKU can be bought, why not, and its prices. */
public class SkuValidationInfo implements Serializable {
    public boolean isSkuValid;
    public String skuValidMessage;
    public double price;
    public double promotional_price;
    public double group_buying_price;
}
