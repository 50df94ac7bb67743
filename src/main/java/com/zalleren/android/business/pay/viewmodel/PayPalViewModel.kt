/*
 * Turns order ids posted to paypalStantStartEvent into a LiveData of Resource carrying a
 * PayPalStandStartEntity from PayPalRepository. switchMap applies a SwitchFunction1 built over
 * this view model to each posted id. The companion's static function takes the view model as a
 * parameter and makes the repository call for one order id.
 */
package com.zalleren.android.business.pay.viewmodel

import app.callbacks2.SwitchFunction1
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.telnedor.litbcore.http.Resource
import com.zalleren.android.business.pay.repository.PayPalRepository
import com.zalleren.android.entity.pay.PayPalStandStartEntity
import com.zalleren.android.viewmodel.SingleLiveEvent

class PayPalViewModel(private val repository: PayPalRepository) : ViewModel() {

    val paypalStantStartEvent = SingleLiveEvent<Long>()
    /**
     * Only the newest id's request reaches observers, because switchMap drops the previous source;
     * nothing is fetched until this resource is observed and an id has been posted.
     */
    val paypalStantStartResource: LiveData<Resource<PayPalStandStartEntity>> =
        paypalStantStartEvent.switchMap(SwitchFunction1(this, 0) as (Long) -> LiveData<Resource<PayPalStandStartEntity>>)

    companion object {
        /** PayPal's checkout started for order [orderId] (its token and page). */
        @JvmStatic
        fun fetchPayPalStandStart(vm: PayPalViewModel, orderId: Long): LiveData<Resource<PayPalStandStartEntity>> =
            vm.repository.fetchPayPalStandStart(orderId)
    }
}
