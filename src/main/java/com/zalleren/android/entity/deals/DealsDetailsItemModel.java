package com.zalleren.android.entity.deals;

import com.zalleren.android.model.FlashSalesDetail;

import java.io.Serializable;

/** An entry of the deals lists: the flash sale it shows, or the list's footer row. */
public class DealsDetailsItemModel implements Serializable {
    public FlashSalesDetail flashSalesDetail;
    public boolean isFooter;
}
