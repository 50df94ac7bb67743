package com.zalleren.android.entity.deals;

import java.io.Serializable;

/** A category choice of the deals category popup: its label and category id. */
public class DealsGroupBuyPopupWindowModel implements Serializable {
    public String itemLabel;
    public String categoryId;
}
