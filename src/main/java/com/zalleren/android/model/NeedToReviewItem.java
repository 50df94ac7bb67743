package com.zalleren.android.model;

import java.io.Serializable;

/** A bought product still waiting for the customer's review, with its order and date. */
public class NeedToReviewItem implements Serializable {
    public ProductInfo productInfo;
    /** The product's id, to match product details fetched later to this item. */
    public String productId;
    public String orderId;
    public String dateAdded;
}
