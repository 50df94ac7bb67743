/*
 * Personal-center tile that shows either an icon or a count above a description, plus a coupon
 * badge. The icon, count and description come from XML attributes read once in init, and the
 * setters change them later.
 */
package com.zalleren.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.zalleren.android.R
import com.zalleren.android.util.AppUtil

/**
 * 个人中心view
 */
class WidgetPersonalTopLayout constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {

    private var imageView: ImageView
    private var tvCount: TextView
    private var tvDesc: TextView
    private var tvCouponCount: TextView

    init {
        View.inflate(context, R.layout.widget_personal_top_service, this)
        val obtainStyledAttributes = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.WidgetPersonalTopLayout
        )
        // Attributes are read by position in the styleable array, so reordering the declared
        // attributes changes which value each line gets. An absent resource id yields -1.
        val imageResource = obtainStyledAttributes
            .getResourceId(2, -1)
        val countStr = obtainStyledAttributes
            .getString(1) ?: ""
        val desc = obtainStyledAttributes
            .getString(0) ?: ""
        // The TypedArray is recycled once all three values are read and is not used after.
        obtainStyledAttributes.recycle()

        imageView = findViewById(R.id.ivItem)
        tvCount = findViewById(R.id.tvCount)
        tvDesc = findViewById(R.id.tvDesc)
        tvCouponCount = findViewById(R.id.tvCouponCount)

        // Setting both an icon and a count in XML throws. With neither set, both views keep the
        // visibility from the layout file.
        if (imageResource > 0 && countStr.isNotEmpty()) {
            throw IllegalStateException("you can't set src and number at the same time")
        }
        if (imageResource > 0) {
            tvCount.visibility = View.GONE
            imageView.visibility = View.VISIBLE
            imageView.setImageResource(imageResource)
        }
        if (countStr.isNotEmpty()) {
            imageView.visibility = View.GONE
            tvCount.visibility = View.VISIBLE
            tvCount.text = countStr
        }
        tvDesc.text = desc
    }

    fun setBottomDesc(text: String) {
        tvDesc.text = text
    }

    fun setCouponCount(couponCount: Int){
        // The badge shows only for a positive count while the user is logged in. The text is set
        // either way, so a count of 0 is stored as "0" but hidden.
        if (couponCount>0 && AppUtil.isLogin(context)){
            tvCouponCount.visibility = View.VISIBLE
        }else{
            tvCouponCount.visibility = View.GONE
        }
        tvCouponCount.text = couponCount.toString()
    }

    fun setImageResource(@DrawableRes src: Int) {
        // Unlike init, this does not check for a count: it always hides the count and shows the
        // icon.
        tvCount.visibility = View.GONE
        imageView.visibility = View.VISIBLE
        imageView.setImageResource(src)
    }
}
