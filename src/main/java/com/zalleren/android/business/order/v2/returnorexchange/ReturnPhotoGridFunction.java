/*
 * Adapts two-argument photo grid callbacks, an index and a path string, to either the fill screen
 * or the view screen. The PhotoGridLayout captured at construction is passed along, and the
 * handler's return value is returned.
 */
package com.zalleren.android.business.order.v2.returnorexchange;

import com.zalleren.android.ui.widget.PhotoGridLayout;

import kotlin.jvm.functions.Function2;

public final class ReturnPhotoGridFunction implements Function2 {
    public final ReturnRelatedInfoBaseActivity activity;
    public final PhotoGridLayout layout;
    public final int selector;

    public ReturnPhotoGridFunction(ReturnRelatedInfoBaseActivity returnRelatedInfoBaseActivity, PhotoGridLayout photoGridLayout, int selector) {
        this.selector = selector;
        this.activity = returnRelatedInfoBaseActivity;
        this.layout = photoGridLayout;
    }

    @Override
    public final Object invoke(Object index, Object path) {
        // Selector 0 casts the activity to ReturnRelatedInfoFillActivity and any other value to
        // ReturnRelatedInfoViewActivity, so the stored activity's type must agree with the
        // selector.
        switch (this.selector) {
            case 0:
                return ReturnRelatedInfoFillActivity.onPhotoGridItem((ReturnRelatedInfoFillActivity) this.activity, this.layout, ((Integer) index).intValue(), (String) path);
            default:
                return ReturnRelatedInfoViewActivity.onPhotoGridItem((ReturnRelatedInfoViewActivity) this.activity, this.layout, ((Integer) index).intValue(), (String) path);
        }
    }
}
