/*
 * Routes one value to one of six LogisticsActivity handlers, chosen by the id fixed at
 * construction. invoke casts the value to the type that handler takes and returns the handler's
 * result. A value of another type throws ClassCastException before the handler runs.
 */
package com.zalleren.android.business.order.v2;

import com.zalleren.android.entity.product.ProductAddCartEntity;
import com.zalleren.android.model.Advertisement;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LogisticsActivityFunction1 implements Function1 {
    public final int id;
    public final LogisticsActivity activity;

    public LogisticsActivityFunction1(LogisticsActivity logisticsActivity, int id) {
        this.id = id;
        this.activity = logisticsActivity;
    }

    @Override
    public final Object invoke(Object value) {
        // Cases 1, 2 and 4 all take a String, so only id decides between error, toast and copy.
        // Any value above 4 expects an advertisement item.
        switch (this.id) {
            case 0:
                // The raw List cast does not check the element type, so bad elements surface only
                // inside the handler.
                return LogisticsActivity.onLogisticsListLoaded(this.activity, (List) value);
            case 1:
                return LogisticsActivity.onErrorMessage(this.activity, (String) value);
            case 2:
                return LogisticsActivity.onToastMessage(this.activity, (String) value);
            case 3:
                return LogisticsActivity.onAddCartSuccess(this.activity, (ProductAddCartEntity) value);
            case 4:
                return LogisticsActivity.onCopyText(this.activity, (String) value);
            default:
                // A null value passes any of these casts and reaches the handler as null.
                return LogisticsActivity.onAdvertisementChanged(this.activity, (Advertisement.AdvertisementItem) value);
        }
    }
}
