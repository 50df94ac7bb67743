/*
 * Holds a context and payment type around a replaceable strategy; pay forwards the order and
 * callback to it and does nothing while strategy is null.
 */
package com.zalleren.android.business.pay.engine

import android.content.Context

import com.zalleren.android.business.pay.engine.model.PayOrderRequest
import com.zalleren.android.business.pay.engine.model.PayResultReload
import com.velsatia.protoapi.common.PayNameEnum

class LitbPay(val context: Context, val type: PayNameEnum) {
    var strategy: IPayStrategy? = null

    fun pay(order: PayOrderRequest<*>, callBack: (payNameEnum: PayNameEnum, result: PayResultReload) -> (Unit)) {
        strategy?.pay(order, callBack)
    }
}
