package com.google.android.material.motion;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.navigation.DrawerLayoutUtils;
import com.zalleren.android.business.gift.view.GiftLayout;
import com.zalleren.android.business.gift.view.WheelSurfPanView;
import com.zalleren.android.business.product.ProductActivity;
import com.zalleren.android.business.product.detail.ProductDetailActivity;
import com.zalleren.android.business.review.ReviewTogetherActivity;
import com.zalleren.android.util.AnimationUtil;
import com.stripe.android.view.ViewWidthAnimator;
import com.twitter.sdk.android.tweetui.internal.SwipeToDismissTouchListener;

// Shared animator update listener; "kind" selects which target handles the update.
public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Chooses the handler in onAnimationUpdate and fixes the runtime type that target must have.
     */
    public final int kind;
    public final Object target;

    public AnimatorUpdateDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Every update goes to exactly one static handler. Any kind outside 0 to 8 falls through to
     * the default branch.
     */
    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (kind) {
            case 0:
                MaterialMainContainerBackHelper.a((ClippableRoundedCornerLayout) target, valueAnimator);
                return;

            case 1:
                DrawerLayoutUtils.a((DrawerLayout) target, valueAnimator);
                return;

            case 2:
                GiftLayout.handleAnimatorUpdate((GiftLayout) target, valueAnimator);
                return;

            case 3:
                WheelSurfPanView.notifyRotating((WheelSurfPanView) target, valueAnimator);
                return;

            case 4:
                ProductActivity.handleAnimatorUpdate((ProductActivity) target, valueAnimator);
                return;

            case 5:
                ProductDetailActivity.onAddCartAnimationUpdate((ProductDetailActivity) target, valueAnimator);
                return;

            case 6:
                ReviewTogetherActivity.handleAnimatorUpdate((ReviewTogetherActivity) target, valueAnimator);
                return;

            // This handler takes the animator first and the view second, unlike the other
            // branches.
            case 7:
                AnimationUtil.handleAnimatorUpdate(valueAnimator, (View) target);
                return;

            case 8:
                ViewWidthAnimator.a((ViewWidthAnimator) target, valueAnimator);
                return;

            // Any unmatched kind lands here, so target must be a SwipeToDismissTouchListener, or
            // the cast throws ClassCastException.
            default:
                SwipeToDismissTouchListener.a((SwipeToDismissTouchListener) target, valueAnimator);
        }
    }
}
