/*
 * Shows two size lines for a review: construction inflates item_review_size into this FrameLayout
 * and then looks up both text views. bindSize parses each string as HTML and shows it in its text
 * view.
 */
package com.zalleren.android.business.review.itemview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import com.zalleren.android.R

class ReviewSizeView constructor(
    val ctx: Context, val attrs: AttributeSet? = null
) : FrameLayout(ctx, attrs) {

    /**
     * Null until initView runs during init, hence the safe calls in bindSize.
     */
    var tvSize1: AppCompatTextView? = null
    var tvSize2: AppCompatTextView? = null

    init {
        LayoutInflater.from(ctx).inflate(R.layout.item_review_size, this)
        initView()
    }

    private fun initView() {
        tvSize1 = findViewById(R.id.tvSize1)
        tvSize2 = findViewById(R.id.tvSize2)
    }

    fun bindSize(size1: String?, size2: String?) {
        // A null size1 sets the text to null, which the TextView shows as empty.
        tvSize1?.text = size1?.let {
            HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
        tvSize2?.text = size2?.let {
            HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }
}
