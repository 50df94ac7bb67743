/*
 * Holds one title row, inflated from the recommend-title layout into its parent without attaching
 * it; each bind writes the given text into the tvRecommendTitle view.
 */
package com.zalleren.android.business.order.v2.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zalleren.android.R

class ListTitleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    constructor(viewGroup: ViewGroup) : this(
        LayoutInflater.from(viewGroup.context).inflate(R.layout.view_recommend_title,
            viewGroup,
            false)
    )

    fun onBind(title: String) {
        itemView.findViewById<TextView>(R.id.tvRecommendTitle).text = title
    }
}
