/*
 * Turns a list of ProductPhotoItem into picture pages for an adapter view. getCount treats a null
 * list as no pages, and getView reuses a returned ImageView when it gets one. Each picture is
 * sized from the constructor's width and height and loaded from its reviewImg.bigimage through one
 * shared GlideImageLoader built with R.drawable.bg. A tap is passed to the listener with the
 * picture's position.
 */
package com.zalleren.android.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.zalleren.android.R;
import com.zalleren.android.model.ProductPhotoItem;
import com.zalleren.android.util.GlideImageLoader;

import java.util.List;

/**
 * The pictures at the top of a review screen, one page each in the view flow, each width x height
 * pixels; a tap on a picture reports its position.
 */
public class BabyDetailTopImgAdapter extends BaseAdapter {

    public interface OnItemClickListener {
        void onItemClicked(int position);
    }

    private final Context mContext;
    private final List<ProductPhotoItem> mPhotos;
    private final OnItemClickListener mListener;
    private final int mWidth;
    private final int mHeight;
    private final GlideImageLoader mImageLoader;

    /**
     * The list is kept by reference, so later changes to it show once the view reads the adapter
     * again.
     */
    public BabyDetailTopImgAdapter(Context context, List<ProductPhotoItem> photos, OnItemClickListener listener,
                                   int width, int height) {
        mContext = context;
        mPhotos = photos;
        mListener = listener;
        mWidth = width;
        mHeight = height;
        mImageLoader = new GlideImageLoader(context, R.drawable.bg);
    }

    @Override
    public int getCount() {
        return mPhotos == null ? 0 : mPhotos.size();
    }

    @Override
    public ProductPhotoItem getItem(int position) {
        // There is no null guard here, so the position must be below getCount, which is zero for a
        // null list.
        return mPhotos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Any other kind of recycled view is dropped and a new ImageView is made, so the cast
        // cannot fail.
        ImageView image = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(mContext);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // A width or height of zero or less means fill the parent in that direction; for example,
        // width 720 and height 0 gives a picture 720 px wide and MATCH_PARENT high.
        image.setLayoutParams(new ViewGroup.LayoutParams(mWidth > 0 ? mWidth : ViewGroup.LayoutParams.MATCH_PARENT,
                mHeight > 0 ? mHeight : ViewGroup.LayoutParams.MATCH_PARENT));
        mImageLoader.loadImage(getItem(position).reviewImg.bigimage, image);
        // The listener is set again on each bind so that a reused view reports its new position;
        // with a null listener, taps do nothing.
        image.setOnClickListener(v -> {
            if (mListener != null) mListener.onItemClicked(position);
        });
        return image;
    }
}
