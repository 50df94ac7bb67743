package com.zalleren.android.business.cart.widget

import app.callbacks2.SwitchFunction1
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.telnedor.litbcore.utils.dp
import com.zalleren.android.R

/**
 * A quantity stepper: minus, the quantity (a tap opens a list of the allowed quantities) and plus,
 * kept between the minimum and maximum. Going below the minimum asks to delete the line.
 */
class QuantityLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface OnQuantityChanged {
        fun onQuantityChangedListener(quantity: Int, delete: Boolean)
    }

    private val tvDecrease = cell("-")
    private val tvQuantity = cell("1")
    private val tvIncrease = cell("+")
    private val listeners = mutableListOf<OnQuantityChanged>()

    var quantity = 1
        private set
    private var minQuantity = 1
    private var maxQuantity = Int.MAX_VALUE
    private var isGift = false

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(tvDecrease)
        addView(tvQuantity)
        addView(tvIncrease)
        tvDecrease.setOnClickListener(QuantityClickListener(this, 0))
        tvIncrease.setOnClickListener(QuantityClickListener(this, 1))
        tvQuantity.setOnClickListener(QuantityClickListener(this, 2))
    }

    private fun cell(text: String) = AppCompatTextView(context).apply {
        this.text = text
        gravity = Gravity.CENTER
        minWidth = 28.dp
        setTextColor(ContextCompat.getColor(context, R.color.color_333333))
    }

    /** A minimum below 1 counts as 1; a maximum below 1 means no stock limit is known. */
    fun setQuantity(quantity: Int, min: Int, max: Int) {
        minQuantity = maxOf(1, min)
        maxQuantity = if (max < 1) Int.MAX_VALUE else maxOf(minQuantity, max)
        this.quantity = quantity
        refresh()
    }

    /** The quantity as the SKU sheet reads and sets it; a set value is kept within the limits. */
    var number: Int
        get() = quantity
        set(value) {
            quantity = value.coerceIn(minQuantity, maxOf(minQuantity, maxQuantity))
            refresh()
        }

    /** The most that may be chosen (Int.MAX_VALUE when no stock limit is known). */
    val limitMaxNumber: Int get() = maxQuantity

    fun setMaxNumber(min: Int, max: Int) {
        setQuantity(quantity, min, max)
        number = quantity
    }

    /** A free gift's quantity is fixed. */
    fun showGiftStyle(gift: Boolean?) {
        isGift = gift == true
        tvDecrease.visibility = if (isGift) View.GONE else View.VISIBLE
        tvIncrease.visibility = if (isGift) View.GONE else View.VISIBLE
        tvQuantity.isEnabled = !isGift
        refresh()
    }

    fun addOnQuantityChanged(listener: OnQuantityChanged) {
        listeners.clear()
        listeners.add(listener)
    }

    private fun refresh() {
        tvQuantity.text = quantity.toString()
        tvIncrease.isEnabled = !isGift && quantity < maxQuantity
        tvIncrease.alpha = if (tvIncrease.isEnabled) 1f else 0.4f
    }

    private fun change(newQuantity: Int) {
        if (newQuantity < minQuantity) {
            listeners.forEach { it.onQuantityChangedListener(quantity, true) }
            return
        }
        val value = minOf(newQuantity, maxQuantity)
        if (value == quantity) return
        quantity = value
        refresh()
        listeners.forEach { it.onQuantityChangedListener(value, false) }
    }

    companion object {
        @JvmStatic
        fun onDecreaseClick(layout: QuantityLayout, view: View) = layout.change(layout.quantity - 1)

        @JvmStatic
        fun onIncreaseClick(layout: QuantityLayout, view: View) = layout.change(layout.quantity + 1)

        /** Opens the list of allowed quantities (at most 99 rows). */
        @JvmStatic
        fun onInputClick(layout: QuantityLayout, view: View) {
            val max = minOf(layout.maxQuantity, layout.minQuantity + 98)
            val popup = QtyChoicePopupWindow(layout.context)
            popup.initPopupWindow(layout.minQuantity, max, layout.quantity)
            popup.setOnChanged(SwitchFunction1(layout, 17) as (Int) -> Unit)
            popup.showAsDropDown(view)
        }

        @JvmStatic
        fun onDoneClick(layout: QuantityLayout, view: View) = layout.change(layout.quantity)

        @JvmStatic
        fun onQuantityChanged(layout: QuantityLayout, value: Int): Any {
            if (value > 0) layout.change(value)
            return Unit
        }
    }
}
