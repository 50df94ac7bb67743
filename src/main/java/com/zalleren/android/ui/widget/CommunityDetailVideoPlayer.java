package com.zalleren.android.ui.widget;

import com.zalleren.android.business.mine.MineSwitchClickListener;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.zalleren.android.R;
import com.zalleren.android.business.flash.alias.ListenerDispatcher;
import com.zalleren.android.business.communityv2.CommunityRecommendData;
import com.zalleren.android.business.order.v2.returnorexchange.ReturnOrExchangeDialogClickListener;
import com.zalleren.android.business.product.ProductActivity;
import com.zalleren.android.entity.product.ProductRecommendEntity;
import com.zalleren.android.business.pay.widget.PayValueHandler;
import kotlin.Unit;

/**
 * The full-screen player of a community video post: the video with its author, text and the
 * products it names (a tap opens the product). It follows its screen's lifecycle: pauses with it,
 * resumes with it and is released when the screen goes.
 */
public class CommunityDetailVideoPlayer extends StandardGSYVideoPlayer implements LifecycleEventObserver {

    public CommunityDetailVideoPlayer(Context context) {
        super(context);
        setGSYVideoProgressListener(new ListenerDispatcher(this, 0));
    }

    public CommunityDetailVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGSYVideoProgressListener(new ListenerDispatcher(this, 0));
    }

    /** The play position: a later start of the video begins where it was left (after its end, from the start). */
    public static void onVideoProgress(CommunityDetailVideoPlayer player, long progress, long secProgress, long currentPosition, long duration) {
        player.setSeekOnStart(currentPosition < duration ? currentPosition : 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.community_detail_video_player;
    }

    /** Shows the post's author, text and products. */
    public void bindData(CommunityRecommendData.ReviewDto item) {
        ((TextView) findViewById(R.id.tvUserName)).setText(item.getCustomerName());
        TextView reviewText = findViewById(R.id.tvReviewText);
        reviewText.setText(item.getReviewText());
        // the post's text shows 3 lines; a tap shows it whole or folds it again
        PayValueHandler showLines = new PayValueHandler(reviewText, 17);
        showLines.invoke(3);
        reviewText.setOnClickListener(new MineSwitchClickListener(item, this, 28));
        ViewGroup products = findViewById(R.id.productScrollView);
        products.removeAllViews();
        int position = 0;
        for (ProductRecommendEntity.RecommendItem product : item.getProductRetrenchedInfoDtoList()) {
            if (product.getItemId() == null) continue;
            TextView row = new TextView(getContext());
            row.setText(product.getItemName());
            row.setPadding(0, 0, 24, 0);
            row.setOnClickListener(new ReturnOrExchangeDialogClickListener(position++, product, item, (LinearLayout) products, 2));
            products.addView(row);
        }
    }

    /** The post's text tapped: it shows whole, or folds back to 3 lines. */
    public static void onReviewClick(CommunityRecommendData.ReviewDto review, CommunityDetailVideoPlayer player, android.view.View view) {
        TextView reviewText = player.findViewById(R.id.tvReviewText);
        new PayValueHandler(reviewText, 17).invoke(reviewText.getMaxLines() == 3 ? Integer.MAX_VALUE : 3);
    }

    /** How many lines of the post's text show. */
    public static Unit onTextViewValueChanged(TextView textView, int lines) {
        textView.setMaxLines(lines);
        return Unit.INSTANCE;
    }

    /** A product of the post: its page opens. */
    public static void onRecommendReviewClick(int position, ProductRecommendEntity.RecommendItem product, CommunityRecommendData.ReviewDto review,
                                              android.widget.LinearLayout products, android.view.View view) {
        ProductActivity.openActivity(view.getContext(), String.valueOf(product.getItemId()), "", "", position);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_PAUSE) {
            onVideoPause();
        } else if (event == Lifecycle.Event.ON_RESUME) {
            onVideoResume();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            release();
        }
    }
}
