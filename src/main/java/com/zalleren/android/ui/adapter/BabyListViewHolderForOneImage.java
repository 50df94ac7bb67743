package com.zalleren.android.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/** A category cell of the waterfall shown with one big image. */
public class BabyListViewHolderForOneImage {
    public ImageView oneBigImage;
    public TextView categoryName;
}
