package com.zalleren.android.business.order.v2.returnorexchange;

import android.view.View;
import android.widget.LinearLayout;

import com.telnedor.litbcore.widget.ezdialog.CommonDialog;
import com.zalleren.android.business.communityv2.CommunityRecommendData;
import com.zalleren.android.business.order.bean.ProductTicketEntity;
import com.zalleren.android.business.pay.widget.PayCreditCardLayout;
import com.zalleren.android.business.product.detail.modules.CollocationCard;
import com.zalleren.android.entity.product.ProductRecommendEntity;
import com.zalleren.android.ui.widget.CommunityDetailVideoPlayer;
import com.velsatia.protoapi.cashdesk.CardTypeDTO;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.functions.Function4;

// Click listener shared by several screens; the type picks the handler and how the arguments are cast.
public final class ReturnOrExchangeDialogClickListener implements View.OnClickListener {
    public final int type;
    public final int value;
    public final Object first;
    public final Object data;
    public final Object extra;

    /**
     * second goes to data and third to extra. Types 2 and 3 can be
     * built only this way, because the other constructors fix type to 0 or 1.
     */
    public ReturnOrExchangeDialogClickListener(int value, Serializable first, Serializable second, Object third, int type) {
        this.type = type;
        this.value = value;
        this.first = first;
        this.data = second;
        this.extra = third;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The same four fields take different roles per case. In 0 and 1, first is the screen
        // object. In 2 and 3, the int value is passed first and first holds item data. A field whose type
        // does not match its case's cast throws ClassCastException.
        switch (this.type) {
            case 0:
                ReturnOrExchangeListActivity.onTicketDialogClick((ReturnOrExchangeListActivity) this.first, (ProductTicketEntity) this.data, (CommonDialog) this.extra, this.value, view);
                return;
            case 1:
                PayCreditCardLayout.onCardTypeClick((PayCreditCardLayout) this.first, this.value, (List) this.data, (CardTypeDTO) this.extra, view);
                return;
            case 2:
                CommunityDetailVideoPlayer.onRecommendReviewClick(this.value, (ProductRecommendEntity.RecommendItem) this.first, (CommunityRecommendData.ReviewDto) this.data, (LinearLayout) this.extra, view);
                return;
            default:
                CollocationCard.onRecommendItemClick(this.value, (String) this.first, (ProductRecommendEntity.RecommendItem) this.data, (Function4) this.extra, view);
                return;
        }
    }

    /**
     * Sets type 0, placing each argument where onClick's first case reads it.
     */
    public ReturnOrExchangeDialogClickListener(ReturnOrExchangeListActivity activity, ProductTicketEntity entity, CommonDialog dialog, int value) {
        this.type = 0;
        this.first = activity;
        this.data = entity;
        this.extra = dialog;
        this.value = value;
    }

    /**
     * Sets type 1. The list and card type go into data and extra, matching how case 1 reads them.
     */
    public ReturnOrExchangeDialogClickListener(PayCreditCardLayout layout, int value, List list, CardTypeDTO cardType) {
        this.type = 1;
        this.first = layout;
        this.value = value;
        this.data = list;
        this.extra = cardType;
    }
}
