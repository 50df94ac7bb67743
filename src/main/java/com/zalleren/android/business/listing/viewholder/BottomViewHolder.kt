/*
 * Holds the list footer row, which shows either a loading indicator or a no-more text. The
 * secondary constructor inflates the footer against its parent without attaching it, so the root
 * already has layout params it can widen to full width; this needs the layout's root to be a
 * FrameLayout.
 */
package com.zalleren.android.business.listing.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zalleren.android.R

class BottomViewHolder(var view: View) : RecyclerView.ViewHolder(view) {


    /**
     * 占满一行
     * @param parent
     */
    constructor(parent: ViewGroup) : this(
        LayoutInflater.from(parent.context).inflate(
            R.layout.item_list_bottom, parent, false
        )
    ) {
        (view as FrameLayout).layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT
    }


    /**
     * 重置底部数据，
     * @param showLoading
     */
    fun onBind(showLoading: Boolean) {
        // True shows only the loading view and false shows only the no-more text, so exactly one
        // of the two is visible after any call.
        if (showLoading) {
            view.findViewById<View>(R.id.loadingView).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.tvNoMore).visibility = View.GONE
        } else {
            view.findViewById<View>(R.id.loadingView).visibility = View.GONE
            view.findViewById<TextView>(R.id.tvNoMore).visibility = View.VISIBLE
        }
    }
}
