package com.zalleren.android.model;

import java.io.Serializable;

/**
 * What a product list screen should show, passed in its intent: a category, a search query, a
 * brand, supplier or tag, with the title and where the user came from.
 */
public class ProductListData implements Serializable {
    public String mTitle;
    public String mCId;
    public String mFromType;
    public String mQuery;
    public String mBrandId;
    public String mBrandImg;
    public String mSupplierId;
    public String mTagId;
    public String mSelectedTagIds;
    public String endtimes;
    public boolean isTag;
    public boolean isNARROW = true;
}
