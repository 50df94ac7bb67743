/*
 * Holds a context and a list of review images for NineGridViewV2, which reads the list to decide
 * how many cells to show and what to load into them.
 */
package com.zalleren.android.ui.widget.nineGridView;

import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;

public class NineGridViewAdapter implements Serializable {

    /**
     * 上下文对象
     */
    protected Context mContext;

    /**
     * 评论图片集合
     */
    private ArrayList<? extends IReviewImage> mReviewImages;

    public NineGridViewAdapter(Context context, ArrayList<? extends IReviewImage> imagesSize) {
        mContext = context;
        this.mReviewImages = imagesSize;
    }

    /**
     * 返回集合size
     */
    public int getItemCount() {
        // A null list counts as zero images.
        return mReviewImages == null ? 0 : mReviewImages.size();
    }

    /**
     * 返回图片集合
     */
    public ArrayList<? extends IReviewImage> getReviewImages() {
        return mReviewImages;
    }
}
