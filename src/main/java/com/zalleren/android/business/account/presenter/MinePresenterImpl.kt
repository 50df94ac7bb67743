package com.zalleren.android.business.account.presenter

import android.view.View
import com.velsatia.protoapi.order.GetAllOrderListFakeResp
import com.velsatia.protoapi.order.GetAllOrderListReq
import com.velsatia.protoapi.order.OrderGrpc
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.bean.CTRLogBean
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.api.LitbError
import com.zalleren.android.application.UserInfoManager
import com.zalleren.android.business.account.contract.MineContract
import com.zalleren.android.business.order.bean.OrderItemInfo
import com.zalleren.android.business.order.bean.OrderStatusEnum
import com.zalleren.android.config.grpcClient
import com.zalleren.android.config.rpcSuccess
import com.zalleren.android.model.Advertisement
import com.zalleren.android.model.NarrowSearchResult
import com.zalleren.android.request.favorite.FavoritesGetRequest
import com.zalleren.android.ui.fragment.BaseWaterFallFragment
import com.zalleren.android.request.RequestResultListener
import com.zalleren.android.request.RequestType
import com.zalleren.android.request.advertisement.AdvertisementRequest
import com.zalleren.android.util.AppUtil
import com.zalleren.android.util.BrowseHistory
import com.zalleren.android.util.FileUtil
import com.zalleren.grpc.observer.RpcStreamObserver

/**
 * The account page's data: the signed-in user's name, order counts by state and the oldest unpaid
 * order (Order gRPC), wish list and browse history sizes, the new-message flag and the page's ad
 * banner; and its reports (CTR "myaccount" events, each banner and notification shown once).
 * The coupon count, ticket count, new-user coupon and notifications have no call in this build:
 * their views keep what they show.
 */
class MinePresenterImpl(private val view: MineContract.MineView) : MineContract.MinePresenter {

    /** Positions of notifications already reported as shown. */
    val notificationReportRecord = mutableListOf<Int>()

    /** Positions of banner items already reported as shown. */
    val bannerReportRecord = mutableListOf<Int>()

    /** Signed in: the user's name and every count; signed out: the sign-in header. */
    fun refresh() {
        if (AppUtil.isLogin()) {
            view.showLoginView()
            view.showUserName(FileUtil.loadString("pref_nickname_or_defaultname").takeUnless { it.isNullOrEmpty() }
                ?: UserInfoManager.getInstance().userInfo?.email.orEmpty())
            getOrderCount()
            getPendingOrders()
            getFavoriteCount()
            isHaveNewMessage()
        } else {
            view.showUnLoginView()
            view.showPendingOrderInfo(null)
            view.showCountOfOrders(0, 0, 0, 0)
            view.showFavoriteCount(0)
            view.showHasNewMessage(false)
        }
        getViewedCount()
    }

    private fun loadOrders(status: String, pageSize: Int, success: (GetAllOrderListFakeResp) -> Unit) {
        val req = GetAllOrderListReq.newBuilder().setPage(1).setPageSize(pageSize).setOrderStatus(status).build()
        OrderGrpc.newStub(grpcClient).getAllOrderList(req, object : RpcStreamObserver<GetAllOrderListFakeResp>() {
            override fun onResponse(response: GetAllOrderListFakeResp) {
                if (rpcSuccess(response.result?.code)) success(response)
            }

            override fun onError(message: String?) {}
        })
    }

    /** The oldest unpaid order, or none. */
    override fun getPendingOrders() {
        loadOrders(OrderStatusEnum.UNPAID.code.toString(), 1) { resp ->
            view.showPendingOrderInfo(resp.data.orderSummaryList.firstOrNull()?.let { OrderItemInfo.mapper(it) })
        }
    }

    /** Orders unpaid, being prepared, shipped and received (to review). */
    override fun getOrderCount() {
        loadOrders("", 1) { resp ->
            val counts = resp.data.orderCountList
            fun count(state: OrderStatusEnum) = counts.filter { state.equalsStatus(it.orderStatus) }.sumOf { it.count }
            view.showCountOfOrders(count(OrderStatusEnum.UNPAID), count(OrderStatusEnum.PROCESSING),
                count(OrderStatusEnum.SHIPPED), count(OrderStatusEnum.RECEIVED))
        }
    }

    override fun getCouponCount() {}

    /** The account's wish list size: the server's total, as the wish list pages the account's favourites. */
    override fun getFavoriteCount() = FavoritesGetRequest(object : RequestResultListener {
        override fun onSuccess(requestType: RequestType?, result: Any?) =
            view.showFavoriteCount((result as? NarrowSearchResult)?.total?.toIntOrNull())
    }).get(1, 1, BaseWaterFallFragment.joinedFields, false)

    override fun getViewedCount() = view.showViewedCount(BrowseHistory.getInstance().totalCount)

    override fun isHaveNewMessage() = view.showHasNewMessage(FileUtil.loadBoolean("pref_have_new_msg", false))

    override suspend fun getTicketUnReadCount() {}

    override fun getNewUserCoupon() {}

    override suspend fun getNotification() = view.showNotification(null)

    /** The account page's ad position; no ads hide the banner. */
    override fun getAdvertiseBanner() {
        val request = AdvertisementRequest(object : RequestResultListener {
            override fun onSuccess(requestType: RequestType?, result: Any?) {
                view.showAdvertiseBanner((result as? Advertisement)?.takeIf { it.main_carouselList.isNotEmpty() })
            }

            override fun onFailure(litbError: LitbError?) = view.showAdvertiseBanner(null)
        })
        request.setPositionId(AD_POSITION)
        request.get()
    }

    private fun report(entity: String, area: String, action: ECtrLogAction, id: String? = null) =
        ReportUtils.sendReportEvent(CTRLogBean("myaccount", entity, area).apply { pid = id }, action)

    fun gATrackShow(header: View) = report("header", "firstrow", ECtrLogAction.SHOW)
    fun reportTabShow() = report("tab", "recommend_viewed", ECtrLogAction.SHOW)
    fun reportTabClick(position: Int) = report("tab", "recommend_viewed", ECtrLogAction.CLICK, position.toString())
    fun trackMessageShow() = report("message", "firstrow", ECtrLogAction.SHOW)
    fun trackMessageClick() = report("message", "firstrow", ECtrLogAction.CLICK)
    fun trackNpsShow() = report("nps", "feedback", ECtrLogAction.SHOW)
    fun trackNpsClick() = report("nps", "feedback", ECtrLogAction.CLICK)
    fun trackNpsClaim(score: String, time: String) =
        ReportUtils.sendReportEvent(ReportUtils.createNpsOptEvent("myaccount").apply { pos = score; key = time }, ECtrLogAction.CLICK)
    fun trackNotificationShow(id: String) = report("notification", "notification", ECtrLogAction.SHOW, id)
    fun trackNotificationClick(id: String) = report("notification", "notification", ECtrLogAction.CLICK, id)
    fun trackAdBannerShow(adId: String) = report("banner", "banner", ECtrLogAction.SHOW, adId)
    fun trackAdBannerClick(uniqueId: String?) = report("banner", "banner", ECtrLogAction.CLICK, uniqueId)

    companion object {
        const val AD_POSITION = "120103"
    }
}
