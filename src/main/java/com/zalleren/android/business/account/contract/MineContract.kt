/*
 * Defines the contract between a personal-center screen and its presenter. The presenter's get
 * calls fetch order, coupon, favorite, viewed, message, ticket, notification and banner data, and
 * the view's show calls display the results, with loading and error signals around them. Two
 * fetches, the ticket unread count and the notification, are suspend functions and must run in a
 * coroutine.
 */
package com.zalleren.android.business.account.contract

import com.zalleren.android.business.TicketUnReadBean
import com.zalleren.android.business.account.PersonalNotification
import com.zalleren.android.business.order.bean.OrderItemInfo
import com.zalleren.android.model.Advertisement

interface MineContract {
    interface MineView {
        fun loading(isShow: Boolean)
        fun showErrorToast()
        /**
         * Four order counts by status, in the order unpaid, to ship, shipped and needing review.
         */
        fun showCountOfOrders(unpaid: Int, toShipped:Int, shipped:Int, needReviews:Int)
        fun showPendingOrderInfo(pendingOrder: OrderItemInfo?)
        fun showCouponCount(couponsCount: Int)
        fun showFavoriteCount(collectionCount: Int?)
        fun showViewedCount(viewedCount: Int)
        /**
         * Despite its name, the parameter is a flag that tells whether unread messages exist.
         */
        fun showHasNewMessage(noReadCount: Boolean)
        fun showLoginView()
        fun showUnLoginView()
        fun showPost(isShow: Boolean)
        fun showNewUserCoupon(fixed_value: String?)
        fun showNotification(contentData: PersonalNotification?)
        fun showTicketUnReadCount(ticketUnReadBean: TicketUnReadBean?)
        fun showAdvertiseBanner(advertise: Advertisement?)
        fun showUserName(name: String?)
    }

    interface MinePresenter {
        fun getPendingOrders()
        fun getOrderCount()
        fun getCouponCount()
        fun getFavoriteCount()
        fun getViewedCount()
        fun isHaveNewMessage()
        suspend fun getTicketUnReadCount()
        fun getNewUserCoupon()
        suspend fun getNotification()
        fun getAdvertiseBanner()
    }
}
