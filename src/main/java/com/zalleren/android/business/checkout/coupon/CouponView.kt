/*
 * Shows one checkout coupon as a card with a price or discount, a condition line, a validity
 * period, a new-user tag and a selection checkbox. Callers pass a CouponReward to bindView, which
 * goes to initBackground; that method fills the dates and checkbox, then calls changeDiscountType
 * for per-type styling and changeInvalid last. Because changeInvalid runs last, its grey colours
 * for an invalid coupon override the type colours. Every bind resets the visibility, text and
 * listeners it touches, so one instance can be rebound with a different coupon.
 */
package com.zalleren.android.business.checkout.coupon

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.telnedor.litbcore.utils.removeDrawableRight
import com.telnedor.litbcore.utils.setDrawableRight
import com.zalleren.android.R
import com.zalleren.android.application.PhoneInfoManager
import com.zalleren.android.common.router.LitbRouter
import com.zalleren.android.ui.view.detailcouponview.CouponBean
import com.zalleren.android.ui.view.detailcouponview.CouponType
import com.zalleren.android.ui.widget.LitbIconView
import com.velsatia.protoapi.order.CouponReward
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date

open class CouponView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr) {
    lateinit var tvDesc: TextView
    lateinit var tvTip: TextView
    lateinit var tv_price: TextView
    lateinit var tvTag: AppCompatTextView
    lateinit var tv_condition: TextView
    lateinit var tvShopNow: TextView
    lateinit var imageBg: View
    lateinit var tv_shipping_fee_types: TextView
    lateinit var tv_off_shipping_fee: TextView
    lateinit var tv_bottom_expire_date: TextView
    lateinit var tv_shipping_icon: LitbIconView
    lateinit var llContainer: LinearLayout
    lateinit var checkBox: CheckBox
    lateinit var llRoot: LinearLayout
    /**
     * Checkbox listener that initBackground reattaches on every bind after it sets the stored
     * selection.
     */
    var listener: CompoundButton.OnCheckedChangeListener? = null
    private var shippingColor = Color.parseColor("#1273DD")
    private var offColor = Color.parseColor("#EA8B0F")
    private var priceColor = Color.parseColor("#E33124")
    /**
     * Size in pixels, 12 times the device's one-dp value, used for both width and height of the
     * arrow drawn after tvDesc.
     */
    val iconHeight: Int by lazy { PhoneInfoManager.instance.oneDP * 12 }
    /**
     * Lazy, so the layout's line limits are first read on the first changeInvalid call, before any
     * setLines(1); later binds restore them after an invalid coupon has collapsed tvDesc to one
     * line.
     */
    private val descMinLines: Int by lazy { tvDesc.minLines }
    private val descMaxLines: Int by lazy { tvDesc.maxLines }

    init {
        View.inflate(context, R.layout.layout_coupon_view, this)

        tv_bottom_expire_date = findViewById(R.id.tv_bottom_expire_date)
        tv_shipping_icon = findViewById(R.id.tv_shipping_icon)
        tvDesc = findViewById(R.id.tvDesc)
        tvTip = findViewById(R.id.tvTip)
        tv_condition = findViewById(R.id.tv_condition)
        imageBg = findViewById(R.id.imageBg)
        tv_price = findViewById(R.id.tv_price)
        tv_shipping_fee_types = findViewById(R.id.tv_shipping_fee_types)
        tv_off_shipping_fee = findViewById(R.id.tv_off_shipping_fee)
        tvTag = findViewById(R.id.tvTag)
        checkBox = findViewById(R.id.checkBox)
        tvShopNow = findViewById(R.id.tvShopNow)
        llRoot = findViewById(R.id.llRoot)
        llContainer = findViewById(R.id.llContainer)
        // "Shop now" opens the home route whatever coupon is bound.
        tvShopNow.setOnClickListener { LitbRouter.goHomeRoute() }
    }

