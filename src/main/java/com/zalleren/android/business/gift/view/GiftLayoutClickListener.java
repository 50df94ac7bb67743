/*
 * Forwards clicks to one of three static GiftLayout handlers, picked by a selector fixed at
 * construction: 0 calls onPrimaryClick, 1 calls onSecondaryClick, and any other value, including
 * negatives, calls onTertiaryClick, passing the layout and the clicked view.
 */
package com.zalleren.android.business.gift.view;

import android.view.View;

public final class GiftLayoutClickListener implements View.OnClickListener {
    public GiftLayoutClickListener(GiftLayout giftLayout, int selector) {
        this.selector = selector;
        this.layout = giftLayout;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                GiftLayout.onPrimaryClick(this.layout, view);
                return;
            case 1:
                GiftLayout.onSecondaryClick(this.layout, view);
                return;
            default:
                GiftLayout.onTertiaryClick(this.layout, view);
                return;
        }
    }

    public final int selector;
    public final GiftLayout layout;
}
