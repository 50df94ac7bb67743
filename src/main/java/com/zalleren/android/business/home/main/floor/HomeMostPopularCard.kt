/*
 * Shows a fixed title label for a product floor, choosing the just-for-you string when the floor
 * entity is flagged so and the most-popular string otherwise; trackCall is always told the floor
 * is visible.
 */
package com.zalleren.android.business.home.main.floor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import com.zalleren.android.R
import com.zalleren.android.entity.home.HomeFloorEntity

class HomeMostPopularCard(context: Context, val attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private var isJustForYou: Boolean = false

    init {
        LayoutInflater.from(context).inflate(R.layout.home_most_popular, this, true)
    }

    fun bindMostPopular(item: HomeFloorEntity, trackCall: ((Boolean) -> Unit)? = null) {
        trackCall?.invoke(true)

        val tvProductTitleLabel = findViewById<AppCompatTextView>(R.id.tvProductTitleLabel)
        tvProductTitleLabel.text = if (item.isJustForYou) {
            context.getString(R.string.home_just_for_you)
        } else {
            context.getString(R.string.most_popular)
        }

        // The flag is stored on the card after the label text is chosen from it.
        isJustForYou = item.isJustForYou
    }
}
