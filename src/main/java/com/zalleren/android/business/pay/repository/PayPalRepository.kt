/*
 * Starts a PayPal standard payment for an order and reports it as LiveData. The request runs on
 * the IO dispatcher inside the liveData builder. Each observed run emits loading first and then
 * either one success or one error. Callers share a single repository through provideValue.
 */
package com.zalleren.android.business.pay.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.google.gson.reflect.TypeToken
import com.telnedor.litbcore.http.Resource
import com.zalleren.android.api.BaseResultEntity
import com.zalleren.android.api.HttpException
import com.zalleren.android.api.LitbResponse
import com.zalleren.android.api.LitbService
import com.zalleren.android.api.LitbServiceMethod
import com.zalleren.android.entity.pay.PayPalStandStartEntity
import com.zalleren.android.util.AppUtil
import kotlinx.coroutines.Dispatchers

/**
 * The cashier's PayPal calls: starting a PayPal standard payment of an order gives the page the
 * user approves it on and its token (Zeus /payment/paypal/standStart).
 */
class PayPalRepository {

    fun fetchPayPalStandStart(orderId: Long): LiveData<Resource<PayPalStandStartEntity>> = liveData(Dispatchers.IO) {
        emit(Resource.loading())
        val wrapper = LitbService.with().path("/payment/paypal/standStart")
            .parameters(listOf("orderId" to orderId, "sessionkey" to AppUtil.handleSessionKey(null, 0, null)))
        val res = LitbService.execute<BaseResultEntity<PayPalStandStartEntity>>(LitbServiceMethod.GET, wrapper,
            object : TypeToken<BaseResultEntity<PayPalStandStartEntity>>() {}.type)
        val start = res.data?.info
        // Success needs both a succeeded response and a non-empty approveUrl. A succeeded response
        // with no approveUrl still becomes an error, built from the response's status and message,
        // or from UNKNOWN_ERROR when msg is null.
        emit(if (res.isSucceed && !start?.approveUrl.isNullOrEmpty()) Resource.success(start)
        else Resource.error(res.exception ?: HttpException(res.status, res.msg ?: LitbResponse.UNKNOWN_ERROR)))
    }

    companion object {
        /**
         * The instance is created on the first provideValue call; Kotlin's lazy synchronizes this
         * by default.
         */
        private val instance by lazy { PayPalRepository() }

        @JvmStatic
        fun provideValue(): PayPalRepository = instance
    }
}
