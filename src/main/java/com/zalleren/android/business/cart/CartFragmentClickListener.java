/*
 * Routes View clicks to one of seven static CartFragmentV2 handlers, each given the captured
 * fragment and the clicked view. The kind is fixed at construction, which lets one listener class
 * serve several different buttons.
 */
package com.zalleren.android.business.cart;

import android.view.View;

public final class CartFragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final CartFragmentV2 fragment;

    public CartFragmentClickListener(CartFragmentV2 fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CartFragmentV2.onSelectAllClick(this.fragment, view);
                return;
            case 1:
                CartFragmentV2.onDeleteClick(this.fragment, view);
                return;
            case 2:
                CartFragmentV2.onCheckoutClick(this.fragment, view);
                return;
            case 3:
                CartFragmentV2.onBackClick(this.fragment, view);
                return;
            case 4:
                CartFragmentV2.onEditClick(this.fragment, view);
                return;
            case 5:
                CartFragmentV2.onShareClick(this.fragment, view);
                return;
            // Kind 6 and any value outside 0 to 5, including negatives, reach the retry handler.
            default:
                CartFragmentV2.onRetryClick(this.fragment, view);
                return;
        }
    }
}
