/*
 * Lists size option strings in a RecyclerView, and marks at most the row whose index equals
 * selectedPosition with a grey background and a visible check view. The caller can set the
 * selection with setSelectedPosition, which redraws every row. Each row's click listener is a
 * CartLayoutClickListener built with its position, the value 4, its text and this adapter. The
 * companion's handleItemClick moves the selection, redraws the two affected rows, then passes the
 * position and text to onItemClick.
 */
package com.zalleren.android.business.review.v2.adapter

import com.zalleren.android.business.cart.widget.CartLayoutClickListener
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.zalleren.android.R

@StabilityInferred(parameters = 0)
class SizeOptionsAdapter(private val options: Array<String>, private val onItemClick: (Int, String) -> Unit) :
    RecyclerView.Adapter<SizeOptionsAdapter.ViewHolder>() {

    // 存储当前选中的项
    private var selectedPosition: Int = -1

    override fun getItemCount(): Int {
        return options.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_size_option, parent, false))
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedPosition(position: Int) {
        // No row is notified by itself here, so the call below redraws all rows to clear the old
        // mark.
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val option = options[position]
        // With selectedPosition at its initial -1, no row matches, so all rows bind as unselected.
        holder.bind(option, position == selectedPosition)

        // 点击事件
        holder.itemView.setOnClickListener(CartLayoutClickListener(position, 4, option, this))
    }

    @StabilityInferred(parameters = 0)
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val textView: TextView = itemView.findViewById(R.id.tvOption)
        private val ivCheck: View = itemView.findViewById(R.id.ivCheck)

        fun bind(option: String, isSelected: Boolean) {
            textView.text = option
            if (isSelected) {
                itemView.setBackgroundColor(itemView.context.resources.getColor(R.color.color_f2f2f2))
                ivCheck.visibility = View.VISIBLE
            } else {
                itemView.setBackgroundColor(itemView.context.resources.getColor(R.color.white))
                // INVISIBLE rather than GONE keeps the check view's space, so text stays aligned
                // across rows.
                ivCheck.visibility = View.INVISIBLE
            }
        }
    }

    companion object {
        /** A size's tap selects it (both the old and the new row are drawn again), then tells the callback. */
        @JvmStatic
        fun handleItemClick(adapter: SizeOptionsAdapter, position: Int, option: String, view: View) {
            // The old index is read before it is overwritten, so that row can be redrawn as
            // unselected.
            val previousPosition = adapter.selectedPosition
            adapter.selectedPosition = position
            adapter.notifyItemChanged(previousPosition) // 更新之前选中的项
            adapter.notifyItemChanged(adapter.selectedPosition) // 更新当前选中的项
            adapter.onItemClick(position, option) // 传递点击的位置和文本
        }
    }
}
