/*
 * Maps a kind to one of many static handlers that take only the passed value, so a single
 * Function1 class can supply dozens of callbacks without holding a target object. The only state
 * is the kind fixed at construction; invoke casts the value to the type that case's handler takes
 * and returns the handler's result as an Object. Callers must pair each kind with a value of the
 * matching type, since a mismatch is only caught as a ClassCastException when the callback runs.
 */
package com.zalleren.android.business.mine;

import com.telnedor.litbcore.http.Resource;
import com.telnedor.litbcore.widget.ezdialog.EzDialog;
import com.zalleren.android.business.order.bean.ProductTicketEntity;
import com.zalleren.android.business.order.bean.TicketListResponseEntity;
import com.zalleren.android.business.order.ui.AddedSuccessfuActivity;
import com.zalleren.android.business.order.v2.AllOrderFragment;
import com.zalleren.android.business.order.v2.adapter.OrderDetailAdapter;
import com.zalleren.android.business.order.v2.adapter.OrderListAdapter;
import com.zalleren.android.business.order.v2.presenter.OrderPresenter;
import com.zalleren.android.business.order.v2.returnorexchange.ReturnOrExchangeApplyActivity;
import com.zalleren.android.business.order.v2.returnorexchange.ReturnOrExchangeListAdapter;
import com.zalleren.android.business.pay.PayResultActivity;
import com.zalleren.android.business.pay.widget.AbsCreditCardLayout;
import com.zalleren.android.business.pay.widget.KlarnaMethodLayout;

import kotlin.jvm.functions.Function1;

// Routes a stateless single-argument callback to the static handler selected by kind.
public final class MineSwitchFunction1 implements Function1 {
    /**
     * Values 0 to 28 select a named case; anything else reaches
     * KlarnaMethodLayout.onTextLinkClick.
     */
    public final int kind;

    public MineSwitchFunction1(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 both take a String and differ only in which MineFavouriteAdapter
                // handler receives it.
                return MineFavouriteAdapter.trackItemClick((String) value);
            case 1:
                return MineFavouriteAdapter.trackItemExposure((String) value);
            case 2:
                return MyAccountActivity.showToastMessage((String) value);
            case 3:
                return MyFavouriteAdapter.trackItemClick((String) value);
            case 4:
                return MyFavouriteAdapter.trackItemExposure((String) value);
            case 5:
                return MyFavouriteAdapter.trackItemRemove((String) value);
            case 6:
                // Kinds 6, 10, 12, 20 and 23 to 26 all expect an Integer value, so swapping any of
                // them keeps the types valid but silently calls a different handler.
                return MyFavouriteFragment.createSpacing((Integer) value);
            case 7:
                return MyFavouriteFragment.handleResourceStatus((Resource) value);
            case 8:
                return NormalProductViewHolder.trackItemClick((String) value);
            case 9:
                return NormalProductViewHolder.trackItemExposure((String) value);
            case 10:
                return AddedSuccessfuActivity.makeRecommendSpacing((Integer) value);
            case 11:
                // Kinds 11, 16 and 28 take an EzDialog; each hands it to a different class's
                // dismissDialog.
                return AllOrderFragment.dismissDialog((EzDialog) value);
            case 12:
                return AllOrderFragment.createSpacing((Integer) value);
            case 13:
                // The value must be a Long here; an Integer, for example, fails the cast instead
                // of widening.
                return OrderDetailAdapter.formatDate((Long) value);
            case 14:
                return OrderDetailAdapter.trackItemClick((String) value);
            case 15:
                return OrderListAdapter.trackItemClick((String) value);
            case 16:
                return OrderPresenter.dismissDialog((EzDialog) value);
            case 17:
                // Kinds 17 to 19 take the same DisplaySkuEntity type, and 21 and 22 a
                // ProductTicketEntity, so only the kind decides which handler receives the value.
                return ReturnOrExchangeApplyActivity.displaySkuImage((TicketListResponseEntity.DisplaySkuEntity) value);
            case 18:
                return ReturnOrExchangeListAdapter.displaySkuImage((TicketListResponseEntity.DisplaySkuEntity) value);
            case 19:
                return ReturnOrExchangeListAdapter.displaySkuText((TicketListResponseEntity.DisplaySkuEntity) value);
            case 20:
                return ReturnOrExchangeListAdapter.createSpacing((Integer) value);
            case 21:
                return ReturnOrExchangeListAdapter.productTicketImage((ProductTicketEntity) value);
            case 22:
                return ReturnOrExchangeListAdapter.productTicketText((ProductTicketEntity) value);
            case 23:
                return ReturnOrExchangeListAdapter.createTicketSpacing((Integer) value);
            case 24:
                return ReturnOrExchangeListAdapter.createSkuSpacing((Integer) value);
            case 25:
                return ReturnOrExchangeListAdapter.createImageSpacing((Integer) value);
            case 26:
                return PayResultActivity.createSpacing((Integer) value);
            case 27:
                // Kinds 7 and 27 both take a Resource, handled by MyFavouriteFragment and
                // PayResultActivity respectively.
                return PayResultActivity.handleResourceStatus((Resource) value);
            case 28:
                return AbsCreditCardLayout.dismissDialog((EzDialog) value);
            default:
                return KlarnaMethodLayout.onTextLinkClick((String) value);
        }
    }
}
