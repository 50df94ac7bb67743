/*
 * Wraps the product reload row, inflated against its parent without attaching it, and adds no
 * binding logic beyond holding the view.
 */
package com.zalleren.android.business.listing.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zalleren.android.R

class BottomViewHolderV2(var view: View) : RecyclerView.ViewHolder(view) {

    constructor(parent: ViewGroup) : this(
        LayoutInflater.from(parent.context).inflate(
            R.layout.item_product_reload_layout, parent, false
        )
    )

}
