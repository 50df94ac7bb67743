package com.zalleren.android.ui.adapter;

import android.widget.TextView;

import com.zalleren.android.ui.view.FixedShapeImageView;

/** The flash sale cell shown among search results. */
public class BabyListViewHolderForSearchFlashSale {
    public FixedShapeImageView mFsivFlashImg;
    public TextView mTvFlashTitle;
}
