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
    /** -1: no brand, supplier or tag given. */
    public int mBrandId = -1;
    public String mBrandImg;
    public int mSupplierId = -1;
    public int mTagId = -1;
    public String mSelectedTagIds;
    public String endtimes;
    public boolean isTag;
    public boolean isNARROW = true;
}
