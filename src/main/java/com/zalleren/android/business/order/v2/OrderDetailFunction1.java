package com.zalleren.android.business.order.v2;

import android.text.style.URLSpan;

import com.telnedor.litbcore.http.Resource;
import com.zalleren.android.business.order.bean.LogisticsEntrance;
import com.zalleren.android.entity.product.ProductAddCartEntity;
import com.zalleren.android.model.Advertisement;
import com.velsatia.protoapi.order.GetOrderDetailFakeResp;

import kotlin.jvm.functions.Function1;

/**
 * One-argument callbacks for OrderDetailActivityV2, picked by id. Each case casts to its own
 * type, so the id chosen at construction must match what the caller passes.
 */
public final class OrderDetailFunction1 implements Function1 {
    public final int id;
    public final OrderDetailActivityV2 activity;

    public OrderDetailFunction1(OrderDetailActivityV2 orderDetailActivityV2, int id) {
        this.id = id;
        this.activity = orderDetailActivityV2;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.id) {
            case 0:
                return OrderDetailActivityV2.onUrlSpanClick(this.activity, (URLSpan) value);
            case 1:
                return OrderDetailActivityV2.onLogisticsEntranceClick(this.activity, (LogisticsEntrance) value);
            case 2:
                return OrderDetailActivityV2.onAddCartSuccess(this.activity, (ProductAddCartEntity) value);
            case 3:
                return OrderDetailActivityV2.onRecommendResource(this.activity, (Resource) value);
            // Cases 4 and 5 both take a String. Only id tells an error from a toast.
            case 4:
                return OrderDetailActivityV2.onErrorMessage(this.activity, (String) value);
            case 5:
                return OrderDetailActivityV2.onToastMessage(this.activity, (String) value);
            case 6:
                return OrderDetailActivityV2.onOrderDetailLoaded(this.activity, (GetOrderDetailFakeResp) value);
            // Every id above 6 expects an Advertisement.AdvertisementItem.
            default:
                return OrderDetailActivityV2.onAdvertisementChanged(this.activity, (Advertisement.AdvertisementItem) value);
        }
    }
}
