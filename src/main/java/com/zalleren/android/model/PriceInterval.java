package com.zalleren.android.model;

import java.io.Serializable;

/** A price range filter. */
public class PriceInterval implements Serializable {
    public String min_price;
    public String max_price;
}
