/*
 * Wraps a pair of ints and a kind so that a view can later be handed to one of four item helper
 * methods, with the pair passed first and the view last.
 */
package com.telnedor.litbcore.widget.banner;

import android.view.View;

import kotlin.jvm.functions.Function1;

/* Applies one of the item helper routines to a view; kind selects the routine. */
public final class BannerItemHelperFunction1 implements Function1 {

    public final int kind;

    public final int first;

    public final int second;

    public BannerItemHelperFunction1(int first, int second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        // A non-View argument throws ClassCastException here, while null passes the cast and
        // reaches the helper.
        View view = (View) value;
        switch (kind) {
            case 0:
                return EzBannerAdapter.ItemHelper.applyItemSize(this.first, this.second, view);
            case 1:
                return EzBannerAdapter.ItemHelper.applyItemMargin(this.first, this.second, view);
            case 2:
                return EzBannerAdapter.ItemHelper.applyItemPadding(this.first, this.second, view);
            // Kinds 3 and up, and negatives, all use the layout helper.
            default:
                return EzBannerAdapter.ItemHelper.applyItemLayout(this.first, this.second, view);
        }
    }
}
