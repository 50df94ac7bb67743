/*
 * Routes clicks from many unrelated screens through one listener class: each instance pairs an
 * integer type with a target object, and onClick uses the type to pick a static handler and casts
 * the target to the class that handler expects. The pair is stored in final fields, so a given
 * listener always calls the same handler with the same target. Instances share no state, and
 * nothing needs to be called before the listener is attached to a view.
 */
package com.zalleren.android.ui.widget.xlistview;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalleren.android.business.address.v2.selectFragment.SelectAreaView;
import com.zalleren.android.business.address.v2.selectFragment.SelectCityView;
import com.zalleren.android.business.address.v2.selectFragment.SelectCountryView;
import com.zalleren.android.business.address.v2.selectFragment.SelectStateView;
import com.zalleren.android.business.checkout.dialog.TaxIDEditView;
import com.zalleren.android.business.checkout.layouts.CheckoutShipmentLayout;
import com.zalleren.android.business.checkout.layouts.CheckoutShipmentLayoutV2;
import com.zalleren.android.business.checkout.layouts.CheckoutShippingMethodLayout;
import com.zalleren.android.business.checkout.layouts.CheckoutShippingMethodLayoutV2;
import com.zalleren.android.business.checkout.layouts.TitleValueLineView;
import com.zalleren.android.business.order.v2.view.BackUpRecyclerView;
import com.zalleren.android.business.order.v2.view.OrderDetailRecycleView;
import com.zalleren.android.business.order.v2.view.TrackingBottomSheetFragment;
import com.zalleren.android.business.order.v2.viewholder.DetailDeliveryInfoViewHolder;
import com.zalleren.android.business.order.v2.viewholder.DetailProductInfoViewHolder;
import com.zalleren.android.business.order.v2.viewholder.DetailSummaryInfoViewHolder;
import com.zalleren.android.business.order.v2.viewholder.ListItemViewHolder;
import com.zalleren.android.business.order.v2.viewholder.ListTicketsViewHolder;
import com.zalleren.android.business.pay.adapter.PaymentResultAdapter;
import com.zalleren.android.business.pay.model.PayResultInfoModel;
import com.zalleren.android.business.product.quick.preview.ProductPicturePreviewActivity;
import com.zalleren.android.business.product.video.videoView.TelnedorVideoView;
import com.zalleren.android.business.review.market.MarketReviewDialog;
import com.zalleren.android.business.review.v2.layout.SizeInfoLayout;
import com.zalleren.android.ui.view.coupon.HomeCouponView;
import com.velsatia.protoapi.order.OrderItem;

/**
 * Shared click listener that forwards the click to the handler selected by {@code type}.
 */
public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Chooses the handler in onClick; a value with no case of its own goes to the default branch.
     */
    public final int type;
    /**
     * Becomes the handler's first argument after a cast chosen by type. Depending on the case it
     * is a view, dialog, activity, fragment, view holder, layout or a data object such as an order
     * item or a payment result model, so its class has to match what that case casts to.
     */
    public final Object target;

    /**
     * The constructor takes the target first and then the type, the opposite of the field order. A
     * target of the wrong class is not caught here; it only fails when the click arrives and the
     * cast throws ClassCastException.
     */
    public DispatchClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Every construction site relies on this numbering. Moving or reusing a case number
        // silently sends existing listeners to another handler. Each handler gets the target and
        // the clicked view.
        // Cases 2 to 4 called Stripe, Twitter and matisse view internals that no served package exposes: dropped.
        switch (type){
            // The casts are not checked at construction. For example, new
            // DispatchClickListener(orderItem, 11) builds without error, but the first click
            // throws ClassCastException because case 11 expects a CheckoutShipmentLayout.
            case 0:
                SwitchDefaultIconDialog.onOkClicked((SwitchDefaultIconDialog) target, view);
                break;
            case 1:
                UpdateVipIconDialog.onConfirmClicked((UpdateVipIconDialog) target, view);
                break;
            case 5:
                SelectAreaView.clearEditText((SelectAreaView) target, view);
                break;
            case 6:
                SelectCityView.clearEditText((SelectCityView) target, view);
                break;
            case 7:
                SelectCountryView.onClearClick((SelectCountryView) target, view);
                break;
            case 8:
                SelectStateView.onClearClick((SelectStateView) target, view);
                break;
            case 9:
                ProductPicturePreviewActivity.onPreviewClick((ProductPicturePreviewActivity) target, view);
                break;
            case 10:
                TaxIDEditView.showSsnInfoDialog((TaxIDEditView) target, view);
                break;
            case 11:
                CheckoutShipmentLayout.onShipmentClick((CheckoutShipmentLayout) target, view);
                break;
            case 12:
                CheckoutShipmentLayoutV2.onTipClick((CheckoutShipmentLayoutV2) target, view);
                break;
            case 13:
                CheckoutShippingMethodLayout.onShippingMethodClick((CheckoutShippingMethodLayout) target, view);
                break;
            case 14:
                CheckoutShippingMethodLayoutV2.onShippingMethodClick((CheckoutShippingMethodLayoutV2) target, view);
                break;
            case 15:
                TitleValueLineView.toggleExpand((TitleValueLineView) target, view);
                break;
            case 16:
                TelnedorVideoView.onFullscreenClick((TelnedorVideoView) target, view);
                break;
            case 17:
                MarketReviewDialog.onReviewClick((MarketReviewDialog) target, view);
                break;
            case 18:
                // Unlike its neighbours, this case takes a BottomSheetDialog as the target, not an
                // instance of the handler's own class.
                SizeInfoLayout.onSelectorCloseClick((BottomSheetDialog) target, view);
                break;
            case 19:
                BackUpRecyclerView.onBackToTopClick((BackUpRecyclerView) target, view);
                break;
            case 20:
                OrderDetailRecycleView.onBackToTopClick((OrderDetailRecycleView) target, view);
                break;
            case 21:
                TrackingBottomSheetFragment.onCloseClicked((TrackingBottomSheetFragment) target, view);
                break;
            case 22:
                // The target is cast only to View, so any view passes the cast.
                DetailDeliveryInfoViewHolder.showAddressShippedDialog((View) target, view);
                break;
            case 23:
                // The target is the order item data, not the view holder.
                DetailProductInfoViewHolder.onOrderItemClick((OrderItem) target, view);
                break;
            case 24:
                DetailSummaryInfoViewHolder.onSummaryClick((DetailSummaryInfoViewHolder) target, view);
                break;
            case 25:
                ListItemViewHolder.onItemClick((ListItemViewHolder) target, view);
                break;
            case 26:
                // Same handler class as case 25 but a different method, and the target is a
                // LinearLayout rather than the view holder.
                ListItemViewHolder.onLayoutClick((LinearLayout) target, view);
                break;
            case 27:
                ListTicketsViewHolder.handleTicketsClick((ListTicketsViewHolder) target, view);
                break;
            case 28:
                // The payment result model is the target, so this handler receives data rather
                // than a view or adapter instance.
                PaymentResultAdapter.onResultClick((PayResultInfoModel) target, view);
                break;
            default:
                // Every type without its own case, such as 29 or -1, ends up here, so the target
                // must then be a HomeCouponView or the cast throws ClassCastException.
                HomeCouponView.onCouponClick((HomeCouponView) target, view);
                break;
        }
    }
}
