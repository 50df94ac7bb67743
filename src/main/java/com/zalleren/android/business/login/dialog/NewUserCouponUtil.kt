/*
 * Fetches new-user coupons and, when the response holds at least one, shows them in a dialog on
 * the application's current top activity. Both public methods send a QueryNewUserCouponRequest,
 * cast the success data to CouponListInfo and call showCouponDialog, which adds one
 * DialogCouponView per coupon. If the top activity is finishing or destroyed, showCouponDialog
 * retries itself through a Handler; once shown, it posts a sticky bus event. Within this file,
 * show and click reports are sent only for the invite type, and onOkClick dismisses the dialog.
 */
package com.zalleren.android.business.login.dialog

import com.zalleren.android.ui.widget.ViewActionListener
import android.os.Handler
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.telnedor.litbcore.utils.LogUtils
import com.zalleren.android.R
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.api.LitbError
import com.zalleren.android.application.BoxApplication
import com.zalleren.android.base.LITBDialog
import com.zalleren.android.entity.coupon.Coupon
import com.zalleren.android.entity.coupon.CouponListInfo
import com.zalleren.android.model.BusEvent
import com.zalleren.android.request.RequestResultListener
import com.zalleren.android.request.RequestType
import com.zalleren.android.request.user.QueryNewUserCouponRequest
import com.zalleren.android.ui.view.detailcouponview.CouponBean
import com.zalleren.android.util.CurrencyUtil
import org.greenrobot.eventbus.EventBus

class NewUserCouponUtil {
    private fun addCouponView(coupon: Coupon, llCoupon: LinearLayout) {
        // A null discount counts as 0, so the 100 - off value passed to CouponBean below is 100; a
        // discount of 20 gives 80.
        val off = coupon.coupon_discount ?: 0
        // Uses the coupon's own currency code when present, else the default from CurrencyUtil.
        val currency = if (!coupon.currencyCode.isNullOrEmpty()) {
            CurrencyUtil.getCurrency(coupon.currencyCode)
        } else {
            CurrencyUtil.currency
        }
        val price = coupon.coupon_amount
        val condition = coupon.coupon_minimum_order
        val type = CouponBean.converType(coupon.coupon_kind)
        val couponBean = CouponBean(
            currency,
            price,
            condition,
            type,
            100 - off,
            coupon.coupon_expire_date,
            false,
            coupon.coupon_start_date, coupon.currencyCode, coupon.limitMinQty
        )
        val dialogCouponView =
            DialogCouponView(BoxApplication.getInstance().topActivity)
        dialogCouponView.setData(couponBean)
        llCoupon.addView(dialogCouponView)
    }

    private fun showCouponDialog(
        info: CouponListInfo,
        handler: Handler,
        type: RequestType?
    ) {
        val dialog =
            LITBDialog(BoxApplication.getInstance().topActivity)
        dialog.setContentView(R.layout.dailog_register_newuser_coupon)
        val llCoupon = dialog.findViewById<LinearLayout>(R.id.llCoupon)
        dialog.findViewById<View>(R.id.okbut).setOnClickListener(ViewActionListener(dialog, type, 27))
        // Only the invite flow replaces the layout's title and description; other types keep the
        // layout text.
        if (type == RequestType.TYPE_INVITE) {
            val tvTitle = dialog.findViewById<TextView>(R.id.tvTitle)
            tvTitle.text = tvTitle.resources.getString(R.string.Congratulation)
            val tvDesc = dialog.findViewById<TextView>(R.id.tvDesc)
            tvDesc.text = tvTitle.resources.getString(R.string.You_have_registered_and_got_the_new_user_coupons_through_the_sharing_of_your_friends_enjoy_shopping_now)

        }
        // The !! holds because both callers reach here only with a non-null, non-empty list;
        // llCoupon must exist in the dialog layout or this throws.
        for (coupon in info.couponList!!) {
            addCouponView(coupon, llCoupon!!)
        }
        // topActivity is read again here, and the dialog is shown only while that activity is
        // neither finishing nor destroyed.
        if (!BoxApplication.getInstance().topActivity.isFinishing
            && !BoxApplication.getInstance().topActivity.isDestroyed
        ) {
            val busEvent = BusEvent("bus_event_home_new_coupon")
            busEvent.data = true
            // postSticky keeps the latest event of this class for subscribers that register later;
            // it is posted only when the dialog is actually shown.
            EventBus.getDefault().postSticky(busEvent)
            dialog.show()
            if (type == RequestType.TYPE_INVITE) {
                //分享领取优惠券
                ReportUtils.sendReportEvent(ReportUtils.createInviteCouponPopup(), ECtrLogAction.SHOW)

            }
        } else {
            // 顶部 Activity 不可用时稍后重试
            handler.postDelayed({
                // Each retry rebuilds the dialog and every coupon view after 300 ms, with no limit
                // on attempts, until a top activity is usable.
                showCouponDialog(info, handler, type)
            }, 300)
            LogUtils.d("showCouponDialog  topActivity.isFinishing")
        }
    }

    /**
     * 显示领取优惠券弹窗
     */
    fun showCouponPopup() {
        val requestNewUserCoupon =
            QueryNewUserCouponRequest(
                RequestType.TYPE_INVITE,
                object : RequestResultListener {
                    override fun onSuccess(
                        type: RequestType?,
                        data: Any?,
                    ) {
                        val info = data as CouponListInfo?
                        if (info != null && info.hasCoupon && info.couponList != null && info.couponList!!.size > 0) {
                            // Handler() binds to the calling thread's Looper, so this callback
                            // must run on a thread that has one, and retries run there too.
                            val handler = Handler()
                            showCouponDialog(info, handler, RequestType.TYPE_INVITE)
                        }
                    }
                })
        // Both popup methods call queryHomeNewUserCoupon and differ only in request type, which
        // decides the dialog text and reporting.
        requestNewUserCoupon.queryHomeNewUserCoupon()
    }

    /**
     * 显示首页ui
     */
    fun showPopupTips() {
        val homeUserCoupon = QueryNewUserCouponRequest(RequestType.TYPE_QUERY_NEW_USER_COUPON_HOME,
            object : RequestResultListener {
                // Failures of the home query are ignored: no dialog is shown and nothing is
                // retried.
                override fun onFailure(litbError: LitbError?) {}

                override fun onSuccess(
                    type: RequestType?,
                    data: Any?
                ) {
                    val info = data as CouponListInfo?
                    if (info != null && info.hasCoupon && info.couponList != null && info.couponList!!.size > 0) {
                        val handler = Handler()
                        showCouponDialog(info, handler, RequestType.TYPE_QUERY_NEW_USER_COUPON_HOME)
                    }
                }

                override fun onFailure(type: RequestType?, data: Any?) {}
            })
        homeUserCoupon.queryHomeNewUserCoupon()
    }

    companion object {
        /** OK: the coupon dialog closes; the click is reported only for the invite flow. */
        @JvmStatic
        fun onOkClick(dialog: LITBDialog, type: RequestType?, view: View) {
            dialog.dismiss()
            if (type == RequestType.TYPE_INVITE) {
                ReportUtils.sendReportEvent(ReportUtils.createInviteCouponPopup(), ECtrLogAction.CLICK)
            }
        }
    }
}
