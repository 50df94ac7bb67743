/*
 * Row holder that shows a product image from the given string and rounds the image and its mask
 * overlay alike.
 */
package com.zalleren.android.business.order.v2.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zalleren.android.R
import com.zalleren.android.common.image.loadBitmap
import com.zalleren.android.extensions.setRadius

class AddedTopInfoViewHolder constructor(
    val view: View
) : RecyclerView.ViewHolder(view) {

    constructor(parent: ViewGroup) : this(
        LayoutInflater.from(parent.context).inflate(R.layout.viewholder_added_top_info, parent, false)
    )

    fun onBind(img: String, pids: String) {
        itemView.findViewById<ImageView>(R.id.ivProduct).loadBitmap(img)
        // The same radius is applied to both the image and the mask, so the overlay's corners line
        // up with the picture's.
        itemView.findViewById<View>(R.id.ivProduct).setRadius(4)
        itemView.findViewById<View>(R.id.mask).setRadius(4)
    }
}
