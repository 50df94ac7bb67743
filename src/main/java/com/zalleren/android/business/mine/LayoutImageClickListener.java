/*
 * Wraps a captured layout, image and view so one listener class can serve two click roles; the
 * clicked view is forwarded along with the captured one to a static GridProductViewHolder handler.
 */
package com.zalleren.android.business.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

// Dispatches a click to one of two GridProductViewHolder handlers selected by kind.
public final class LayoutImageClickListener implements View.OnClickListener {
    public final int kind;
    public final LinearLayout layout;
    public final AppCompatImageView image;
    public final View view;

    public LayoutImageClickListener(LinearLayout linearLayout, AppCompatImageView appCompatImageView, View view, int kind) {
        this.kind = kind;
        this.layout = linearLayout;
        this.image = appCompatImageView;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 goes to onExpandClick; every other value, negatives included, falls to
        // onCollapseClick.
        switch (this.kind) {
            case 0:
                GridProductViewHolder.onExpandClick(this.layout, this.image, this.view, view);
                return;
            default:
                GridProductViewHolder.onCollapseClick(this.layout, this.image, this.view, view);
                return;
        }
    }
}
