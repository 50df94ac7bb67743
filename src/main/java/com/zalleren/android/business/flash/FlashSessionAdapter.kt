/*
 * Shows flash-deal sessions as a row of cells and highlights the selected one. When attached, the
 * adapter picks a layout manager from the item count. Fewer than four items use a grid with one
 * span per item, and four or more scroll horizontally. onBindViewHolder sizes each cell to match
 * that choice and fills two labels from the pair returned by flashSessionTime. Calling
 * bindSelectPosition moves the highlight.
 */
package com.zalleren.android.business.flash

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telnedor.litbcore.utils.getScreenWidth
import com.zalleren.android.R
import com.zalleren.android.entity.flash.FlashDealItemEntity
import com.tldx.app.widget.rv.AbstractRvAdapter
import com.tldx.app.widget.rv.ItemViewHolder

class FlashSessionAdapter(val context: Context?)  : AbstractRvAdapter<FlashDealItemEntity>(){
    /**
     * Index of the highlighted cell; it starts at 0, so the first item is highlighted until
     * bindSelectPosition is called.
     */
    private var selectPosition: Int = 0

    fun bindSelectPosition(position: Int){
        selectPosition = position
        // Rebinds every cell so the previously selected one also drops back to the dimmed colour.
        notifyDataSetChanged()
    }

    /**
     * Computed once, on first use; a null context yields 0, which makes every computed cell width
     * 0.
     */
    private val screenWidth: Float by lazy {
        (context?.getScreenWidth() ?: 0).toFloat()
    }


    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        var layoutManager: RecyclerView.LayoutManager? = null
        // Decided from the item count at attach time. For example, 3 items give a grid with
        // spanCount 3, so all cells sit side by side without scrolling.
        if(dataList.size < 4){
            layoutManager = GridLayoutManager(recyclerView.context,1).also {
                it.spanCount = dataList.size
            }
        }else{
            layoutManager = LinearLayoutManager(recyclerView.context,LinearLayoutManager.HORIZONTAL,false)
        }
        recyclerView.layoutManager = layoutManager
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val entity = dataList[position] as FlashDealItemEntity
        holder.itemView.findViewById<LinearLayout>(R.id.llSession).also {
            if(dataList.size < 4){
                it.layoutParams =  LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Splits the screen evenly. For example, a width of 1080 with 3 items gives
                    // 360 per cell.
                    width = (screenWidth / dataList.size).toInt()
                }
            }else {
                it.layoutParams =  LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // With four or more items, 1080 / 3.6 gives 300, so 3.6 cells span the screen
                    // width.
                    width =  (screenWidth / 3.6).toInt()
                }
            }
        }

        val countdownToStart = entity.countdownToStart
        val countdownToEnd = entity.countdownToEnd
        val startTime = entity.startTime
        // The pair's second value goes to tvSession and its first value to tvSessionDesc.
        val flashSessionTime = flashSessionTime(countdownToStart,countdownToEnd,startTime,holder.itemView.context)

        holder.itemView.findViewById<TextView>(R.id.tvSession).text = flashSessionTime.second
        holder.itemView.findViewById<TextView>(R.id.tvSessionDesc).text = flashSessionTime.first

        // Both branches set the colours because recycled views keep whatever colour they were last
        // given.
        if(position == selectPosition){
            holder.itemView.findViewById<TextView>(R.id.tvSession).setTextColor(ContextCompat.getColor(holder.itemView.context,R.color.white))
            holder.itemView.findViewById<TextView>(R.id.tvSessionDesc).setTextColor(ContextCompat.getColor(holder.itemView.context,R.color.white))
        }else{
            holder.itemView.findViewById<TextView>(R.id.tvSession).setTextColor(ContextCompat.getColor(holder.itemView.context,R.color.white_alpha_60))
            holder.itemView.findViewById<TextView>(R.id.tvSessionDesc).setTextColor(ContextCompat.getColor(holder.itemView.context,R.color.white_alpha_60))
        }

    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_flash_deal_session
    }

}
