/*
 * Passes layout changes of a view to one of three static handlers, chosen by the kind fixed at
 * construction. Kinds 0 and 1 expect a Function0 target, and every other kind expects a
 * CarouselLayoutManager, so a target of the wrong type fails with ClassCastException at the first
 * layout pass rather than at construction.
 */
package com.selviren.mobile.sdk.core.signin;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

import kotlin.jvm.functions.Function0;

// Shared layout change listener; "kind" selects which target handles the change.
public final class ClickListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    /**
     * Arguments come in target-then-kind order, while the fields are assigned the other way round.
     */
    public ClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (kind) {
            case 0:
                // All nine layout values are passed through in the order the view supplied them,
                // new bounds first, then old.
                SignInButtonRenderer.v(
                        (Function0) target,
                        view,
                        left,
                        top,
                        right,
                        bottom,
                        oldLeft,
                        oldTop,
                        oldRight,
                        oldBottom
                );

                return;

            case 1:
                SignInButtonRenderer.u(
                        (Function0) target,
                        view,
                        left,
                        top,
                        right,
                        bottom,
                        oldLeft,
                        oldTop,
                        oldRight,
                        oldBottom
                );

                return;

            // Any int other than 0 or 1, negative ones included, lands here.
            default:
                CarouselLayoutManager.b(
                        (CarouselLayoutManager) target,
                        view,
                        left,
                        top,
                        right,
                        bottom,
                        oldLeft,
                        oldTop,
                        oldRight,
                        oldBottom
                );

                return;
        }
    }
}
