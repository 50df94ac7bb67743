/*
 * Draws one checkout product line: image, name, quantity and price, SKU text, a foldable warning,
 * a new-user price tag and error tips. Calling bindView with isCalLaw first copies the warning
 * messages into expandTips, unExpandTips and isExpand on the OrderProductItemInfo, then draws from
 * those fields. showNoticTips builds the warning text from that state, and onWarnClick flips
 * isExpand on the same item object and rebuilds the text with the title and arrows that bindView
 * handed to the warning's click listener. Because the fold state lives on the item object, it
 * survives a rebind with that same object.
 */
package com.zalleren.android.business.checkout.layouts

import app.listeners.ActionClickListener
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible

import com.zalleren.android.R
import com.zalleren.android.common.image.EImagePlaceholder
import com.zalleren.android.common.image.loadBitmap
import com.zalleren.android.databinding.CheckoutProductListItemBinding
import com.zalleren.android.util.VerticalImageSpan

/**
 * A FrameLayout that inflates its own content on construction, so it can be made from code or from
 * XML.
 */
class OrderProductItemLayout : FrameLayout {

    /**
     * Assigned in initView during construction; left public because onWarnClick in the companion
     * reads tvWarn through it.
     */
    lateinit var binding: CheckoutProductListItemBinding

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // attachToParent is true, so the inflated views become children of this FrameLayout.
        binding = CheckoutProductListItemBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    /**
     * Output is title, then tips, then the message for the current fold state. With a 10-character
     * title and tips of three spaces, the arrow covers index 11 to 12, which is the middle space,
     * so tips must be at least two characters long.
     */
    private fun showNoticTips(
        orderProduct: OrderProductItemInfo,
        noticTips: Spanned,
        tips: String,
        arrowUp: Drawable,
        arrowDown: Drawable
    ): SpannableStringBuilder {
        // Folded shows the short form and unfolded shows the whole message.
        val realText = if (!orderProduct.isExpand) {
            orderProduct.unExpandTips
        } else {
            orderProduct.expandTips
        }
        val builder = SpannableStringBuilder(noticTips)
        builder.append(tips)
        builder.append(realText)
        val span = StyleSpan(Typeface.BOLD)
        val start = builder.length
        builder.setSpan(
            VerticalImageSpan(
                if (!orderProduct.isExpand) {
                    arrowDown as Drawable
                } else {
                    arrowUp as Drawable
                }
            ),
            noticTips.length + 1,
            noticTips.length + 2,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        ) // Arrow icon replaces the second character of the placeholder
        builder.setSpan(span, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE) // Bold tips text
        return builder
    }

    /**
     * Binds through the one-argument bindView, so the warning fields are not prepared from warnMsg
     * here. The grey set here is not undone by a later bindView, except on the price.
     */
    fun bindUnAvailableView(product: OrderProductItemInfo) {
        bindView(product)
        val grayColor = Color.parseColor("#666666")
        binding.tvName.setTextColor(grayColor)
        binding.tvQTY.setTextColor(grayColor)
        binding.tvSKU.setTextColor(grayColor)
        binding.tvPrice.setTextColor(grayColor)
        binding.viewLine.visibility = View.GONE
    }

    /**
     * A line with its warning: the short form folded, the whole message unfolded; with the
     * California notice (isCalLaw) the warning starts unfolded.
     */
    fun bindView(orderProduct: OrderProductItemInfo, isCalLaw: Boolean) {
        // With an empty warnMsg, the tip fields keep whatever they already held.
        if (orderProduct.warnMsg.isNotEmpty()) {
            orderProduct.expandTips = orderProduct.warnMsg
            // A missing short message falls back to the whole message, so folding then changes
            // only the arrow.
            orderProduct.unExpandTips = orderProduct.warnShortMsg.ifEmpty { orderProduct.warnMsg }
            // OR means isCalLaw can only unfold. A line the user already unfolded is never folded
            // again by a rebind.
            orderProduct.isExpand = orderProduct.isExpand || isCalLaw
        }
        bindView(orderProduct)
    }

