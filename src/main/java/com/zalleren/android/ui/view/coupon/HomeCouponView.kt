package com.zalleren.android.ui.view.coupon

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import app.coupon.click.HomeCouponClickListener
import com.zalleren.android.api.LitbError
import com.zalleren.android.api.WebUrlManager
import com.zalleren.android.entity.coupon.Coupon
import com.zalleren.android.entity.coupon.CouponListInfo
import com.zalleren.android.request.RequestResultListener
import com.zalleren.android.request.RequestType
import com.zalleren.android.request.user.QueryNewUserCouponRequest
import com.zalleren.android.util.CurrencyUtil

/**
 * The new-user coupon floor of the home page: it asks the server for the user's new-user
 * coupons and, when there are any, shows one chip per coupon (amount or percentage off and the
 * minimum order) in a sideways row; with none it asks its host to collapse it. A tap opens the
 * coupon page.
 */
class HomeCouponView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    private val row = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }

    init {
        isHorizontalScrollBarEnabled = false
        addView(row)
    }

    /**
     * Loads the coupons. showCouponCallback runs when coupons are shown, collapseCouponCallback
     * when there are none or the query failed; onCouponClick / onFinish run after a tap.
     */
    fun fetchCouponData(
        isHomePage: Boolean,
        showCouponCallback: () -> Unit = {},
        collapseCouponCallback: () -> Unit = {},
        onCouponClick: (() -> Unit)? = null,
        onFinish: (() -> Unit)? = null
    ) {
        val clicked: () -> Unit = { onCouponClick?.invoke(); onFinish?.invoke() }
        val type = if (isHomePage) RequestType.TYPE_QUERY_NEW_USER_COUPON_HOME else RequestType.TYPE_INVITE
        QueryNewUserCouponRequest(type, object : RequestResultListener {
            override fun onSuccess(type: RequestType?, data: Any?) {
                val coupons = (data as? CouponListInfo)?.takeIf { it.hasCoupon }?.couponList
                if (coupons.isNullOrEmpty()) {
                    collapseCouponCallback()
                } else {
                    show(coupons, clicked, onFinish)
                    showCouponCallback()
                }
            }

            override fun onFailure(litbError: LitbError?) {
                collapseCouponCallback()
            }

            override fun onFailure(type: RequestType?, data: Any?) {
                collapseCouponCallback()
            }
        }).queryHomeNewUserCoupon()
    }

    private fun show(coupons: List<Coupon>, clicked: () -> Unit, onFinish: (() -> Unit)?) {
        row.removeAllViews()
        // The chips' row: the callbacks, then the coupon page; outside it only onFinish runs.
        row.setOnClickListener(HomeCouponClickListener(this, clicked))
        setOnClickListener(HomeCouponClickListener(onFinish, this))
        val dp = resources.displayMetrics.density
        val adapter = CouponAdapter(coupons, clicked)
        for (i in coupons.indices) {
            val holder = adapter.onCreateViewHolder(row, 0)
            adapter.onBindViewHolder(holder, i)
            row.addView(holder.itemView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT).apply { marginEnd = (8 * dp).toInt() })
        }
    }

    companion object {
        /** A coupon tap: report it through the callback and open the coupon page. */
        @JvmStatic
        fun onCouponClick(view: HomeCouponView, callback: Function0<*>?, clicked: View?): Any {
            callback?.invoke()
            onCouponClick(view, clicked)
            return Unit
        }

        /** A tap outside the chips: only the callback runs. */
        @JvmStatic
        fun onCouponSecondaryClick(view: HomeCouponView, callback: Function0<*>?, clicked: View?): Any {
            callback?.invoke()
            return Unit
        }

        @JvmStatic
        fun onCouponClick(view: HomeCouponView, clicked: View?) {
            (view.context as? Activity)?.let { WebUrlManager.openCoupon(it) }
        }

        @JvmStatic
        fun invokeCallback(callback: Function0<*>?): Any {
            callback?.invoke()
            return Unit
        }
    }
}
