package com.zalleren.android.ui.widget;

import android.content.Context;
import com.zalleren.android.business.product.widget.StaticCallRouter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalleren.android.R;
import com.zalleren.android.databinding.WidgetReviewTogetherApproveBinding;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.review.ReviewEditRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Approve / unapprove of one review in the review-together list (setReview). A choice is sent to the
 * server (ReviewEditRequest, 1 approve, 0 unapprove); the chosen side is marked and can't be sent twice.
 */
public class WidgetReviewApprove extends FrameLayout implements RequestResultListener {
    private final WidgetReviewTogetherApproveBinding binding;
    private String reviewId;
    /** 1 approved, 0 unapproved, anything else not reviewed yet. */
    private int status = -1;
    private ReviewEditRequest editRequest;
    /** Told the new status after each choice; does nothing by default. */
    public Function1<Integer, Object> onStatusChanged = new StaticCallRouter(23);

    public WidgetReviewApprove(@NonNull Context context) {
        this(context, null);
    }

    public WidgetReviewApprove(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = WidgetReviewTogetherApproveBinding.inflate(LayoutInflater.from(context), this);
        binding.llApproved.setOnClickListener(new WidgetReviewApproveClickListener(this, 0));
        binding.llUnApproved.setOnClickListener(new WidgetReviewApproveClickListener(this, 1));
        showStatus();
    }

    /** The review shown and its approve status (1 approved, 0 unapproved, other: not reviewed). */
    public void setReview(String reviewId, int status, boolean featured) {
        this.reviewId = reviewId;
        this.status = status;
        binding.ivFeatured.setBackgroundResource(featured ? R.drawable.icon_community_featured : R.drawable.icon_community_unfeatured);
        showStatus();
    }

    public int getStatus() {
        return status;
    }

    private void showStatus() {
        binding.ivReviewPostApprove.setImageResource(status != 1 && status != 0 ? R.drawable.ic_review_post_approve_not_censored : R.drawable.selector_review_post_approve);
        binding.ivReviewPostUnApprove.setImageResource(status != 1 && status != 0 ? R.drawable.ic_review_post_unapprove_not_censord : R.drawable.selector_review_post_unapprove);
        binding.ivReviewPostApprove.setSelected(status == 1);
        binding.ivReviewPostUnApprove.setSelected(status == 0);
        binding.llApproved.setEnabled(status != 1);
        binding.llUnApproved.setEnabled(status != 0);
    }

    private void choose(int newStatus) {
        if (status == newStatus || reviewId == null) return;
        status = newStatus;
        showStatus();
        if (editRequest == null) editRequest = new ReviewEditRequest(this);
        editRequest.get(reviewId, newStatus);
        onStatusChanged.invoke(newStatus);
    }

    /** The approve side was tapped. */
    public static void onFirstOptionClick(WidgetReviewApprove widget, View view) {
        widget.choose(1);
    }

    /** The unapprove side was tapped. */
    public static void onSecondOptionClick(WidgetReviewApprove widget, View view) {
        widget.choose(0);
    }

    /** The default status listener: nothing to tell. */
    public static Object onRatingChanged(Integer status) {
        return Unit.INSTANCE;
    }

    @Override
    public void onSuccess(RequestType type, Object result) {
    }
}
