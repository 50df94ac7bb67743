/*
 * A RecyclerView adapter that turns each coupon into one rounded red text chip built in code. The
 * chip's first line is the percentage or amount off, and the second is the minimum order, in the
 * coupon's currency or the default one. Each chip's click listener is a ClickDispatcher built from
 * the holder and the clicked callback. onCouponViewHolderClick runs a callback and then opens the
 * coupon page from an Activity context.
 */
package com.zalleren.android.ui.view.coupon

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.order.click.ClickDispatcher
import com.zalleren.android.api.WebUrlManager
import com.zalleren.android.entity.coupon.Coupon
import com.zalleren.android.util.CurrencyUtil

/**
 * One chip per coupon: the amount or percentage off and the minimum order. A tap runs clicked
 * and opens the coupon page.
 */
class CouponAdapter(private val coupons: List<Coupon>, private val clicked: () -> Unit) :
    RecyclerView.Adapter<CouponAdapter.ViewHolder>() {

    override fun getItemCount() = coupons.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val dp = parent.resources.displayMetrics.density
        return ViewHolder(TextView(parent.context).apply {
            gravity = Gravity.CENTER
            setTextColor(Color.parseColor("#E33124"))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            setPadding((12 * dp).toInt(), (6 * dp).toInt(), (12 * dp).toInt(), (6 * dp).toInt())
            background = GradientDrawable().apply {
                setColor(Color.parseColor("#FFF1EF"))
                cornerRadius = 6 * dp
            }
        })
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val coupon = coupons[position]
        // A null or empty currency code falls back to CurrencyUtil.currency.
        val currency = if (!coupon.currencyCode.isNullOrEmpty()) CurrencyUtil.getCurrency(coupon.currencyCode)
        else CurrencyUtil.currency
        val discount = coupon.coupon_discount ?: 0
        // A discount from 1 to 99 shows its complement, e.g. 85 reads "15% OFF"; null, 0, or 100
        // and above show coupon_amount instead.
        val value = if (discount in 1..99) "${100 - discount}% OFF" else "$currency${coupon.coupon_amount}"
        // The second line puts the ≥ sign and the currency before the minimum order.
        holder.text.text = "$value\n\u2265 $currency${coupon.coupon_minimum_order}"
        holder.text.setOnClickListener(ClickDispatcher(holder, clicked, 6))
    }

    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text) {
        companion object {
            @JvmStatic
            fun onCouponViewHolderClick(holder: ViewHolder, callback: Function0<*>, view: View) {
                // The callback always runs first, and the coupon page opens only when the view's
                // context is an Activity.
                callback.invoke()
                (view.context as? Activity)?.let { WebUrlManager.openCoupon(it) }
            }
        }
    }
}
