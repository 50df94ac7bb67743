package com.zalleren.android.ui.view.detailcouponview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.base.click.BaseViewClickListener
import com.zalleren.android.R

/**
 * The coupon line of a product page: the product's coupons in one line ("US$5 On orders over
 * US$50 · 10% off"); hidden while there is none. A tap hands the coupons to [onCouponClick].
 */
class DetailCouponView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    var onCouponClick: ((List<CouponBean>) -> Unit)? = null

    var coupons: List<CouponBean> = emptyList()
        private set

    init {
        visibility = View.GONE
        setOnClickListener(BaseViewClickListener(this, 3))
    }

    fun setCoupons(list: List<CouponBean>) {
        coupons = list
        text = list.joinToString(" · ") { describe(it) }
        visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
    }

    /** One coupon: its amount (and threshold), its percentage, its quantity or free shipping. */
    private fun describe(coupon: CouponBean): String = when (coupon.type) {
        CouponType.PRICE -> coupon.currency + (coupon.condition?.takeIf { it > 0 }
            ?.let { " " + context.getString(R.string.on_orders_over, it.toString()) } ?: "")
        CouponType.OFF -> context.getString(R.string.pdp_off, 100 - (coupon.off ?: 100))
        CouponType.FULL_QTY -> coupon.currency + " " + context.getString(R.string.buy_or_more_items, coupon.limitMinQty.toString())
        CouponType.SHIPPING -> context.getString(R.string.off_shipping_promotion)
    }

    companion object {
        /** The line tapped: its coupons go to the page's coupon callback. */
        @JvmStatic
        fun onCouponViewClick(view: DetailCouponView, v: View?) {
            view.onCouponClick?.invoke(view.coupons)
        }
    }
}
