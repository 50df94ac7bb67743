package com.zalleren.android.base

import app.base.click.BaseViewClickListener
import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet with a title row (title and close button) above a content area that subclasses
 * fill with [addView], usually from onCreateDialog after calling super.
 */
open class BaseBottomSheetFragment : BottomSheetDialogFragment() {
    private var titleView: TextView? = null
    private var contentLayout: LinearLayout? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val context = requireContext()
        val dp = context.resources.displayMetrics.density
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(0xFFFFFFFF.toInt())
        }
        val header = FrameLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (48 * dp).toInt())
        }
        titleView = TextView(context).apply {
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            typeface = Typeface.DEFAULT_BOLD
        }
        val close = ImageView(context).apply {
            layoutParams = FrameLayout.LayoutParams((48 * dp).toInt(), (48 * dp).toInt(), Gravity.END or Gravity.CENTER_VERTICAL)
            scaleType = ImageView.ScaleType.CENTER
            setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
            contentDescription = "close"
            setOnClickListener(BaseViewClickListener(this@BaseBottomSheetFragment, 1))
        }
        header.addView(titleView)
        header.addView(close)
        root.addView(header)
        contentLayout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        root.addView(contentLayout)
        dialog.setContentView(root)
        return dialog
    }

    fun setTitle(title: CharSequence?) {
        titleView?.text = title
    }

    /** Adds [view] below the title row. */
    fun addView(view: View) {
        contentLayout?.addView(view)
    }

    companion object {
        /** Click on the sheet's close button. */
        @JvmStatic
        fun onSheetViewClick(fragment: BaseBottomSheetFragment, view: View?) {
            fragment.dismissAllowingStateLoss()
        }
    }
}
