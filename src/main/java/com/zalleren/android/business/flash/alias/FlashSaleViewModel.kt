package com.zalleren.android.business.flash.alias

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalleren.android.api.LitbService
import com.zalleren.android.entity.flash.FlashDealItemEntity

/**
 * The flash sale's sessions (each with its times and product categories), shared by the flash
 * sale screen and its session pages.
 */
class FlashSaleViewModel : ViewModel() {
    val sessions = MutableLiveData<List<FlashDealItemEntity>>()
    val error = MutableLiveData<String?>()

    fun fetchSessions() {
        LitbService.with().path("/flashChannel/flashList").parameters(emptyList())
            .get<List<FlashDealItemEntity>>({ sessions.value = it }, { error.value = it.message })
    }

    /** The categories of session flashId, or null when that session is not loaded. */
    fun getCategoryListByFlash(flashId: String): List<FlashDealItemEntity.FlashDealCategoryEntity>? =
        sessions.value?.firstOrNull { it.flashId == flashId }?.categoryDescDtoList
}
