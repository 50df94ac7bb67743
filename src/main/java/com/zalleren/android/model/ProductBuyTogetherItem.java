package com.zalleren.android.model;

import java.io.Serializable;

/** A product offered to buy together with the one shown (ProductInfo only lists them). */
public class ProductBuyTogetherItem implements Serializable {
}
