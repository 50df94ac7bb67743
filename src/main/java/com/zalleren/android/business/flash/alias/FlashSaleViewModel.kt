package com.zalleren.android.business.flash.alias

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalleren.android.business.communityv2.StaticFactoryFunction0
import com.zalleren.android.viewmodel.InjectorUtil
import com.zalleren.android.api.LitbService
import com.zalleren.android.entity.flash.FlashDealItemEntity
import com.zalleren.android.entity.flash.AdvertisingEntity
import com.zalleren.android.entity.flash.AdvertisingEntityModel

/**
 * The flash sale's sessions (each with its times and product categories), shared by the flash
 * sale screen and its session pages.
 */
class FlashSaleViewModel : ViewModel() {
    val sessions by lazy(StaticFactoryFunction0(7) as () -> MutableLiveData<List<FlashDealItemEntity>>)
    val error = MutableLiveData<String?>()
    /** When (ms) the session on show ends. */
    val countDownEnd by lazy(StaticFactoryFunction0(6) as () -> MutableLiveData<Long>)

    /** The sale's ads (its "flashsale" ad position), shown among a page's products at their seqNum. */
    val ads by lazy(StaticFactoryFunction0(8) as () -> MutableLiveData<AdvertisingEntityModel>)

    fun fetchAds() {
        LitbService.with().path("/advertisement/position/get").parameters(listOf("positionId" to "flashsale"))
            .get<com.google.gson.JsonObject>({ o ->
                ads.value = AdvertisingEntityModel(AdvertisingEntity.jsonCovertBean(o.getAsJsonArray("ads")?.let { org.json.JSONArray(it.toString()) }))
            }, { ads.value = AdvertisingEntityModel() })
    }

    fun fetchSessions() {
        LitbService.with().path("/flashChannel/flashList").parameters(emptyList())
            .get<com.google.gson.JsonArray>({ list ->
                sessions.value = list.mapNotNull { FlashDealItemEntity.jsonCovertBean(org.json.JSONObject(it.toString())) }
            }, { error.value = it.message })
    }

    /** The categories of session flashId, or null when that session is not loaded. */
    fun getCategoryListByFlash(flashId: String): List<FlashDealItemEntity.FlashDealCategoryEntity>? =
        sessions.value?.firstOrNull { it.flashId == flashId }?.categoryDescDtoList

    companion object {
        /** The screens' view model factory. */
        @JvmStatic
        fun createFactory(): ViewModelProvider.Factory = InjectorUtil.getCartViewModelFactory()

        @JvmStatic
        fun createCountDownModel(): MutableLiveData<Long> = MutableLiveData()

        /** The sessions with their product categories. */
        @JvmStatic
        fun createProductListModule(): MutableLiveData<List<FlashDealItemEntity>> = MutableLiveData()

        /** The sale's ad rows. */
        @JvmStatic
        fun createAdsCollectionModel(): MutableLiveData<AdvertisingEntityModel> = MutableLiveData()
    }
}
