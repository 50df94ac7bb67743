/*
 * Hosts the new-user coupon view on the home page and lets it decide when it appears.
 * bindNewCoupon asks HomeCouponView to fetch coupon data and supplies three callbacks: showing
 * expands the view and reports a SHOW event, collapsing shrinks it, and a coupon tap reports a
 * CLICK event built from the same floor fields.
 */
package com.zalleren.android.business.home.main.floor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.zalleren.android.R
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.entity.home.HomeFloorEntity
import com.zalleren.android.ui.view.coupon.HomeCouponView

class HomeNewCouponCard(context: Context, val attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.home_new_coupon, this, true)
    }

    private fun showLayoutHeight(couponView: View, isShowCouponView: Boolean) {
        val couponParams = couponView.layoutParams
        // A collapsed coupon view keeps a height of 1 pixel rather than zero, while a shown one
        // wraps its content.
        couponParams.height = if (isShowCouponView) ViewGroup.LayoutParams.WRAP_CONTENT else 1
        // The params are assigned back and layout requested so the new height takes effect.
        couponView.layoutParams = couponParams
        couponView.requestLayout()
    }

    fun bindNewCoupon(item: HomeFloorEntity, categoryName: String, tabPosition: Int) {
        // 新人优惠券
        val couponView = findViewById<HomeCouponView>(R.id.couponView)
        // Only the show and click callbacks send reports; collapse changes the height alone.
        couponView.fetchCouponData(
            isHomePage = true,
            showCouponCallback = {
                showLayoutHeight(couponView, true)
                val eventObj = ReportUtils.createNewUserCouponEvent(categoryName, tabPosition, item.templateSort, item.templateId)
                ReportUtils.sendReportEvent(eventObj, ECtrLogAction.SHOW)
            },
            collapseCouponCallback = {
                showLayoutHeight(couponView, false)
            },
            onCouponClick = {
                val eventObj = ReportUtils.createNewUserCouponEvent(categoryName, tabPosition, item.templateSort, item.templateId)
                ReportUtils.sendReportEvent(eventObj, ECtrLogAction.CLICK)
            }
        )
    }
}
