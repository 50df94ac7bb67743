/*
 * Draws one coupon card inside a dialog. The constructor inflates the layout into this
 * RelativeLayout, and each setData call passes a CouponBean through initView to initBackground.
 * That method writes the validity dates, then styles the card by coupon type. Each type branch
 * picks a background drawable, a condition string and a text color, and shows either an amount
 * with an enlarged currency symbol or a percent-off label. The binding is the only state, and each
 * call rewrites the views its branch touches.
 */
package com.zalleren.android.business.login.dialog

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.zalleren.android.R
import com.zalleren.android.databinding.LayoutDialogUserCouponBinding
import com.zalleren.android.extensions.toLocalPrice
import com.zalleren.android.extensions.toSymbolLeftPrice
import com.zalleren.android.ui.view.detailcouponview.CouponBean
import com.zalleren.android.ui.view.detailcouponview.CouponType
import com.zalleren.android.util.AppUtil
import com.zalleren.android.util.CurrencyUtil
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 弹窗中的优惠券视图
 */
class DialogCouponView : RelativeLayout {
    /**
     * Set in the three-argument constructor, which the other two reach by chaining, so it is ready
     * before setData can run.
     */
    lateinit var binding: LayoutDialogUserCouponBinding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val inflater = LayoutInflater.from(context)
        // attachToParent is true, so the inflated layout becomes a child of this view rather than
        // a separate root.
        binding = LayoutDialogUserCouponBinding.inflate(inflater, this, true)
    }

    /**
     * The coupon's type decides everything after the date line; a type that matches no branch
     * leaves the other views as they were, with only the dates and the hidden shipping icon
     * updated.
     */
    private fun initBackground(data: CouponBean) {
        // The pattern uses the device's default locale and time zone, so the same timestamp can
        // print as different days on devices in different zones.
        val dateFormat: DateFormat = SimpleDateFormat("dd/MM/yyyy")
        // startDate and expireDate go to Date as epoch milliseconds, giving a start - end range in
        // day/month/year form.
        binding.tvBottomExpireDate.text = (dateFormat.format(Date(
            data.startDate
        ))) + " - " + dateFormat.format(Date(data.expireDate))
        // Reset first because only the percent-off paths below make the icon visible; without
        // this, a reused view showing a priced coupon would keep a stale icon.
        binding.tvShippingIcon.visibility = View.GONE
        when (data.type) {
            CouponType.FULL_QTY -> {
                binding.imageBg.setBackgroundResource(R.drawable.coupon_red_bg)
                binding.tvCondition.text = context.getString(
                    R.string.buy_or_more_items,
                    data.limitMinQty.toString()
                )

                val tagText = SpannableString(data.currency)
                var lastPriceIndex: Int
                if (data.currencyCode.isNullOrEmpty()) {
                    lastPriceIndex = tagText.indexOf(CurrencyUtil.symbol)
                } else {
                    val localCurrencySymbol = CurrencyUtil.getSymbol(data.currencyCode)
                    lastPriceIndex = tagText.indexOf(localCurrencySymbol)
                }
                tagText.setSpan(
                    AbsoluteSizeSpan(
                        AppUtil.DensityUtil.sp2px(
                            binding.imageBg.context,
                            18f
                        )
                    ),
                    if (lastPriceIndex == -1) 0 else lastPriceIndex,
                    tagText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // A null price counts as 0.0, so a coupon with no price falls to the percent-off
                // label and shows the shipping icon.
                if ((data.price ?: 0.0) > 0.0) {
                    val tagText = SpannableString(data.currency)
                    // This lookup uses the coupon's own currency code when present, else the default symbol.
                    val localCurrencySymbol: String = if (data.currencyCode.isNullOrEmpty()) CurrencyUtil.symbol else CurrencyUtil.getSymbol(data.currencyCode)
                    val lastPriceIndex = tagText.indexOf(localCurrencySymbol)
                    // Enlarges the text to 18 sp from the first occurrence of the currency symbol
                    // to the end, converted to pixels because AbsoluteSizeSpan's int form takes
                    // pixels; in a four-character currency string with the symbol at index 2,
                    // characters 2 and 3 grow, and if the symbol is absent indexOf gives -1 and
                    // the span starts at 0, enlarging the whole string.
                    tagText.setSpan(
                        AbsoluteSizeSpan(
                            AppUtil.DensityUtil.sp2px(
                                binding.imageBg.context,
                                18f
                            )
                        ),
                        if (lastPriceIndex == -1) 0 else lastPriceIndex,
                        tagText.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.tvCurrency.text = tagText
                    binding.tvPrice.text = (data.price ?: 0.0).toLocalPrice()
                } else {
                    // A null off becomes 0, so the label then reads 0 followed by the percent_off
                    // string.
                    binding.tvPrice.text =
                        (data.off ?: 0).toString() + context.getString(R.string.percent_off)
                    binding.tvShippingIcon.visibility = View.VISIBLE
                }


                binding.tvCondition.setTextColor(Color.parseColor("#E33124"))
                binding.tvPrice.setTextColor(Color.parseColor("#E33124"))
                binding.tvCurrency.setTextColor(Color.parseColor("#E33124"))
            }

            // OFF always shows a percentage and never touches tvCurrency or the shipping icon, so
            // those keep their layout or earlier state.
            CouponType.OFF -> {
                binding.tvCondition.text = context.getString(
                    R.string.on_orders_over,
                    data.condition?.toSymbolLeftPrice().toString()
                )
                binding.tvPrice.text =
                    (data.off ?: 0).toString() + context.getString(R.string.percent_off)
                binding.imageBg.setBackgroundResource(R.drawable.coupon_yellow_bg)
                binding.tvCondition.setTextColor(Color.parseColor("#EA8B0F"))
                binding.tvPrice.setTextColor(Color.parseColor("#EA8B0F"))
            }

            // PRICE always shows an amount with no percent-off fallback; a null price is formatted
            // as 0.0.
            CouponType.PRICE -> {
                binding.imageBg.setBackgroundResource(R.drawable.coupon_red_bg)
                binding.tvCondition.text = context.getString(
                    R.string.on_orders_over,
                    data.condition?.toSymbolLeftPrice().toString()
                )

                val tagText = SpannableString(data.currency)
                val localCurrencySymbol: String = if (data.currencyCode.isNullOrEmpty()) {
                    CurrencyUtil.symbol
                } else {
                    CurrencyUtil.getSymbol(data.currencyCode)
                }
                val lastPriceIndex = tagText.indexOf(localCurrencySymbol)
                // Same symbol-to-end 18 sp span as in the FULL_QTY branch, starting at 0 when the
                // symbol is not found.
                tagText.setSpan(
                    AbsoluteSizeSpan(
                        AppUtil.DensityUtil.sp2px(
                            binding.imageBg.context,
                            18f
                        )
                    ),
                    if (lastPriceIndex == -1) 0 else lastPriceIndex,
                    tagText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.tvCurrency.text = tagText
                binding.tvPrice.text = (data.price ?: 0.0).toLocalPrice()

                binding.tvCondition.setTextColor(Color.parseColor("#E33124"))
                binding.tvPrice.setTextColor(Color.parseColor("#E33124"))
                binding.tvCurrency.setTextColor(Color.parseColor("#E33124"))
            }

            // SHIPPING follows the FULL_QTY pattern: a positive price shows the amount, otherwise
            // the percent label and the shipping icon; it is the only branch that also colors that
            // icon.
            CouponType.SHIPPING -> {
                binding.imageBg.setBackgroundResource(R.drawable.coupon_blue_bg)
                binding.tvCondition.text = context.getString(
                    R.string.on_product_total_price_over,
                    data.condition?.toSymbolLeftPrice().toString()
                )

                if ((data.price ?: 0.0) > 0.0) {
                    val tagText = SpannableString(data.currency)
                    // Like FULL_QTY, the symbol search uses data.currencyCode when present, else
                    // the default currency.
                    val localCurrencySymbol: String = if (data.currencyCode.isNullOrEmpty()) CurrencyUtil.symbol else CurrencyUtil.getSymbol(data.currencyCode)
                    val lastPriceIndex = tagText.indexOf(localCurrencySymbol)
                    tagText.setSpan(
                        AbsoluteSizeSpan(
                            AppUtil.DensityUtil.sp2px(
                                binding.imageBg.context,
                                18f
                            )
                        ),
                        if (lastPriceIndex == -1) 0 else lastPriceIndex,
                        tagText.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.tvCurrency.text = tagText
                    binding.tvPrice.text = (data.price ?: 0.0).toLocalPrice()
                } else {
                    binding.tvPrice.text =
                        (data.off ?: 0).toString() + context.getString(R.string.percent_off)
                    binding.tvShippingIcon.visibility = View.VISIBLE
                }

                binding.tvCondition.setTextColor(Color.parseColor("#1273DD"))
                binding.tvPrice.setTextColor(Color.parseColor("#1273DD"))
                binding.tvCurrency.setTextColor(Color.parseColor("#1273DD"))
                binding.tvShippingIcon.setTextColor(Color.parseColor("#1273DD"))
            }
        }
    }


    private fun initView(data: CouponBean) {
        initBackground(data)
    }

    /**
     * Public entry point; each call rebinds every view the coupon's type branch touches, so one
     * view can be reused for another coupon.
     */
    fun setData(data: CouponBean) {
        initView(data)
    }
}
