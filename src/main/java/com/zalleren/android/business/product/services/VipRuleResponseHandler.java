/*
 * Function1 that holds a VipRuleBean and a ProductDetailViewModel and passes both, with an
 * incoming VIP response, to one of two static view-model handlers.
 */
package com.zalleren.android.business.product.services;

import com.zalleren.android.business.product.beans.VipRuleBean;
import com.velsatia.protoapi.vip.VipOuterClass;

import kotlin.jvm.functions.Function1;

public final class VipRuleResponseHandler implements Function1 {
    public final int index;
    public final VipRuleBean bean;
    public final ProductDetailViewModel model;

    public VipRuleResponseHandler(VipRuleBean bean, ProductDetailViewModel model, int index) {
        this.index = index;
        this.bean = bean;
        this.model = model;
    }

    @Override
    public final Object invoke(Object value) {
        // Index 0 casts the value to a GetVipInfoResp; every other index casts it to a
        // VipRuleInfo. The handler's result is returned as is.
        switch (this.index) {
            case 0:
                return ProductDetailViewModel.onVipInfoLoaded(bean, model, (VipOuterClass.GetVipInfoResp) value);
            default:
                return ProductDetailViewModel.onVipRuleLoaded(bean, model, (VipOuterClass.VipRuleInfo) value);
        }
    }
}
