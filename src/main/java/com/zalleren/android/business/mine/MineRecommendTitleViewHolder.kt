/*
 * Holds the title row of the recommendation list. The constructor that takes a parent inflates
 * item_recommend_title through ItemViewInflater and passes the view to the view constructor.
 */
package com.zalleren.android.business.mine

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalleren.android.R
import d1.ItemViewInflater

class MineRecommendTitleViewHolder : RecyclerView.ViewHolder {

    constructor(viewGroup: ViewGroup) : this(
        ItemViewInflater.inflate(
            viewGroup,
            "viewGroup",
            R.layout.item_recommend_title,
            viewGroup,
            false
        )
    )
    constructor(view: View) : super(view)
}