    /**
     * Styles the price, condition text, background and shop-now button for one coupon type; the
     * shipping-only views are hidden and cleared first, so a view rebound from a shipping coupon
     * does not keep them.
     */
    private fun changeDiscountType(discountType: Int, data: CouponReward) {
        tv_off_shipping_fee.visibility = View.GONE
        tv_shipping_fee_types.visibility = View.GONE
        tv_shipping_fee_types.text = ""
        when (CouponBean.converType(discountType)) {
            CouponType.PRICE -> {
                imageBg.setBackgroundResource(R.drawable.coupon_red_bg)
                // The minimum amount is formatted into the string resource; the shown amount is
                // passed through as given.
                tv_condition.text = context.getString(R.string.on_orders_over, data.limitMinAmount)
                tv_price.text = data.showAmount

                tv_condition.setTextColor(priceColor)
                tv_price.setTextColor(priceColor)
                tvShopNow.setTextColor(priceColor)
                tvShopNow.setBackgroundResource(R.drawable.shape_rect_radius4_e33124)
            }
            CouponType.OFF -> {
                tv_price.text = data.showDiscount
                imageBg.setBackgroundResource(R.drawable.coupon_yellow_bg)
                tv_condition.text = context.getString(R.string.on_product_total_price_over, data.limitMinAmount)

                tv_condition.setTextColor(offColor)
                tv_price.setTextColor(offColor)
                tvShopNow.setTextColor(offColor)
                tvShopNow.setBackgroundResource(R.drawable.shape_rect_radius4_ea8b0f)
            }
            CouponType.SHIPPING -> {
                tvShopNow.setTextColor(shippingColor)
                tvShopNow.setBackgroundResource(R.drawable.shape_stroke_radius_4_2d6fff)
                imageBg.setBackgroundResource(R.drawable.coupon_blue_bg)
                tv_condition.text =
                    context.getString(
                        R.string.shipping_fee_over_and_capped,
                        data.limitMinAmount,
                        data.maxDiscountAmountStr
                    )
                // The shipping type works out its percentage from the raw discount; the other
                // types show the server's display strings.
                tv_price.text = getDiscount(data.discount)
                tv_off_shipping_fee.visibility = View.VISIBLE
                // The "only for" line appears only when the list of shipping methods is non-empty,
                // and it is hidden again otherwise.
                if (!(data.validShippingMethods.isNullOrEmpty())) {
                    tv_shipping_fee_types.visibility = View.VISIBLE
                    tv_shipping_fee_types.text =
                        context.getString(R.string.only_for_xx, data.validShippingMethods)
                } else {
                    tv_shipping_fee_types.visibility = View.GONE
                }

                // tv_shipping_icon is hidden in initBackground before this call, so it shows only
                // for shipping coupons.
                tv_shipping_icon.visibility = View.VISIBLE
                tv_condition.setTextColor(shippingColor)
                tv_price.setTextColor(shippingColor)
                tv_off_shipping_fee.setTextColor(shippingColor)
                tv_shipping_fee_types.setTextColor(shippingColor)
                tv_shipping_icon.setTextColor(shippingColor)
            }
            CouponType.FULL_QTY -> {
                imageBg.setBackgroundResource(R.drawable.coupon_red_bg)
                tv_condition.text = context.getString(R.string.buy_or_more_items, data.limitMinQty)
                tv_price.text = data.showDiscount

                tv_condition.setTextColor(priceColor)
                tv_price.setTextColor(priceColor)
                tvShopNow.setTextColor(priceColor)
                tvShopNow.setBackgroundResource(R.drawable.shape_rect_radius4_e33124)
            }
        }
    }

    /**
     * Handles the description, tip and checkbox for valid and invalid coupons. It first undoes the
     * previous bind's tip, line limits, click handler and arrow.
     */
    private fun changeInvalid(data: CouponReward) {
        tvTip.visibility = View.GONE
        tvDesc.minLines = descMinLines
        tvDesc.maxLines = descMaxLines
        tvDesc.setOnClickListener(null)
        tvDesc.removeDrawableRight()
        if (!data.valid) {
            // Line count is only known after layout, so a one-shot global layout listener checks
            // it. If the message wraps, tvDesc collapses to a one-line "detailed information"
            // toggle that shows or hides the full message in tvTip.
            tvDesc.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Starts false because the tip is already shown here, so the first tap hides
                    // it and shows the down arrow.
                    var ref = false
                    if (tvDesc.lineCount > 1) {
                        tvTip.visibility = View.VISIBLE
                        setDrawableRight(R.drawable.ic_up)
                        tvDesc.setOnClickListener {
                            if (ref) {
                                tvTip.visibility = View.VISIBLE
                                setDrawableRight(R.drawable.ic_up)
                            } else {
                                tvTip.visibility = View.GONE
                                setDrawableRight(R.drawable.ic_next)
                            }
                            ref = !ref
                        }
                        tvDesc.setLines(1)
                        tvDesc.text = resources.getString(R.string.detailed_information)
                    }
                    // Removed after the first pass so the collapse runs once per bind and does not
                    // repeat on later layouts.
                    tvDesc.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
            val desColor = Color.parseColor("#999999")
            val descTip = priceColor

            // These grey colours replace the ones set by changeDiscountType, because changeInvalid
            // runs after it.
            tv_condition.setTextColor(desColor)
            tv_price.setTextColor(desColor)
            tv_shipping_fee_types.setTextColor(desColor)
            tv_off_shipping_fee.setTextColor(desColor)
            tv_bottom_expire_date.setTextColor(desColor)
            tv_shipping_icon.setTextColor(desColor)

            tvDesc.setTextColor(descTip)

            checkBox.isEnabled = false
            // Cleared and disabled, so an invalid coupon never stays selected on screen even if
            // data.selected was true.
            checkBox.isChecked = false
            tvTip.text = Html.fromHtml(data.invalidMsg)
            tvTip.setTextColor(descTip)
            tvDesc.text = Html.fromHtml(data.invalidMsg)
            tvDesc.visibility = View.VISIBLE
            imageBg.setBackgroundResource(R.drawable.img_voucher_unavaliable)
            checkBox.visibility = View.GONE
        } else {
            tvDesc.visibility = View.VISIBLE
            checkBox.visibility = View.VISIBLE
            checkBox.isEnabled = true
            // With no message, a fixed category note is shown with no toggle; otherwise tvDesc
            // becomes a toggle that starts collapsed.
            if (data.invalidMsg.isNullOrEmpty()) {
                tvDesc.text = resources.getString(R.string.all_categories_except_some_special_products)
            } else {
                tvDesc.text = resources.getString(R.string.detailed_information)
                setDrawableRight(R.drawable.ic_next)
                // Starts true because the tip starts hidden, so the first tap shows it.
                var ref = true
                tvDesc.setOnClickListener {
                    if (ref) {
                        tvTip.visibility = View.VISIBLE
                        setDrawableRight(R.drawable.ic_up)
                    } else {
                        tvTip.visibility = View.GONE
                        setDrawableRight(R.drawable.ic_next)
                    }
                    ref = !ref
                }
            }
            tvTip.text = data.invalidMsg
            tv_bottom_expire_date.setTextColor(Color.parseColor("#666666"))
            // Only this branch sets the view's own enabled and clickable state, and here
            // data.valid is always true.
            isEnabled = data.valid
            isClickable = data.valid
        }
    }

