/*
 * Holds a small text row that shows the fewer-words results title by default; onBind replaces it
 * with any text it is given.
 */
package com.zalleren.android.business.listing.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zalleren.android.R

class SimilarTitleViewHolder(var view: View) : RecyclerView.ViewHolder(view) {


    constructor(parent: ViewGroup) : this(
        LayoutInflater.from(parent.context).inflate(
            R.layout.common_text_12sp, parent, false
        )
    ) {
        // Both this default and onBind set text only when the root view is a TextView; any other
        // root is left unchanged.
        if (view is TextView) {
            (view as TextView).text = view.resources.getString(R.string.Results_matching_fewer_words)
        }
    }

    fun onBind(text: String) {
        if (view is TextView) {
            (view as TextView).text = text
        }
    }


}
