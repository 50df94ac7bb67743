package com.zalleren.android.business.recommend

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A horizontal row of recommended products (RecommendAdapter); a tap on a card's add-to-cart
 * button reaches the listener with the card's position.
 */
class RecommendLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RecyclerView(context, attrs) {

    interface OnClickAddToCartListener {
        fun onClickAdd(position: Int)
    }

    val recommendAdapter = RecommendAdapter()

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = recommendAdapter
    }
}
