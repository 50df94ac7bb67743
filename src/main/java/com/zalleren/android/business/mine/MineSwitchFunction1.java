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
     * The only state, and the handlers are static. An instance depends on nothing but this value.
     */
    public final int kind;

    public MineSwitchFunction1(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument type differs per kind: String for tracking and messages, Integer for
        // spacing builders, Long for 13, Resource for 7 and 27, EzDialog for 11, 16 and 28, and
        // entities for 17 to 22. A mismatch throws ClassCastException.
        switch (this.kind) {
            case 0:
                return MineFavouriteAdapter.trackItemClick((String) obj);
            case 1:
                return MineFavouriteAdapter.trackItemExposure((String) obj);
            case 2:
                return MyAccountActivity.showToastMessage((String) obj);
            case 3:
                return MyFavouriteAdapter.trackItemClick((String) obj);
            case 4:
                return MyFavouriteAdapter.trackItemExposure((String) obj);
            case 5:
                return MyFavouriteAdapter.trackItemRemove((String) obj);
            case 6:
                // The Integer cast does not unbox, so a null argument reaches the handler
                // unchanged.
                return MyFavouriteFragment.createSpacing((Integer) obj);
            case 7:
                return MyFavouriteFragment.handleResourceStatus((Resource) obj);
            case 8:
                return NormalProductViewHolder.trackItemClick((String) obj);
            case 9:
                return NormalProductViewHolder.trackItemExposure((String) obj);
            case 10:
                return AddedSuccessfuActivity.makeRecommendSpacing((Integer) obj);
            case 11:
                return AllOrderFragment.dismissDialog((EzDialog) obj);
            case 12:
                return AllOrderFragment.createSpacing((Integer) obj);
            case 13:
                // Expects a boxed Long. An Integer argument fails the cast instead of widening.
                return OrderDetailAdapter.formatDate((Long) obj);
            case 14:
                return OrderDetailAdapter.trackItemClick((String) obj);
            case 15:
                return OrderListAdapter.trackItemClick((String) obj);
            case 16:
                return OrderPresenter.dismissDialog((EzDialog) obj);
            case 17:
                return ReturnOrExchangeApplyActivity.displaySkuImage((TicketListResponseEntity.DisplaySkuEntity) obj);
            case 18:
                return ReturnOrExchangeListAdapter.displaySkuImage((TicketListResponseEntity.DisplaySkuEntity) obj);
            case 19:
                return ReturnOrExchangeListAdapter.displaySkuText((TicketListResponseEntity.DisplaySkuEntity) obj);
            case 20:
                return ReturnOrExchangeListAdapter.createSpacing((Integer) obj);
            case 21:
                return ReturnOrExchangeListAdapter.productTicketImage((ProductTicketEntity) obj);
            case 22:
                return ReturnOrExchangeListAdapter.productTicketText((ProductTicketEntity) obj);
            case 23:
                return ReturnOrExchangeListAdapter.createTicketSpacing((Integer) obj);
            case 24:
                return ReturnOrExchangeListAdapter.createSkuSpacing((Integer) obj);
            case 25:
                return ReturnOrExchangeListAdapter.createImageSpacing((Integer) obj);
            case 26:
                return PayResultActivity.createSpacing((Integer) obj);
            case 27:
                return PayResultActivity.handleResourceStatus((Resource) obj);
            case 28:
                return AbsCreditCardLayout.dismissDialog((EzDialog) obj);
            // Kind 29 and every unlisted kind route to the Klarna text-link handler.
            default:
                return KlarnaMethodLayout.onTextLinkClick((String) obj);
        }
    }
}
