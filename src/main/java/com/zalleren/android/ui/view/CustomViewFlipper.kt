package com.zalleren.android.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ViewFlipper
import com.zalleren.android.business.product.adapter.ProductFunction2Dispatcher

/**
 * A view flipper that reports each flip: the view now shown and its index.
 */
class CustomViewFlipper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewFlipper(context, attrs) {

    @Suppress("UNCHECKED_CAST")
    private var onViewFlipped: (View, Int) -> Unit = ProductFunction2Dispatcher(11) as (View, Int) -> Unit

    fun setOnViewFlipped(listener: (View, Int) -> Unit) {
        onViewFlipped = listener
    }

    override fun showNext() {
        super.showNext()
        currentView?.let { onViewFlipped(it, displayedChild) }
    }

    override fun showPrevious() {
        super.showPrevious()
        currentView?.let { onViewFlipped(it, displayedChild) }
    }

    companion object {
        /** The listener used until one is set: a flip needs no action. */
        @JvmStatic
        fun onFlipped(index: Int, view: View): Any = Unit
    }
}
