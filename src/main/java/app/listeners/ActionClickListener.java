/*
 * Forwards each click, together with five captured values, to one of four static handlers chosen
 * by an integer kind. The constructor stores every value as Object, and onClick casts each one to
 * the type its handler expects, so the values passed in must match the kind or the click throws
 * ClassCastException. All fields are final, so an instance keeps routing to the same handler for
 * its whole life.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.zalleren.android.business.activity.ActivityDialog;
import com.zalleren.android.business.activity.AdPopupUtil;
import com.zalleren.android.business.checkout.CheckoutActivity;
import com.zalleren.android.business.checkout.layouts.OrderProductItemInfo;
import com.zalleren.android.business.checkout.layouts.OrderProductItemLayout;
import com.zalleren.android.business.listing.FilterCategoryRootProvider;
import com.zalleren.android.business.pay.widget.paymethod.PayResultInfo;
import com.zalleren.android.model.AdvertisementPopupEntity;
import com.velsatia.protoapi.cashdesk.PayNameDTO;

import java.util.LinkedList;

public final class ActionClickListener implements View.OnClickListener {
    public final Object fifth;
    public final Object first;
    public final Object fourth;
    /**
     * Selects the target: 0 goes to the ad popup handler, 1 to the checkout installment handler, 2
     * to the category title reset, and any other value to the order product warning handler.
     */
    public final int kind;
    public final Object second;
    public final Object third;

    @Override
    public final void onClick(final View view) {
        // Any kind other than 0, 1 or 2, for example 3 or -1, falls through to the default branch
        // and calls onWarnClick.
        switch (this.kind) {
            default: {
                // Each handler receives the five captured values in field order, followed by the
                // clicked view as its last argument.
                OrderProductItemLayout.onWarnClick((OrderProductItemLayout)this.first, (OrderProductItemInfo)this.second, (Spanned)this.third, (Drawable)this.fourth, (Drawable)this.fifth, view);
                return;
            }
            case 2: {
                FilterCategoryRootProvider.resetCategoryTitles((LinkedList)this.first, (LinearLayout)this.second, (FilterCategoryRootProvider)this.third, (Context)this.fourth, (HorizontalScrollView)this.fifth, view);
                return;
            }
            case 1: {
                CheckoutActivity.onInstallmentClick((CheckoutActivity.CheckoutInstallmentAdapter)this.first, (CheckoutActivity)this.second, (Dialog)this.third, (PayResultInfo)this.fourth, (PayNameDTO)this.fifth, view);
                return;
            }
            case 0: {
                AdPopupUtil.onPopupViewClick((AdPopupUtil)this.first, (FragmentActivity)this.second, (AdvertisementPopupEntity)this.third, (String)this.fourth, (ActivityDialog)this.fifth, view);
                return;
            }
        }
    }

    /**
     * The kind is not checked against the values, so a mismatch is not detected until a click
     * happens.
     */
    public ActionClickListener(final Object first, final Object second, final Object third, final Object fourth, final Object fifth, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
