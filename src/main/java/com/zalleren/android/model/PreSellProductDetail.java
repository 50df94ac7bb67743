package com.zalleren.android.model;

import java.io.Serializable;

/** One step of a presale: the price and discount reached at that progress. */
public class PreSellProductDetail implements Serializable {
    public double priceDiscount;
    public String progress;
    public double price;
}
