/*
 * A plain holder of one product cell's views. The code that inflates the cell fills it once, and
 * each rebind reads the views back from it instead of searching the cell again. It has no
 * behaviour of its own, and any field the cell lacks stays null.
 */
package com.zalleren.android.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.zalleren.android.ui.widget.FavoriteButtonView;
import com.zalleren.android.ui.widget.xlistview.LightningCountingView;

/** The views of one product cell of the waterfall, favourite and history lists. */
public class BabyListViewHolder {
    public ImageView image;
    public ImageView ivLabel;
    public ImageView ivLabel2;
    public ImageView ivRightTopLabel;
    public ImageView ivBottomLabel;
    public ImageView selectView;
    public TextView originalPrice;
    public TextView salePrice;
    public TextView productNameTv;
    public FavoriteButtonView favoriteButton;
    public LightningCountingView lightning_counting_tv;
    public ImageView video_ic;
    public ImageView cart_ic;
}
