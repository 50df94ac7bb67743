/*
 * Defines a payment channel: pay takes an order request and an optional callback that receives the
 * channel name and the result, and onDestroy is the teardown hook.
 */
package com.zalleren.android.business.pay.engine

import com.zalleren.android.business.pay.engine.model.PayOrderRequest
import com.zalleren.android.business.pay.engine.model.PayResultReload
import com.velsatia.protoapi.common.PayNameEnum

interface IPayStrategy {
    fun <T> pay(payOrder: PayOrderRequest<T>, result: ((payNameEnum: PayNameEnum, result: PayResultReload) -> (Unit))? = null)
    fun onDestroy()
}
