package com.tldx.app.widget.rv

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter over [dataList] whose rows all inflate [getItemLayoutId]; a tap on a row is
 * handed to [onItemClick] with its position.
 */
abstract class AbstractRvAdapter<T> : RecyclerView.Adapter<ItemViewHolder>() {
    val dataList: MutableList<T> = ArrayList()
    var onItemClick: ((Int) -> Unit)? = null

    abstract fun getItemLayoutId(viewType: Int): Int

    /** Replaces the rows with [list]. */
    fun setData(list: List<T>?) {
        dataList.clear()
        list?.let { dataList.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val holder = ItemViewHolder(LayoutInflater.from(parent.context).inflate(getItemLayoutId(viewType), parent, false))
        holder.itemView.setOnClickListener {
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) onItemClick?.invoke(position)
        }
        return holder
    }
}
