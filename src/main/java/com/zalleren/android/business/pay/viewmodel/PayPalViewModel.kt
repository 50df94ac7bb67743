package com.zalleren.android.business.pay.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.telnedor.litbcore.http.Resource
import com.zalleren.android.business.pay.repository.PayPalRepository
import com.zalleren.android.entity.pay.PayPalStandStartEntity
import com.zalleren.android.viewmodel.SingleLiveEvent

class PayPalViewModel(private val repository: PayPalRepository) : ViewModel() {

    val paypalStantStartEvent = SingleLiveEvent<Long>()
    val paypalStantStartResource: LiveData<Resource<PayPalStandStartEntity>> =
        paypalStantStartEvent.switchMap {
            // switchMap calls the repository only while the resource is observed, and each new id
            // drops the previous request's LiveData.
            repository.fetchPayPalStandStart(it)
        }
}
