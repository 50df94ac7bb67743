package com.zalleren.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.telnedor.litbcore.glide.EzGlideKt;
import com.zalleren.android.R;
import com.zalleren.android.business.communityv2.CommunityRecommendData;

/**
 * The video card of a community feed: the standard player over the post's cover and author name;
 * the cover layer shows until the video plays.
 */
public class CommonItemVideoPlayer extends StandardGSYVideoPlayer {

    public CommonItemVideoPlayer(Context context) {
        super(context);
    }

    public CommonItemVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_item_video_view;
    }

    /** The cover layer, hidden while the video plays. */
    public ViewGroup getThumbLayout() {
        return thumbImageViewLayout;
    }

    /** The post's cover image. */
    public ImageView getMCoverImage() {
        return findViewById(R.id.ivThumb);
    }

    /** Shows the post's cover and its author. */
    public void bindData(CommunityRecommendData.ReviewDto item) {
        ImageView cover = getMCoverImage();
        if (cover != null) {
            EzGlideKt.loadImage(cover, getContext(), item.getImageDto() == null ? null : item.getImageDto().getUrl());
        }
        TextView name = findViewById(R.id.tvUserName);
        if (name != null) {
            name.setText(item.getCustomerName());
        }
    }
}
