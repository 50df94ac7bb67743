/*
 * Builds a title bar from the widget_title_view layout. The init block reads the styled
 * attributes, then inflates the layout and applies the color, pixel size, text and back icon to
 * its views. The back icon's click listener is a PayClickDispatcher holding this view. The
 * companion's handleBackClick finishes the attached activity when there is one.
 */
package com.zalleren.android.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.zalleren.android.R
import com.zalleren.android.extensions.getAttachedActivity
import com.zalleren.android.business.pay.widget.PayClickDispatcher

class TitleView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {
    private var titleTextView: TextView
    private var titleTextColor: Int = Color.parseColor("#333333")
    private var titleTextSize: Int

    private var backImageView: ImageView


    private fun handleBackClick(view: View) {
        getAttachedActivity()?.finish()
    }


    init {
        val ta = context.obtainStyledAttributes(attributeSet, R.styleable.TitleView)
        titleTextColor = ta.getColor(2, titleTextColor)
        // The default size is 18sp converted to pixels, so with a text scale density of 2 it
        // becomes 36 px.
        titleTextSize = ta.getDimensionPixelSize(
            3, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, context.resources.displayMetrics).toInt()
        )
        val backgroud = ta.getResourceId(0, R.drawable.ic_nav_back)
        val titleText = ta.getString(1)
        // Recycled only after every attribute has been read; reading the array afterwards would
        // throw.
        ta.recycle()
        inflate(context, R.layout.widget_title_view, this)
        titleTextView = findViewById(R.id.tvTitle)
        // The size is already in pixels, so PX keeps it from being scaled twice.
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize.toFloat())
        titleTextView.setTextColor(titleTextColor)
        titleTextView.text = titleText
        backImageView = findViewById(R.id.ivBack)
        backImageView.setImageResource(backgroud)
        backImageView.setOnClickListener(PayClickDispatcher(this, 27))
    }


    fun addRightView(rightView: View, rightOnClickListener: OnClickListener) {
        // Clearing first keeps at most one right view, and the listener goes on the container.
        findViewById<FrameLayout>(R.id.fl_right).removeAllViews()
        findViewById<FrameLayout>(R.id.fl_right).addView(rightView)
        findViewById<FrameLayout>(R.id.fl_right).setOnClickListener(rightOnClickListener)
    }

    fun setText(text: CharSequence) {
        titleTextView.text = text
    }

    companion object {
        /** The back icon: the screen holding the title closes. */
        @JvmStatic
        fun handleBackClick(view: TitleView, clicked: View) = view.handleBackClick(clicked)
    }
}
