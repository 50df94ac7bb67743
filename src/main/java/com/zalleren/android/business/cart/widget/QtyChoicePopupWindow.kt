/*
 * Shows a small scrolling popup with one row per quantity from a minimum to a maximum, with the
 * current quantity in the darker colour and scrolled into view. initPopupWindow must run before
 * any show method, because each show call does nothing while no window exists. Picking a row in
 * onQtyClick stores that row's text and passes it through onDismiss. onDismiss parses it, hands it
 * to the listener from setOnChanged, then closes the window.
 */
package com.zalleren.android.business.cart.widget

import app.click.ClickRouter
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.telnedor.litbcore.utils.dp
import com.telnedor.litbcore.utils.toSafeInt
import com.zalleren.android.R

class QtyChoicePopupWindow(private val context: Context) {
    private var mPopupWindow: PopupWindow? = null
    /**
     * Receives the picked quantity itself, not a row index.
     */
    private var onDismissListener: ((Int) -> Unit)? = null
    /**
     * Kept as text because it is copied straight from a row's label.
     */
    private var selectItemValue = ""

    private fun onDismiss() {
        // The listener runs first, so it gets the value even when the window is no longer showing.
        val selectQty = selectItemValue.toSafeInt()
        onDismissListener?.invoke(selectQty)
        if (mPopupWindow != null && mPopupWindow?.isShowing == true) {
            mPopupWindow?.dismiss()
        }
    }

    fun initPopupWindow(minNumber: Int, maxNumber: Int, currentNumber: Int) {
        selectItemValue = currentNumber.toString()
        var curPostion = 0
        // Equal or reversed bounds build no window, so a later show call does nothing unless an
        // earlier call created one.
        if (minNumber < maxNumber) {
            val mMenuView = LayoutInflater.from(context).inflate(R.layout.item_cart_popupwindow, null)
            val llContainer = mMenuView.findViewById<LinearLayout>(R.id.llContainer)
            val scrollView = mMenuView.findViewById<NestedScrollView>(R.id.scrollView)
            // Rows follow the range in order, so child index i - minNumber holds quantity i.
            for (i in minNumber..maxNumber) {
                val childView = AppCompatTextView(llContainer.context)
                childView.gravity = Gravity.CENTER
                val layoutParam = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    26.dp
                )
                childView.layoutParams = layoutParam
                childView.text = i.toString()
                // Each row is wired to this popup, so a tap can report the row back to it.
                childView.setOnClickListener(ClickRouter(this, childView, 14))
                val textColor = if (currentNumber == i) ContextCompat.getColor(
                    childView.context,
                    R.color.color_333333
                ) else {
                    ContextCompat.getColor(childView.context, R.color.color_999999)
                }
                childView.setTextColor(textColor)
                llContainer.addView(childView)
                if (currentNumber == i) {
                    // For min 1 and current 4 the index is 3, the fourth row; a current value
                    // outside the range leaves 0, the top row.
                    curPostion = currentNumber - minNumber
                }
            }
            // Scroll to the currently selected quantity once the list is laid out
            scrollView.post(androidx.webkit.CapturedTripleRunnableDispatcher(scrollView, 7, llContainer, kotlin.jvm.internal.Ref.IntRef().also { it.element = curPostion }))
            // At 26dp per row, the 100dp height shows just under four rows, so the list scrolls.
            mPopupWindow = PopupWindow(mMenuView, 36.dp, 100.dp).apply {
                isFocusable = true
            }
            // A non-null background together with outside-touchable lets a touch outside close the
            // window; that path never calls onDismiss, so no quantity is reported.
            mPopupWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            mPopupWindow?.isOutsideTouchable = true
            mPopupWindow?.update()
        }
    }

    fun setOnChanged(listener: ((position: Int) -> Unit)) {
        onDismissListener = listener
    }

    fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        if (mPopupWindow != null) {
            mPopupWindow?.showAtLocation(parent, gravity, x, y)
        }
    }

    fun showAsDropDown(anchor: View?, xOff: Int, yOff: Int) {
        if (mPopupWindow != null) {
            mPopupWindow?.showAsDropDown(anchor, xOff, yOff)
        }
    }

    fun showAsDropDown(anchor: View?) {
        if (mPopupWindow != null) {
            mPopupWindow?.showAsDropDown(anchor)
        }
    }

    /**
     * The overload that takes a gravity exists on PopupWindow only from API 19.
     */
    @RequiresApi(api = 19)
    fun showAsDropDown(anchor: View?, xOff: Int, yOff: Int, gravity: Int) {
        if (mPopupWindow != null) {
            mPopupWindow?.showAsDropDown(anchor, xOff, yOff, gravity)
        }
    }

    companion object {
        /** A quantity row picked: its number is the choice and the popup closes. */
        @JvmStatic
        fun onQtyClick(popup: QtyChoicePopupWindow, row: AppCompatTextView, view: View) {
            // The label was set from the quantity in initPopupWindow, so it parses back to that
            // number.
            popup.selectItemValue = row.text.toString()
            popup.onDismiss()
        }

        /** Once the list is laid out: it scrolls to the row of the selected quantity. */
        @JvmStatic
        fun scrollToSelected(scrollView: NestedScrollView, llContainer: LinearLayout, position: kotlin.jvm.internal.Ref.IntRef) {
            // An index past the last row gives null, and the scroll then goes to the top.
            val node = llContainer.getChildAt(position.element)
            scrollView.scrollTo(0, node?.top ?: 0)
        }
    }
}
