/*
 * Function1 that feeds one incoming value into a ShippingRuleWithVipDialog through a static
 * handler chosen by a fixed index, and returns what that handler returns.
 */
package com.zalleren.android.business.product.dialog;

import com.telnedor.litbcore.http.Resource;
import com.zalleren.android.business.product.beans.VipRuleBean;
import com.zalleren.android.entity.product.ProductItemEntity;

import kotlin.jvm.functions.Function1;

public final class ShippingRuleResultHandler implements Function1 {
    public final int index;
    public final ShippingRuleWithVipDialog dialog;

    public ShippingRuleResultHandler(ShippingRuleWithVipDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object value) {
        // The value is cast to the chosen handler's type: VipRuleBean for 0, ShipTipInfo for 1,
        // Resource otherwise. A value of another type throws ClassCastException, while null passes
        // the cast.
        switch (this.index) {
            case 0:
                return ShippingRuleWithVipDialog.onVipInfoChanged(dialog, (VipRuleBean) value);
            case 1:
                return ShippingRuleWithVipDialog.onShippingFeeChanged(dialog, (ProductItemEntity.ShipTipInfo) value);
            default:
                return ShippingRuleWithVipDialog.onResourceChanged(dialog, (Resource) value);
        }
    }
}
