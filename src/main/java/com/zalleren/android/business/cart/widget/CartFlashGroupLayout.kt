package com.zalleren.android.business.cart.widget

import app.click.ClickRouter
import android.content.Context
import android.os.CountDownTimer
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.view.isVisible
import com.google.android.material.textview.MaterialTextView
import com.zalleren.android.R
import com.zalleren.android.business.cart.vm.CartGroupItemModel
import com.zalleren.android.model.CartEntity
import java.util.Locale

/**
 * Card for the cart's flash-sale group: a select-all header with the group's message and the time
 * left of the sale, and one CartProductLayout row per item. When the sale ends, [onFlashEnd] runs
 * (the cart loads again at the prices after the sale).
 */
class CartFlashGroupLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val cbSelectAll: AppCompatCheckBox
    private val tvCountDown: MaterialTextView
    private val llProduct: LinearLayout
    private val llShowMessage: LinearLayout
    private var timer: CountDownTimer? = null
    private var selectCallback: ((CartItemModifyType, Boolean, List<CartEntity.CartItem>, Boolean, View) -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.item_cart_discount_layout, this)
        cbSelectAll = findViewById(R.id.cbSelectAll)
        tvCountDown = findViewById(R.id.tvAddMore)
        llProduct = findViewById(R.id.llProduct)
        llShowMessage = findViewById(R.id.llShowMessage)
        findViewById<View>(R.id.dividerLine).isVisible = false
    }

    fun bindData(
        screenName: String,
        item: CartGroupItemModel,
        onFlashEnd: () -> Unit,
        selectCallback: (CartItemModifyType, Boolean, List<CartEntity.CartItem>, Boolean, View) -> Unit
    ) {
        this.selectCallback = selectCallback
        val cartList = item.group.cartItems ?: emptyList()
        val message = item.group.showMessage.orEmpty().ifEmpty { item.group.groupTypeName.orEmpty() }
        llShowMessage.isVisible = message.isNotEmpty()
        cbSelectAll.text = Html.fromHtml(message)
        // An empty group is not "all checked".
        cbSelectAll.isChecked = cartList.isNotEmpty() && cartList.all { it.checked == true }
        cbSelectAll.setOnClickListener(ClickRouter(this, cartList, 12))
        startCountDown(item.group.getEndToTime() ?: 0L, onFlashEnd)
        llProduct.removeAllViews()
        cartList.forEachIndexed { index, cartItem ->
            llProduct.addView(CartProductLayout(screenName, llProduct.context).apply {
                @Suppress("UNCHECKED_CAST")
                bindData(index, cartItem, item.group.operateLimit ?: 0,
                    CartLayoutFunction4(selectCallback, this, 0) as (CartItemModifyType, Boolean, CartEntity.CartItem, Boolean) -> Unit)
            })
        }
    }

    /** Shows the time left until [endAt] (ms), each second; at the end the flag turns and [onFlashEnd] runs. */
    private fun startCountDown(endAt: Long, onFlashEnd: () -> Unit) {
        timer?.cancel()
        val left = endAt - System.currentTimeMillis()
        tvCountDown.isVisible = left > 0
        if (left <= 0) return
        timer = object : CountDownTimer(left, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                tvCountDown.text = timeLeft(millisUntilFinished)
            }

            override fun onFinish() {
                onFlagChanged(onFlashEnd, this@CartFlashGroupLayout, true)
            }
        }.start()
    }

    override fun onDetachedFromWindow() {
        timer?.cancel()
        super.onDetachedFromWindow()
    }

    companion object {
        /** hh:mm:ss of a time span in ms. */
        @JvmStatic
        fun timeLeft(ms: Long): String {
            val s = ms / 1000
            return String.format(Locale.ENGLISH, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
        }

        /** One row's change, told to the group's callback with the row as the view. */
        @JvmStatic
        fun invokeItemModify(callback: (CartItemModifyType, Boolean, List<CartEntity.CartItem>, Boolean, View) -> Unit,
                             row: CartProductLayout, type: CartItemModifyType, checked: Boolean, item: CartEntity.CartItem, qty: Boolean): Unit? {
            callback(type, checked, listOf(item), qty, row)
            return Unit
        }

        /** The header checks or unchecks every item of the sale. */
        @JvmStatic
        fun onFlashGroupClick(layout: CartFlashGroupLayout, items: List<CartEntity.CartItem>, view: View) {
            layout.selectCallback?.invoke(CartItemModifyType.CHECKED, layout.cbSelectAll.isChecked, items, false, view)
        }

        /** The sale ended ([ended] true): the countdown hides and the cart is told. */
        @JvmStatic
        fun onFlagChanged(onFlashEnd: Function0<*>?, layout: CartFlashGroupLayout?, ended: Boolean): Unit? {
            if (!ended) return Unit
            layout?.tvCountDown?.isVisible = false
            onFlashEnd?.invoke()
            return Unit
        }
    }
}
