package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalleren.android.R;
import com.zalleren.android.ui.widget.LitbIconView;

/**
 * Binds the coupon_view resource, whose LinearLayout root is itself exposed as llOneCoupon
 * alongside seven looked-up children as typed, non-null fields. Both inflate overloads build the
 * tree and hand its root to bind. bind casts the root first, then resolves each child id in a
 * fixed order. It builds the binding only if every lookup succeeds, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
public final class CouponViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not looked up by id: bind stores the root view here, so llOneCoupon and getRoot return the
     * same object.
     */
    @NonNull
    public final LinearLayout llOneCoupon;

    @NonNull
    public final LinearLayout llPrice;

    @NonNull
    public final TextView tvAction;

    @NonNull
    public final TextView tvCurrency;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final LitbIconView tvShippingIcon;

    /**
     * Private so instances come only from bind, which has checked every child for null before
     * calling it.
     */
    private CouponViewBinding(
        @NonNull LinearLayout rootView,
        @NonNull LinearLayout llOneCoupon,
        @NonNull LinearLayout llPrice,
        @NonNull TextView tvAction,
        @NonNull TextView tvCurrency,
        @NonNull TextView tvDate,
        @NonNull TextView tvDesc,
        @NonNull TextView tvPrice,
        @NonNull LitbIconView tvShippingIcon
    ) {
        this.rootView = rootView;
        this.llOneCoupon = llOneCoupon;
        this.llPrice = llPrice;
        this.tvAction = tvAction;
        this.tvCurrency = tvCurrency;
        this.tvDate = tvDate;
        this.tvDesc = tvDesc;
        this.tvPrice = tvPrice;
        this.tvShippingIcon = tvShippingIcon;
    }

    /**
     * Returns the LinearLayout root, the same object held in llOneCoupon.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent or attaching; the caller must add getRoot to a container.
     */
    @NonNull
    public static CouponViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    /**
     * The inflater is always told not to attach, so bind gets the inflated root; when
     * attachToParent is true, addView attaches it afterwards and throws NullPointerException if
     * parent is null.
     */
    @NonNull
    public static CouponViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.coupon_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CouponViewBinding bind(@NonNull View view) {
        // Set before each lookup so the error path reports whichever id returned null.
        int id;
        missingId: {

            // The root is cast before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException here and no id is checked at all.
            LinearLayout llOneCoupon = (LinearLayout) view;
            id = R.id.ll_price;
            LinearLayout llPrice = ViewBindings.findChildViewById(view, id);
            if (llPrice == null) {
                break missingId;
            }
            id = R.id.tv_action;
            TextView tvAction = ViewBindings.findChildViewById(view, id);
            if (tvAction == null) {
                break missingId;
            }
            id = R.id.tv_currency;
            TextView tvCurrency = ViewBindings.findChildViewById(view, id);
            if (tvCurrency == null) {
                break missingId;
            }
            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(view, id);
            if (tvDate == null) {
                break missingId;
            }
            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(view, id);
            if (tvDesc == null) {
                break missingId;
            }
            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(view, id);
            if (tvPrice == null) {
                break missingId;
            }
            id = R.id.tv_shipping_icon;
            // LitbIconView is assigned from the generic result, so a view of another type under
            // this id throws ClassCastException at this assignment.
            LitbIconView tvShippingIcon = ViewBindings.findChildViewById(view, id);
            if (tvShippingIcon == null) {
                break missingId;
            }

            // view is passed twice, as rootView and as llOneCoupon, and every looked-up argument
            // is already known to be non-null.
            return new CouponViewBinding((LinearLayout) view, llOneCoupon, llPrice, tvAction, tvCurrency, tvDate, tvDesc, tvPrice, tvShippingIcon);
        }
        // Example: if ll_price through tv_desc resolve but tv_price does not, id holds
        // R.id.tv_price, its resource name ends the message, and tv_shipping_icon is never
        // checked.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
