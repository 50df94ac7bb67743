/*
 * Holds one HomeRequest and one AppCheckInRequest, both built with the same activity. Home-page
 * fetches (tabs, floors, recommended products, community entrance) pass the caller's callbacks
 * straight to whichever HomeRequest is current. cancelBeforeRequest stops everything in flight and
 * swaps in a fresh HomeRequest, so fetches made afterwards go to the new one. Check-in status is
 * read inside a coroutine and turned into a global flag plus an EventBus event. The logo URL and
 * the entrance switch are read from values stored through FileUtil.
 */
package com.zalleren.android.business.home

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalleren.android.api.BaseResultEntity
import com.zalleren.android.api.LitbError
import com.zalleren.android.entity.home.HomeFloorEntity
import com.zalleren.android.entity.home.HomeProductEntity
import com.zalleren.android.entity.home.HomeTabEntity
import com.zalleren.android.model.BusEvent
import com.zalleren.android.request.checkIn.AppCheckInRequest
import com.zalleren.android.ui.activity.BaseActivity
import com.zalleren.android.util.Constants
import com.zalleren.android.util.FileUtil
import org.greenrobot.eventbus.EventBus

class HomePresenter(private val lifecycle: BaseActivity?) {
    var request = HomeRequest(lifecycle)
    var appCheckInRequest = AppCheckInRequest(lifecycle)

    @Synchronized
    fun cancelBeforeRequest() {
        request.cancelAllRequest()
        request = HomeRequest(lifecycle)
    }

    fun fetchHomeTabs(success: (List<HomeTabEntity>) -> Unit, failure: (LitbError) -> Unit) {
        request.fetchHomeTabs(success, failure)
    }

    fun fetchHomeFrontModules(
        tabPosition: Int,
        tabId: String,
        currentCountryCode: String,
        success: (List<HomeFloorEntity>) -> Unit,
        failure: (LitbError) -> Unit
    ) {
        request.fetchHomeFrontModules(tabPosition, tabId, currentCountryCode, success, failure)
    }

    fun fetchHomeRecommendProducts(
        categoryIds: String,
        pageNo: Int,
        currentCountryCode: String,
        success: (Pair<Int, List<HomeProductEntity>>) -> Unit,
        failure: (LitbError) -> Unit,
        loadAggProducts: (Pair<Int, List<MultiItemEntity>>) -> Unit = {},
        tabKey: String = ""
    ) {
        // By default the aggregated-products callback does nothing and tabKey is empty, so callers
        // that need neither can leave them out.
        request.fetchHomeRecommendProducts(categoryIds, pageNo, currentCountryCode, success, failure,loadAggProducts, tabKey)
    }

    suspend fun ifCheckin(callback: (Boolean) -> Unit) {
        runCatching {
            // If the call throws, or returns an object that is not a BaseResultEntity, runCatching
            // catches it, and the callback receives false.
            appCheckInRequest.ifCheck() as BaseResultEntity<AppCheckInRequest.CheckinBean>?
        }.onSuccess {
            // A null result, null info or null flag all count as not checked in.
            callback.invoke(it?.info?.ifCheckIn ?: false)
        }.onFailure {
            callback.invoke(false)
        }
    }

    /** After a login: shows the check-in dot when the user has not checked in today, else hides it. */
    suspend fun loadCheckInPointStatus() {
        ifCheckin { checkedIn ->
            Constants.SHOW_CHECK_IN_POINT = !checkedIn
            EventBus.getDefault().post(BusEvent(if (checkedIn) "HIDE_CHECKIN_POINT" else "SHOW_CHECKIN_POINT"))
        }
    }

    //当前应用首页logo
    fun getLogoUrl(success: (String) -> Unit) {
        val logoUrl = FileUtil.loadString("LITB.APPAPP_INDEX_LOGO")
        // The callback runs synchronously with the stored string, and no network call is made.
        success.invoke(logoUrl)
    }

    /** Whether the community entrance floor is on: the namespace switch [fetchCommunityData] asks about. */
    fun isShowEntrance(): Boolean = FileUtil.loadString("LITB.APPHOME.CUSTOMERSPICKS.APP") == "1"

    /**
     *社区入口模块
     */
    fun fetchCommunityData(onSuccess: (HomeFloorEntity?) -> Unit, onFailure: (String?) -> Unit, tabPosition: Int) = request.fetchCommunityData(onSuccess, onFailure, tabPosition)
}
