package com.tldx.app.widget.rv

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A row of [AbstractRvAdapter]. */
class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
