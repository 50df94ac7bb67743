/*
 * Click listener tied to a QuickAddCartDialogFragment that sends each click and its view to one of
 * the fragment's static handlers, selected by a fixed index.
 */
package com.zalleren.android.business.product.quick;

import android.view.View;

public final class QuickAddCartClickListener implements View.OnClickListener {
    public final int index;
    public final QuickAddCartDialogFragment fragment;

    public QuickAddCartClickListener(QuickAddCartDialogFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 closes and 1 adds to cart; any other index, not just 2, goes to the image
        // handler.
        switch (this.index) {
            case 0:
                QuickAddCartDialogFragment.onCloseClick(fragment, view);
                return;
            case 1:
                QuickAddCartDialogFragment.onAddCartClick(fragment, view);
                return;
            default:
                QuickAddCartDialogFragment.onImageClick(fragment, view);
                return;
        }
    }
}
