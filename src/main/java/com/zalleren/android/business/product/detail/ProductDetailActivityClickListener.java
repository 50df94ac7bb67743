/*
 * One click-listener class standing in for fourteen click handlers on ProductDetailActivity. Each
 * instance binds the activity and a mode, and onClick passes the activity and the clicked view to
 * the static handler that mode selects.
 */
package com.zalleren.android.business.product.detail;

import android.view.View;

final public class ProductDetailActivityClickListener implements View.OnClickListener {

    public final ProductDetailActivity activity;

    /**
     * Modes 0 to 12 each select a named handler. The value 13, and every other value including
     * negatives, falls to onInitViewTapped, so an unmapped number runs that handler rather than
     * throwing.
     */
    public final int mode;

    public ProductDetailActivityClickListener(ProductDetailActivity pActivity, int mode) {
        this.activity = pActivity;
        this.mode = mode;
    }

    @Override
    public void onClick(View it) {
        // The activity is passed explicitly because the handlers are static. The listener keeps a
        // reference to the activity for as long as a view holds the listener.
        switch (mode) {
            case 0:
                ProductDetailActivity.onInitViewClick(activity, it);
                break;
            case 1:
                ProductDetailActivity.onViewClick(activity, it);
                break;
            case 2:
                ProductDetailActivity.onChangeBtnStatusClick(activity, it);
                break;
            case 3:
                ProductDetailActivity.onTitleBarClick(activity, it);
                break;
            case 4:
                ProductDetailActivity.onViewClick2(activity, it);
                break;
            case 5:
                ProductDetailActivity.onInitViewClick2(activity, it);
                break;
            case 6:
                ProductDetailActivity.onDesignTagDismissClick(activity, it);
                break;
            case 7:
                ProductDetailActivity.onPickUpClick(activity, it);
                break;
            case 8:
                ProductDetailActivity.onShowDesignTag2(activity, it);
                break;
            case 9:
                ProductDetailActivity.onInitEventClicked(activity, it);
                break;
            case 10:
                ProductDetailActivity.onTitleBarIconTapped(activity, it);
                break;
            case 11:
                ProductDetailActivity.onTitleBarIconClicked(activity, it);
                break;
            case 12:
                ProductDetailActivity.onInitViewClicked(activity, it);
                break;
            default:
                ProductDetailActivity.onInitViewTapped(activity, it);
                break;
        }
    }
}
