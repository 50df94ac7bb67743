/*
 * Records analytics events for taps and displays on the order list and order detail pages. Each
 * public method fixes a category, label and action for one event and passes them to its own
 * object's private track. That track builds event data and log data through TrackDataManager and
 * inserts both under a page key: "order.orderlist" or "order.orderdetail". The two track copies
 * differ only in that key. copPopupShow takes another path, through ReportUtils. Neither object
 * holds state, so the methods can be called in any order.
 */
package com.zalleren.android.business.order

import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.TrackDataManager
import com.zalleren.android.analytics.bean.ECtrLogAction

object OrderTrackHelper  {
    /**
     * Exposes the nested objects as properties, so callers can write
     * OrderTrackHelper.orderDetail.clickToPay() as well as naming the nested object directly.
     */
    val orderDetail = OrderDetailTrack
    val orderList = OrderListTrack

    object OrderListTrack {
        //订单列表页order detail按钮点击
        fun clickViewDetail() {
            track("click order detail", "订单列表页order detail按钮点击", "click order detail")
        }

        //订单列表页customer service按钮点击
        fun clickCustomerService() {
            track("click customer service", "订单列表页customer service按钮点击", "click customer service")
        }

        //订单列表页track按钮点击
        fun clickTrack() {
            track("click track", "订单列表页track按钮点击", "click track")
        }

        //订单列表页track详情点击
        fun clickViewTrackDetail() {
            track("click track", "订单列表页track按钮点击", "click track")
        }

        //订单列表页Confirm Delivery按钮点击
        fun clickListConfirmDelivery() {
            track(
                "click Confirm Delivery", "订单列表页Confirm Delivery按钮点击",
                "click Confirm Delivery"
            )
        }

        //订单列表页offline info按钮点击
        fun clickOfflineInfo() {
            track("click offline info", "订单列表页离线支付信息按钮点击", "click offline info")
        }

        //订单列表页to pay按钮点击
        fun clickToPay() {
            track("click to pay", "订单列表页to pay按钮点击", "click to pay")
        }

        //订单列表页客服回复提示点击
        fun clickCsTips(){
            track("click CS tips", "订单列表页客服回复提示点击", "click CS tips")
        }


        //订单列表页review按钮点击
        fun clickReview() {
            track("click review", "订单列表页review按钮点击", "click review")
        }

        /**
         * Callers pass the label second and the action third. The generate calls take category,
         * action, label, so the order is swapped here: clickReview gives category "click review",
         * action "click review" and the Chinese page text as label. Every event is inserted with
         * the same 40 and "track_type_event" arguments.
         */
        private fun track(category: String?, eventLabel: String?, eventAction: String?) {
            try {
                TrackDataManager.getInstance().insertTrackData(40, "track_type_event",
                    "order.orderlist",
                    TrackDataManager.getInstance().generateEventTrackData(category, eventAction, eventLabel),
                    TrackDataManager.getInstance().generateEventLogData(category, eventAction, eventLabel)
                )
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    object OrderDetailTrack {
        //订单详情页customer service按钮点击
        fun clickCustomerService() {
            track(
                "click customer service",
                "订单详情页customer service按钮点击",
                "click customer service"
            )
        }
        //订单详情页right CS icon点击
        fun clickHelperService() {
            track(
                "click cs icon",
                "订单详情页右上CS图标点击",
                "click cs icon"
            )
        }

        //订单详情页track按钮点击
        fun clickTrack() {
            track("click track", "订单详情页track按钮点击", "click track")
        }

        //订单详情页Confirm Delivery按钮点击
        fun clickConfirmPackage() {
            track(
                "click Confirm Delivery", "订单详情页Confirm Delivery按钮点击",
                "click Confirm Delivery"
            )
        }

        //订单详情页offline info按钮点击
        fun clickOfflineInfo() {
            track("click offline info", "订单详情页离线支付信息按钮点击", "click offline info")
        }

        //订单详情页review按钮点击
        fun clickReview() {
            track("click review", "订单详情页review按钮点击", "click review")
        }

        //订单详情页view detail按钮点击
        fun clickViewDetail() {
            track("click view detail", "订单详情页view detail按钮点击", "click view detail")
        }

        //订单详情页cancel按钮点击
        fun clickCancelOrder() {
            track("click cancel order", "订单详情页cancel按钮点击", "click cancel order")
        }

        //订单详情页to pay按钮点击
        fun clickToPay() {
            track("click to pay", "订单详情页to pay按钮点击", "click to pay")
        }

        /**
         * The CSP methods use a separate naming scheme: the category is a button or feature name,
         * and the action is the bare verb "click" or "show".
         */
        fun cspClickFeatureATrack() {
            track("CSPAbutton", "CSPAbutton_click_android", "click")
        }
        /**
         * For type "X" this logs category "X", label "X_show_android" and action "show".
         * cspClickTrack does the same with "_click_android" and "click".
         */
        fun cspShowTrack(type:String) {
            track(type, "${type}_show_android", "show")
        }
        fun cspClickTrack(type:String) {
            track(type, "${type}_click_android", "click")
        }
        fun cspSubmitClickFeatureATrack(){
            track("CSPAsubmit", "CSPAsubmit_click_android", "click")
        }

        //订单详情页，pop的埋点
        fun copPopupShow(eventType:String,mp:String){
            // Does not use track or TrackDataManager. The arguments are passed to createCopEvent
            // in the reverse order, mp first and then eventType, and the event is sent with the
            // SHOW action.
            val event = ReportUtils.createCopEvent(mp, eventType)
            ReportUtils.sendReportEvent(event, ECtrLogAction.SHOW)
        }

        /**
         * Same as the list page's track except for the page key "order.orderdetail". Exceptions
         * are printed and swallowed in the same way.
         */
        private fun track(category: String?, eventLabel: String?, eventAction: String?) {
            try {
                TrackDataManager.getInstance().insertTrackData(
                    40, "track_type_event",
                    "order.orderdetail",
                    TrackDataManager.getInstance().generateEventTrackData(category, eventAction, eventLabel),
                    TrackDataManager.getInstance().generateEventLogData(category, eventAction, eventLabel)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
