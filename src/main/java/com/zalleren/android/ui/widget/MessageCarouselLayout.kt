/*
 * Shows a list of strings as a carousel of rows inside the CustomViewFlipper from the
 * widget_text_flipper layout. Each row is a marquee text followed by an arrow icon. bindText
 * rebuilds the rows and passes each row's taps to the caller's callback with that row's list
 * position. It then reports the first shown row as index 0. In init the flipper also gets a flip
 * listener built around this layout, and dispatchViewFlipped forwards a flip to whatever
 * onViewFlipped holds at that moment.
 */
package com.zalleren.android.ui.widget

import unnamed.DelegatingFunction2
import com.zalleren.android.business.cart.widget.CartLayoutClickListener
import com.zalleren.android.business.product.adapter.ProductFunction2Dispatcher
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.telnedor.litbcore.utils.dp
import com.telnedor.litbcore.utils.getScreenWidth
import com.zalleren.android.R
import com.zalleren.android.ui.view.CustomViewFlipper

/**
 * 消息轮播模块
 */
class MessageCarouselLayout constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : FrameLayout(context, attributeSet) {

    private var viewFlipper: CustomViewFlipper
    /**
     * Callback for a shown row and its index. bindText calls it directly for the first row, and
     * any function assigned later is used for every later call.
     */
    @Suppress("UNCHECKED_CAST")
    var onViewFlipped: (View, Int) -> Unit = ProductFunction2Dispatcher(12) as (View, Int) -> Unit

    init {
        // Inflation must come first, because the findViewById below looks up the flipper among the
        // children it adds.
        inflate(context, R.layout.widget_text_flipper, this)
        viewFlipper = findViewById(R.id.viewFlipper)
        viewFlipper.setOnViewFlipped(DelegatingFunction2(this, 21) as (View, Int) -> Unit)
    }

    fun bindText(items: List<String>, onItemClick: (View, Int) -> Unit) {
        if (items.isNotEmpty()) {
            // An empty list returns before this point, so the previous rows stay. Otherwise all
            // old rows are removed before the new ones are added.
            viewFlipper.removeAllViews()
            // Turned off before the rows are added so the first row appears without an entry
            // animation.
            setAnimateFirstView(false)
            items.forEachIndexed { index, item ->
                if (item != null) {
                    val linearLayout = LinearLayout(context).apply {
                        orientation = LinearLayout.HORIZONTAL
                        gravity = Gravity.CENTER_VERTICAL
                    }
                    val textView = MarqueeTextView(context).apply {
                        text = item
                        textSize = 12f
                        setTextColor(resources.getColor(R.color.color_222222))
                        // Leaves 60dp of screen width for the arrow and its margin. On a
                        // 1080-pixel screen where 60.dp is 180 pixels, the text is capped at 900
                        // pixels.
                        maxWidth = context.getScreenWidth() - 60.dp
                    }
                    val arrowImageView = ImageView(context).apply {
                        setImageResource(R.drawable.icon_message_carousel_arrow)
                    }
                    linearLayout.addView(textView)
                    linearLayout.addView(arrowImageView)
                    linearLayout.setOnClickListener(CartLayoutClickListener(onItemClick, linearLayout, index))
                    (arrowImageView.layoutParams as LinearLayout.LayoutParams).apply {
                        marginStart = 5.dp
                        arrowImageView.layoutParams = this
                    }
                    viewFlipper.addView(linearLayout)
                    (linearLayout.layoutParams as FrameLayout.LayoutParams).apply {
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                        height = ViewGroup.LayoutParams.MATCH_PARENT
                        linearLayout.layoutParams = this
                    }
                }
            }
            // currentView is null when no row was added. Otherwise the first row is reported as
            // index 0 without waiting for a flip.
            viewFlipper.currentView?.let { currentChildView ->
                onViewFlipped.invoke(currentChildView, 0)
            }
        }
    }

    fun setAnimateFirstView(animate: Boolean = false) {
        viewFlipper.setAnimateFirstView(animate)
    }


    companion object {
        /** The flipper showed message [index]: the carousel's current [onViewFlipped] is told. */
        @JvmStatic
        fun dispatchViewFlipped(layout: MessageCarouselLayout, view: View, index: Int): Any {
            layout.onViewFlipped.invoke(view, index)
            return Unit
        }
        /** The flip listener used until one is set: a flip needs no action. */
        @JvmStatic
        fun onViewFlippedNoop(index: Int, view: View): Any = Unit

        /** A message's tap tells the carousel's callback which message (view and index). */
        @JvmStatic
        fun notifyItemClick(onItemClick: Function2<View, Int, Unit>, layout: LinearLayout, index: Int, view: View) {
            // The clicked view argument is ignored; the callback receives the row layout passed at
            // construction.
            onItemClick.invoke(layout, index)
        }
    }
}
