package com.zalleren.android.ui.adapter;

import android.content.Context;

import com.zalleren.android.model.UserReview;

import java.util.ArrayList;

/**
 * Another customer's reviews: the rows of {@link MyReviewsAdapterV2} without the owner's actions
 * (share and the action menu do nothing).
 */
public class MyReviewsAdapter extends MyReviewsAdapterV2 {
    public MyReviewsAdapter(Context context, ArrayList<UserReview> datas) {
        super(context, datas, v -> { });
    }
}
