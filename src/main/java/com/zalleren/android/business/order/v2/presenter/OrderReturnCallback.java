/*
 * Acts as a one-argument callback that, when invoked with a result, forwards it and the captured
 * owner, position, payload and extra to a static handler chosen by variant. Variant 0 handles a
 * selected cancel reason through OrderPresenter. Variants 1 to 3 handle return or exchange ticket
 * pop-ups and loaded return reasons through ReturnOrExchangeListActivity, and variant 4 handles a
 * ready add-to-cart fragment through RecommendTabFragment. The owner, payload and extra fields
 * hold different types per variant.
 */
package com.zalleren.android.business.order.v2.presenter;

import com.zalleren.android.business.cart.InvisibleAddCartFragment;
import com.zalleren.android.business.order.bean.ProductTicketEntity;
import com.zalleren.android.business.order.bean.ReturnReasonEntity;
import com.zalleren.android.business.order.bean.TicketItem;
import com.zalleren.android.business.order.bean.TicketPopResponse;
import com.zalleren.android.business.order.v2.cancelorder.CancelReasonEntity;
import com.zalleren.android.business.order.v2.returnorexchange.ReturnOrExchangeListActivity;
import com.zalleren.android.ui.fragment.RecommendTabFragment;

import java.io.Serializable;

import kotlin.jvm.functions.Function1;

public final class OrderReturnCallback implements Function1 {
    public final int variant;
    /**
     * Holds an OrderPresenter, a ReturnOrExchangeListActivity or a String, depending on the
     * variant.
     */
    public final Object owner;
    public final int position;
    public final Object extra;
    public final Serializable payload;

    /**
     * Stores an activity as owner, which fits the casts of variants 1 to 3. For case 3 the payload
     * must be a String and the extra a ProductTicketEntity.
     */
    public OrderReturnCallback(ReturnOrExchangeListActivity returnOrExchangeListActivity, int position, Serializable serializable, Serializable serializable2, int variant) {
        this.variant = variant;
        this.owner = returnOrExchangeListActivity;
        this.position = position;
        this.payload = serializable;
        this.extra = serializable2;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0:
                // Here the payload is the String and the extra is the TicketItem, as set by the
                // variant-0 constructor.
                return OrderPresenter.onCancelReasonSelected((OrderPresenter) this.owner, (String) this.payload, (TicketItem) this.extra, this.position, (CancelReasonEntity) value);
            case 1:
                return ReturnOrExchangeListActivity.onSubReasonTicketPop((ReturnOrExchangeListActivity) this.owner, this.position, (ProductTicketEntity) this.payload, (ReturnReasonEntity.SubReturnReason) this.extra, (TicketPopResponse) value);
            case 2:
                return ReturnOrExchangeListActivity.onReasonTicketPop((ReturnOrExchangeListActivity) this.owner, this.position, (ProductTicketEntity) this.payload, (ReturnReasonEntity.ReturnReason) this.extra, (TicketPopResponse) value);
            case 3:
                // Unlike cases 1 and 2, the payload is a String and the ProductTicketEntity sits
                // in extra.
                return ReturnOrExchangeListActivity.onReturnReasonsLoaded((ReturnOrExchangeListActivity) this.owner, this.position, (String) this.payload, (ProductTicketEntity) this.extra, (ReturnReasonEntity) value);
            case 4:
                // Here owner is a String and extra is the fragment, so the roles are reversed from
                // the other variants.
                return RecommendTabFragment.onAddCartFragmentReady(this.position, (String) this.payload, (String) this.owner, (RecommendTabFragment) this.extra, (InvisibleAddCartFragment) value);
            // Variant 5 called a payment SDK's internal OTP handler that no served package exposes: dropped.
            default:
                // Any variant outside 0 to 4 does nothing and returns null to the caller.
                return null;
        }
    }

    /**
     * Fixes variant 0 and keeps the presenter as owner and the ticket item as extra.
     */
    public OrderReturnCallback(int position, TicketItem ticketItem, OrderPresenter orderPresenter, String payload) {
        this.variant = 0;
        this.owner = orderPresenter;
        this.payload = payload;
        this.extra = ticketItem;
        this.position = position;
    }

    /**
     * Fixes variant 4, storing the String owner and the RecommendTabFragment as extra.
     */
    public OrderReturnCallback(int position, String payload, String owner, RecommendTabFragment recommendTabFragment) {
        this.variant = 4;
        this.position = position;
        this.payload = payload;
        this.owner = owner;
        this.extra = recommendTabFragment;
    }
}
