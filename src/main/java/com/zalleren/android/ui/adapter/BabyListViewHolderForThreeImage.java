package com.zalleren.android.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/** A category cell of the waterfall shown with two small images under its name. */
public class BabyListViewHolderForThreeImage {
    public ImageView secondImage;
    public ImageView thirdImage;
    public TextView categoryNameTv;
}
