package com.zalleren.android.business.product.beans

import com.velsatia.protoapi.vip.VipOuterClass

/**
 * The VIP offer shown with a product's shipping rules: the user's VIP state (whether the product
 * gives VIP as a gift) and the VIP shipping rule (fee, method, price of a year's membership).
 * Each half arrives from its own call and is null until then.
 */
data class VipRuleBean(
    var vipInfo: VipOuterClass.GetVipInfoResp? = null,
    var ruleInfo: VipOuterClass.VipRuleInfo? = null
)
