package com.zalleren.android.business.lottery

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalleren.android.model.Advertisement
import com.zalleren.android.request.RequestResultListener
import com.zalleren.android.request.RequestType
import com.zalleren.android.request.advertisement.AdvertisementRequest

/**
 * Loads the lottery entry shown on a page: the first ad of the given ad position, or null when
 * the position has none or the request fails.
 */
class LotteryViewModel : ViewModel() {
    val lotteryConfigResource = MutableLiveData<Advertisement.AdvertisementItem?>()

    fun fetchLotteryInfo(positionId: String) {
        val request = AdvertisementRequest(object : RequestResultListener {
            override fun onSuccess(requestType: RequestType, result: Any?) {
                lotteryConfigResource.value = (result as? Advertisement)?.main_carouselList?.firstOrNull()
            }

            override fun onFailure(requestType: RequestType, result: Any?) {
                lotteryConfigResource.value = null
            }
        })
        request.setPositionId(positionId)
        request.get()
    }
}