    /**
     * Turns a discount fraction into the percent taken off, rounded down: "0.8" gives 1 - 0.8 =
     * 0.2, times 100 is 20, so "20%"; "0.655" gives 34.5, shown as "34%". Text that BigDecimal
     * cannot parse gives "%" alone.
     */
    private fun getDiscount(discount: String): String {
        return try {
            val discountDecimal = BigDecimal(discount)
            "${(BigDecimal(1).subtract(discountDecimal).multiply(BigDecimal(100)))
                .setScale(0, BigDecimal.ROUND_DOWN).toInt()}%"
        } catch (e: Exception) {
            "%"
        }
    }

    private fun initBackground(data: CouponReward) {
        var discountType = data.discountType
        // Entries that are not coupons are forced to discount type 1 before CouponBean.converType
        // maps the type.
        if (!data.coupon) {
            discountType = 1
        }
        val format = SimpleDateFormat("dd/MM/yyyy HH:mm")
        // Dates are read as epoch milliseconds. A positive start date shows a "start - expiry"
        // range; otherwise only the expiry is shown after the "expires on" label.
        if (data.startDate > 0) {
            tv_bottom_expire_date.text = "${format.format(Date(data.startDate))} - ${format.format(Date(data.expireDate))}"
        } else {
            tv_bottom_expire_date.text =
                "${resources.getString(R.string.expires_on)} ${format.format(Date(data.expireDate))}"
        }
        tv_shipping_icon.visibility = View.GONE
        // The listener is detached before the stored selection is applied, so binding does not
        // report a check change the user did not make.
        checkBox.setOnCheckedChangeListener(null)
        checkBox.isChecked = data.selected
        checkBox.setOnCheckedChangeListener(listener)
        changeDiscountType(discountType, data)
        if (data.forNewUser) {
            tvTag.visibility = View.VISIBLE
        } else {
            tvTag.visibility = View.GONE
        }
        changeInvalid(data)
    }

    /**
     * Draws the given icon after tvDesc's text at iconHeight by iconHeight.
     */
    fun setDrawableRight(res: Int) {
        tvDesc.setDrawableRight(res, iconHeight, iconHeight)
    }

    open fun bindView(data: CouponReward) {
        initBackground(data)
    }

    fun isCouponSelected(): Boolean {
        return checkBox.isChecked
    }

    /**
     * Sets the checkbox listener directly without storing it in listener, so the next bindView
     * puts the listener field back in its place.
     */
    fun setOnCheckChangeListener(listener: CompoundButton.OnCheckedChangeListener) {
        checkBox.setOnCheckedChangeListener(listener)
    }

    companion object {
        /** Taps on a view that only blocks clicks (IndexedClickRouter 14) stop there. */
        @JvmStatic
        fun onEmptyClick(view: View) = Unit
    }
}
