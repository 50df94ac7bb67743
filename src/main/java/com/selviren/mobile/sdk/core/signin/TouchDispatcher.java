/*
 * Forwards touch events to one of five static handlers picked by kind, casting the target to the
 * type that handler takes. The handler's boolean becomes onTouch's result, which tells the view
 * whether the event was consumed.
 */
package com.selviren.mobile.sdk.core.signin;

import android.view.MotionEvent;
import android.view.View;

import com.zalleren.android.business.listing.main.ProductListActivityV2;
import com.zalleren.android.business.review.v2.WritePackageReviewActivity;
import com.stripe.hcaptcha.HCaptchaDialogFragment;
import com.twitter.sdk.android.tweetui.internal.SpanClickHandler;

// Shared touch listener; "kind" selects which target handles the touch.
public final class TouchDispatcher implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public TouchDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (kind) {
            case 0:
                return SignInButtonRenderer.t((SignInButtonRenderer) target, view, motionEvent);

            case 1:
                return ProductListActivityV2.onCategoryTouch((ProductListActivityV2) target, view, motionEvent);

            case 2:
                return WritePackageReviewActivity.handleViewTouch((WritePackageReviewActivity) target, view, motionEvent);

            case 3:
                return HCaptchaDialogFragment.b((HCaptchaDialogFragment) target, view, motionEvent);

            // Every kind above 3, and every negative kind, reaches this branch.
            default:
                return SpanClickHandler.a((SpanClickHandler) target, view, motionEvent);
        }
    }
}
