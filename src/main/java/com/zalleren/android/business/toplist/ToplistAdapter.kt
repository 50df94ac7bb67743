/*
 * Supplies a ranked product list to a RecyclerView. Position 0 is a first-place holder, the
 * remaining product positions use NormalViewHolder, and one extra trailing row is a footer that
 * reflects isEnd. Callers set mProductEntities, activity, successBlock and the reporting fields on
 * the adapter, and each bind passes them on to the holder. Show and click reporting events are
 * attached to every product row.
 */
package com.zalleren.android.business.toplist

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.setCtrClickEvent
import com.zalleren.android.analytics.setCtrShowEvent
import com.zalleren.android.business.listing.viewholder.BottomViewHolder
import com.zalleren.android.business.productitem.ProductItemEntity

class ToplistAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var mProductEntities: List<ProductItemEntity> = ArrayList()
    var activity: FragmentActivity? = null
    var isEnd = false
    var successBlock: ((Int) -> Unit)? = null
    var title: String? = null
    var subTitle=""
    var mPos=""
    var tempCheckedPos = mutableListOf<Int>()

    //埋点
    var ctrEntity:String?=null
    var ctrArea:String?=null

    /**
     * The count is always one more than the number of products. An empty list still reports 1, but
     * onBindViewHolder binds nothing in that case.
     */
    override fun getItemCount(): Int = mProductEntities.size + 1//for footer

    /**
     * With a single product the range 1 until 1 is empty, so position 1 becomes the footer.
     */
    override fun getItemViewType(position: Int): Int = when (position) {
        0 -> NO1 //ranking 1
        in 1 until mProductEntities.size -> Normal //other ranking
        else -> Bottom // footer
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (mProductEntities.size > 0) {
            // Computed from the first product's image, whichever row is being bound.
            val isSquare:Boolean=
                 if (holder is No1ViewHolder || holder is NormalViewHolder) {  //默认方图
                    mProductEntities[0].mainImageInfo?.w ==mProductEntities[0].mainImageInfo?.h
                }else true

            //点击埋点
            if (holder is No1ViewHolder || holder is NormalViewHolder){
                // The rank is reported as position + 1. The product and category ids are converted
                // with toString, so a null id is sent as "null".
                holder.itemView.setCtrShowEvent(ReportUtils.createAggsListShowEvent(ctrEntity,(position+1).toString(),mProductEntities[position].productId.toString(),mProductEntities[position].categoryId.toString(),ctrArea))
                holder.itemView.setCtrClickEvent(ReportUtils.createAggsListClickEvent(ctrEntity,(position+1).toString(),mProductEntities[position].productId.toString(),mProductEntities[position].categoryId.toString(),ctrArea))
            }

            when (holder) {
                is No1ViewHolder -> {
                    holder.setSuccessBlock(successBlock)
                    // The first-place row always binds entry 0 and receives the tempCheckedPos
                    // list itself, not a copy.
                    holder.onBind(mProductEntities[0], title, activity, isSquare,subTitle,tempCheckedPos)
                }
                is NormalViewHolder ->{
                    holder.successBlock = successBlock
                    holder.onBind(mProductEntities[position], activity, isSquare)
                }
                else -> (holder as BottomViewHolder).onBind(isEnd)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // The literals 0 and 1 match the NO1 and Normal constants returned by getItemViewType.
            0 -> No1ViewHolder(parent)
            1 -> NormalViewHolder(parent)
            else -> BottomViewHolder(parent)
        }
    }

    companion object {
        const val NO1 = 0
        const val Normal = 1
        const val Bottom = 2
    }
}
