package com.zalleren.android.business.flash.alias.category

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telnedor.litbcore.base.livedata.SingleLiveEvent
import com.zalleren.android.business.communityv2.StaticFactoryFunction0
import com.zalleren.android.business.flash.service.HomeFlashDealListRequest
import com.zalleren.android.entity.flash.FlashDealProductEntity
import com.zalleren.android.entity.flash.FlashDealProductInfoItem
import com.zalleren.android.entity.flash.FlashProductParam
import com.zalleren.android.request.RequestResultListener
import com.zalleren.android.request.RequestType
import com.zalleren.android.viewmodel.InjectorUtil
import com.zalleren.android.R
import com.zalleren.android.business.flash.alias.model.FlashRemindInfo
import com.zalleren.android.util.AppUtil
import com.zalleren.android.api.LitbService

/**
 * The products of one category of a flash session (a page of the flash sale), a page at a time:
 * each load answers once in [products] with that page's products, or null when it failed.
 */
class FlashProductViewModel : ViewModel() {
    @Suppress("UNCHECKED_CAST")
    val products by lazy(StaticFactoryFunction0(10) as () -> MutableLiveData<List<FlashDealProductInfoItem>?>)
    /** The page (from 0) the last answer is of. */
    var page = 0
        private set

    /** The reminder last set or cancelled on a deal of this page. */
    val remindInfo: MutableLiveData<FlashRemindInfo> = SingleLiveEvent<FlashRemindInfo>()

    /**
     * Sets or cancels the reminder of a deal not yet on sale: the shop keeps it for the user, and
     * every page of the sale reads it with its deals (remindStatus).
     */
    fun remind(item: FlashDealProductInfoItem, answer: (String, Boolean) -> Any?) {
        val status = !item.remindStatus
        LitbService.with().path("/flashChannel/remind")
            .parameters(listOf("flashId" to item.flashId.orEmpty(), "productId" to item.productId, "remind" to status))
            .post<com.google.gson.JsonObject>({
                item.remindStatus = status
                answer(AppUtil.getAppContext().getString(if (status) R.string.flash_remind_set else R.string.flash_remind_off), true)
                remindInfo.value = FlashRemindInfo(item.productId, item.flashId.orEmpty(), status)
            }, { answer(it.message, false) })
    }

    fun load(param: FlashProductParam) {
        HomeFlashDealListRequest(object : RequestResultListener {
            override fun onSuccess(requestType: RequestType?, result: Any?) {
                page = param.pageIndex
                products.value = (result as? FlashDealProductEntity)?.info.orEmpty()
            }

            override fun onFailure(requestType: RequestType?, result: Any?) {
                products.value = null
            }
        }).get(param)
    }

    companion object {
        /** The screens' view model factory. */
        @JvmStatic
        fun createFactory(): ViewModelProvider.Factory = InjectorUtil.getCartViewModelFactory()

        @JvmStatic
        fun createProductListModule(): MutableLiveData<List<FlashDealProductInfoItem>?> = SingleLiveEvent()
    }
}
