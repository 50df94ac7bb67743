package com.zalleren.android.business.mine

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A product recommended below the wish list; its tap goes to the list's click callback. */
class RecommendViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {
        /** Hands the tapped product and card to [click] (product id, view). */
        @JvmStatic
        fun onRecommendClick(click: Function2<String, View, *>, pid: String, view: View): Unit? {
            click.invoke(pid, view)
            return Unit
        }
    }
}
