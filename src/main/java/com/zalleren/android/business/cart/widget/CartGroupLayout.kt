/*
 * Shows one group of cart items as a header, made of a select-all checkbox carrying the group
 * message and an add-more or remove-all action, above one CartProductLayout per item. bindData
 * runs on each bind. It chooses invalid or normal mode from the model, resets the header
 * properties that the other mode changes, sends show reports, then rebuilds the rows. The
 * companion's static helpers turn a header or row action into a call of the five-argument
 * selectCallback, adding the modify type, the checkbox state and the view. One GAEvent field is
 * shared by show and click tracking, so a click reports the label left by the latest bind.
 */
package com.zalleren.android.business.cart.widget

import app.callbacks2.SwitchFunction1
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.Html
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.telnedor.litbcore.utils.dp
import com.telnedor.litbcore.utils.height
import com.telnedor.litbcore.utils.removeDrawableRight
import com.telnedor.litbcore.utils.setDrawableLeft
import com.telnedor.litbcore.utils.setDrawableRight
import com.google.android.material.textview.MaterialTextView
import com.zalleren.android.R
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.Track
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.analytics.bean.GAEvent
import com.zalleren.android.business.cart.vm.CartGroupItemModel
import com.zalleren.android.business.web.WebViewCookiesActivity
import com.zalleren.android.common.track.TrackHooker
import com.zalleren.android.model.CartEntity

class CartGroupLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val cbSelectAll: AppCompatCheckBox
    private val tvAddMore: MaterialTextView
    private val llProduct: LinearLayout
    private val llShowMessage: LinearLayout
    private val dividerLine: View
    /**
     * Holds the checkbox text size as inflated, in pixels (textSize returns px), so normal mode
     * can undo the 16sp that invalid mode sets.
     */
    private val defaultSelectAllTextSize: Float
    /**
     * Category and screen name are fixed once in init. Label and action are overwritten on each
     * bind and click, so the event always carries the most recent values.
     */
    var event = GAEvent()


    /**
     * The views must be inflated before the lookups below; otherwise findViewById returns null for
     * the non-null fields.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.item_cart_discount_layout, this)
        cbSelectAll = findViewById(R.id.cbSelectAll)
        tvAddMore = findViewById(R.id.tvAddMore)
        llProduct = findViewById(R.id.llProduct)
        llShowMessage = findViewById(R.id.llShowMessage)
        dividerLine = findViewById(R.id.dividerLine)
        defaultSelectAllTextSize = cbSelectAll.textSize
        event.eventCategory = "to_promotion"
        event.screenName = "cart"
    }

    fun bindData(
        screenName: String,
        item: CartGroupItemModel,
        selectCallback: (CartItemModifyType, Boolean, List<CartEntity.CartItem>, Boolean, View) -> Unit
    ) {
        var showMessage = item.group.showMessage ?: ""
        val link = item.group.link ?: ""
        // A null item list becomes empty, so no product rows are added.
        var cartList = item.group.cartItems ?: mutableListOf()
        val allIsInValid = item.isInvalidProduct
        dividerLine.isVisible = allIsInValid
        cbSelectAll.height(SwitchFunction1(this, 15) as (Int) -> Unit)
        // Only group types 5 and 6 send show reports, each one for the icon and one for the
        // discount; other types send none.
        when (item.group.groupType) {
            5 -> {
                ReportUtils.sendReportEvent(ReportUtils.createXOffYDiscountIcon(item.group.groupRuleId.toString()), ECtrLogAction.SHOW)
                ReportUtils.sendReportEvent(ReportUtils.createXOffYDiscount(item.group.groupRuleId.toString()), ECtrLogAction.SHOW)
            }
            6 -> {
                ReportUtils.sendReportEvent(ReportUtils.createXItemYDiscountIcon("shopping_cart", item.group.groupRuleId.toString()), ECtrLogAction.SHOW)
                ReportUtils.sendReportEvent(ReportUtils.createXItemYDiscount("shopping_cart", item.group.groupRuleId.toString()), ECtrLogAction.SHOW)
            }
        }
        // Invalid mode replaces the message with the invalid-items text, so the message row is
        // always shown here.
        if (allIsInValid) {
            showMessage = context.getString(R.string.invalid_items)
            tvAddMore.text = context.getString(R.string.remove_all)
            tvAddMore.setVisibility(View.VISIBLE)
            tvAddMore.setOnClickListener(CartGroupClickListener(selectCallback, this, cartList, 0))
            tvAddMore.removeDrawableRight()
            tvAddMore.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
            cbSelectAll.removeDrawableRight()
            cbSelectAll.typeface = Typeface.DEFAULT_BOLD
            cbSelectAll.textSize = 16f
            // The checkbox is disabled here, so invalid items cannot be selected from the header.
            cbSelectAll.isEnabled = false
            llShowMessage.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        } else {
            llShowMessage.setBackgroundColor(ContextCompat.getColor(context, R.color.color_fbfbfb))
            // The click reads eventLabel from the shared event, so it reports the link set by the
            // latest bind that showed the button.
            tvAddMore.setOnClickListener {
                event.eventAction = "click"
                Track.getSingleton()
                    .GAEventTrack(event)
                val intent = Intent(context, WebViewCookiesActivity::class.java)
                intent.putExtra("url", link)
                context.startActivity(intent)
                // The area tag is set on the clicked view before the root trace runs, so the trace
                // can pick it up.
                TrackHooker.INSTANCE.setTraceAreaParam(it, "topaddmore")
                TrackHooker.INSTANCE.traceRootParam(it)
                // On click only the icon report is sent, not the discount report sent on show.
                if(item.group.groupType == 5){
                    ReportUtils.sendReportEvent(
                        ReportUtils.createXOffYDiscountIcon(item.group.groupRuleId.toString()),
                        ECtrLogAction.CLICK
                    )
                }else if(item.group.groupType == 6){
                    ReportUtils.sendReportEvent(
                        ReportUtils.createXItemYDiscountIcon("shopping_cart", item.group.groupRuleId.toString()),
                        ECtrLogAction.CLICK
                    )
                }
            }
            cbSelectAll.setOnClickListener(CartGroupClickListener(selectCallback, this, cartList, 1))
            // Typeface, size, enabled state, drawables, text and color are all set again in this
            // mode, because an earlier bind in invalid mode may have changed them on this same
            // view.
            cbSelectAll.typeface = Typeface.DEFAULT
            cbSelectAll.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultSelectAllTextSize)
            cbSelectAll.isEnabled = true
            cbSelectAll.setDrawableLeft(R.drawable.selector_checkbox_cartitem_v2)
            tvAddMore.setDrawableRight(R.drawable.vector_arrow_right_primary_color)
            tvAddMore.text = context.getString(R.string.add_more)
            tvAddMore.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            // An empty link hides add-more. Its show event below is tracked only when the button
            // is visible.
            tvAddMore.setVisibility(if (link.isEmpty()) View.GONE else View.VISIBLE)
            if (tvAddMore.getVisibility() != View.GONE){
                event.eventLabel=link
                event.eventAction="show"
                Track.getSingleton().GAEventTrack(event)
            }
        }
        llShowMessage.isVisible = showMessage.isNotEmpty()
        cbSelectAll.text = Html.fromHtml(showMessage)
        // This reads the raw list, so a null list leaves the box unchecked. An empty list makes
        // all() true, so the box is checked.
        val selectAll = item.group.cartItems?.all { it.checked == true } == true
        cbSelectAll.isChecked = selectAll
        // Old rows are cleared first, so binding again replaces the rows instead of appending to
        // them.
        llProduct.removeAllViews()
        cartList.forEachIndexed { index, cartItem ->
            llProduct.addView(
                CartProductLayout(screenName, llProduct.context).apply {
                    // The cast cannot be checked at runtime, so the compiler warning is
                    // suppressed.
                    @Suppress("UNCHECKED_CAST")
                    bindData(index, cartItem, item.group.operateLimit ?: 0,
                        CartLayoutFunction4(selectCallback, this, 1) as (CartItemModifyType, Boolean, CartEntity.CartItem, Boolean) -> Unit)
                }
            )
        }
    }

    companion object {
        /** Once the select-all row is measured: tighter vertical padding when its message wraps onto several lines. */
        @JvmStatic
        fun adjustSelectAllPadding(layout: CartGroupLayout, height: Int): Any {
            // The padding is 9dp top and bottom when the message wraps to two or more lines, and
            // 12dp for a single line; the sides always get 12dp.
            val vertical = if (layout.cbSelectAll.lineCount > 1) 9.dp else 12.dp
            layout.cbSelectAll.setPadding(12.dp, vertical, 12.dp, vertical)
            return Unit
        }

        /** One row's change, told to the group's callback with the row as the view. */
        @JvmStatic
        fun invokeItemModify(callback: (CartItemModifyType, Boolean, List<CartEntity.CartItem>, Boolean, View) -> Unit,
                             row: CartProductLayout, type: CartItemModifyType, checked: Boolean, item: CartEntity.CartItem, qty: Boolean): Unit? {
            // A single row's item is wrapped in a one-element list, so row changes use the same
            // callback shape as group-wide actions, with the row passed as the view.
            callback(type, checked, listOf(item), qty, row)
            return Unit
        }

        /**
         * The callback receives REMOVE_CLICK, the header checkbox's current state, the given items
         * and false in the boolean slot that row changes fill with their last argument.
         */
        @JvmStatic
        fun invokeRemoveClick(callback: (CartItemModifyType, Boolean, List<CartEntity.CartItem>, Boolean, View) -> Unit,
                              layout: CartGroupLayout, items: List<CartEntity.CartItem>, view: View) =
            callback(CartItemModifyType.REMOVE_CLICK, layout.cbSelectAll.isChecked, items, false, view)

        /**
         * isChecked is read when this helper is called, so the callback gets the checkbox state at
         * that moment, with type CHECKED and false in the last boolean slot.
         */
        @JvmStatic
        fun invokeCheckedChange(callback: (CartItemModifyType, Boolean, List<CartEntity.CartItem>, Boolean, View) -> Unit,
                                layout: CartGroupLayout, items: List<CartEntity.CartItem>, view: View) =
            callback(CartItemModifyType.CHECKED, layout.cbSelectAll.isChecked, items, false, view)
    }
}
