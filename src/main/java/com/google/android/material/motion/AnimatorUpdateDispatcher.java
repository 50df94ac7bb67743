package com.google.android.material.motion;

import android.animation.ValueAnimator;
import android.view.View;


import com.zalleren.android.business.gift.view.GiftLayout;
import com.zalleren.android.business.gift.view.WheelSurfPanView;
import com.zalleren.android.business.product.ProductActivity;
import com.zalleren.android.business.product.detail.ProductDetailActivity;
import com.zalleren.android.business.review.ReviewTogetherActivity;
import com.zalleren.android.util.AnimationUtil;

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
     * Every update goes to at most one static handler.
     */
    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Kinds 0, 1, 8 and the default called material, Stripe and Twitter internals that no
        // served package exposes: dropped, so those kinds do nothing.
        switch (kind) {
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

        }
    }
}
