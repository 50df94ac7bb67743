package com.zalleren.android.ui.adapter;

import android.content.Context;

import com.zalleren.android.model.BabyReview;

import java.util.List;

/**
 * The replies under a review on the older review and community detail screens: the same rows as
 * {@link ExploreReplyAdapterV2}.
 */
public class ExploreReplyAdapter extends ExploreReplyAdapterV2 {
    public ExploreReplyAdapter(Context context, List<BabyReview.ReviewReply> dataList) {
        super(context, dataList);
    }
}
