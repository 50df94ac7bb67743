package com.zalleren.android.model;

import android.net.Uri;

import java.io.Serializable;

/**
 * What a product share poster shows (cover, description, price and its kind, link as QR code) and
 * the poster images made from it.
 */
public class ProductSharePosterData implements Serializable {
    public transient Uri coverUri;
    public String itemDesc;
    public String itemUrl;
    public String currency;
    public double productPrice;
    public double customerPrice;
    /** 0 the product price, 2 a custom price. */
    public int priceType;
    public boolean isShowQRCode = true;
    public transient Uri sharePosterUri;
    public transient Uri sharePosterCustomUri;
}
