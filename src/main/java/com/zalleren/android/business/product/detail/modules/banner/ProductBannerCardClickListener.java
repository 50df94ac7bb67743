/*
 * Click listener bound to one ProductBannerCard that forwards each click and the clicked view to
 * one of two static card handlers, picked by the index given at construction.
 */
package com.zalleren.android.business.product.detail.modules.banner;

import android.view.View;

public final class ProductBannerCardClickListener implements View.OnClickListener {
    public final int index;
    public final ProductBannerCard card;

    public ProductBannerCardClickListener(ProductBannerCard card, int index) {
        this.index = index;
        this.card = card;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 goes to the close handler; any other value, not only 1, goes to the voice
        // toggle.
        switch (this.index) {
            case 0:
                ProductBannerCard.onDetailCloseClick(card, view);
                return;
            default:
                ProductBannerCard.onVoiceToggleClick(card, view);
                return;
        }
    }
}