    fun bindView(orderProduct: OrderProductItemInfo) {
        binding.imageView?.loadBitmap(
            orderProduct.imageUrl,
            EImagePlaceholder.SMALL_LOGO_PH,
            ImageView.ScaleType.CENTER_CROP
        )
        binding.tvName?.text = orderProduct.productName
        if (orderProduct.quantity == 0) {
            binding.tvQTY?.visibility = View.GONE
            binding.tvPrice?.visibility = View.GONE
        } else {
            binding.tvPrice?.visibility = View.VISIBLE
            binding.tvQTY?.visibility = View.VISIBLE
            // Quantity 2 shows "x2". Quantity 0 hides both the quantity and the price.
            binding.tvQTY?.text = "x${orderProduct.quantity}"
            binding.tvPrice?.text = orderProduct.salePrice
        }
        // "Color - Red" splits into ["Color ", " Red"] and shows "Red". "Size - XL - Long" shows
        // only "XL". A SKU with no dash is shown whole, and the entries are joined with "; ".
        val displayskus = orderProduct.displaySkus.map { sku ->
            sku.split("-").getOrNull(1)?.trim() ?: sku
        }.joinToString("; ")
        binding.tvSKU?.text = displayskus

        // Set warning message
        binding.tvWarn?.isVisible = !TextUtils.isEmpty(orderProduct.expandTips)
        // The !! throws when warnTitle is null, even if there is no warning. Visibility comes from
        // expandTips, which can remain from an earlier bind.
        val warnTip = HtmlCompat.fromHtml(orderProduct.warnTitle!!, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val arrowDown = context.resources.getDrawable(R.drawable.icon_ship_arrow_down)
        val arrowUp = context.resources.getDrawable(R.drawable.icon_ship_arrow_up)
        // An image span draws its drawable within its bounds, so each arrow is given its intrinsic
        // size.
        arrowDown!!.setBounds(0, 0, arrowDown.intrinsicWidth, arrowDown.intrinsicHeight)
        arrowUp!!.setBounds(0, 0, arrowUp.intrinsicWidth, arrowUp.intrinsicHeight)
        binding.tvWarn?.text = showNoticTips(orderProduct, (warnTip as Spanned?)!!, "   ", arrowUp, arrowDown)
        // The listener receives the same title and drawables, so a tap rebuilds text that matches
        // this bind.
        binding.tvWarn?.setOnClickListener(ActionClickListener(this, orderProduct, warnTip as Spanned, arrowUp, arrowDown, 3))

        // Set New User Price
        findViewById<View>(R.id.tv_new_user_tag)?.apply {
            visibility = if (orderProduct.isNewUserPrice) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        // A new-user price is shown in red, and any other price in dark grey.
        val priceColor = if (orderProduct.isNewUserPrice) {
            R.color.red
        } else {
            R.color.color_333333
        }
        findViewById<TextView>(R.id.tvPrice)?.apply {
            setTextColor(ContextCompat.getColor(context, priceColor))
        }

        // Show error message
        if (!TextUtils.isEmpty(orderProduct.errorTips)) {
            // Shown only when errorTips is non-empty and never hidden otherwise, so a reused view
            // keeps an earlier error visible.
            binding.tvErrorTips.text = orderProduct.errorTips
            binding.tvErrorTips.visibility = View.VISIBLE
        }
    }

    companion object {
        /** The warning tapped: it unfolds or folds, its text built again from the same title. */
        @JvmStatic
        fun onWarnClick(layout: OrderProductItemLayout, orderProduct: OrderProductItemInfo, warnTip: Spanned, arrowUp: Drawable, arrowDown: Drawable, view: View) {
            // The flag is toggled on the item object itself, so a later bindView with the same
            // object keeps the user's choice.
            orderProduct.isExpand = !orderProduct.isExpand
            layout.binding.tvWarn.text = layout.showNoticTips(orderProduct, warnTip, "   ", arrowUp, arrowDown)
        }
    }
}
