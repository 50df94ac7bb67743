/*
 * Binds a list of HomeProductEntity into RecommendViewHolder rows for a recommendation strip. On
 * each bind, the row and its add-to-cart icon get report tags built from the one-based position,
 * product id and cartPids. The icon's click is forwarded to listener with the row position. When
 * the entity carries originProduct, a display track record is inserted using mTrackPage and
 * mTrackSection. Callers set dataList, cartPids and the track fields before the list is bound.
 */
package com.zalleren.android.business.recommend

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalleren.android.R
import com.zalleren.android.analytics.ReportOnClickListener
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.TrackDataManager
import com.zalleren.android.entity.home.HomeProductEntity
import com.zalleren.android.ui.widget.LitbIconView
import java.util.ArrayList

class RecommendAdapter : RecyclerView.Adapter<RecommendViewHolder>() {
    /**
     * Passed into every report tag. It defaults to an empty string.
     */
    var cartPids: String? = ""
    var dataList: ArrayList<HomeProductEntity> = arrayListOf()
    /**
     * Receives add-to-cart clicks as the adapter position.
     */
    var listener: RecommendLayout.OnClickAddToCartListener? = null

    /**
     * Page name used in track records. Set it before binding.
     */
    public var mTrackPage: String = ""

    public var mTrackSection: String = ""

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecommendViewHolder, position: Int) {
        holder.onBind(dataList[position])
        val view = holder.itemView.findViewById<TextView>(R.id.ivAddToCart)
        // The report position is one-based, so the first row reports "1".
        view.setTag(R.id.clickTag, ReportUtils.createAddToCart((position + 1).toString(), "",
                dataList[position].productId ?: "", cartPids!!)
        )
        holder.itemView.setTag(R.id.clickTag, ReportUtils.createBuyTogether((position + 1).toString(), "",
                dataList[position].productId ?: "", cartPids ?: ""))
        // Uses the same builder as clickTag, but with the product id in the second argument and an
        // empty third argument, which is the reverse of clickTag.
        holder.itemView.setTag(R.id.eventTag, ReportUtils.createBuyTogether((position + 1).toString(),
                dataList[position].productId ?: "", "", cartPids ?: ""))

        holder.itemView.findViewById<LitbIconView>(R.id.ivAddToCart).visibility = View.VISIBLE
        // The listener is replaced on every bind, so the captured position belongs to the current
        // item.
        holder.itemView.findViewById<LitbIconView>(R.id.ivAddToCart).setOnClickListener(object : ReportOnClickListener() {
            override fun onClick(v: View?) {
                super.onClick(v)
                listener?.onClickAdd(position)
            }
        })

        val productInfo = dataList[position].originProduct
        if (productInfo != null) {
            // The logged price is group_buying_price when is_group_buying is true, otherwise
            // sale_price, converted to Double and then to a string.
            TrackDataManager.getInstance().insertTrackData(101, "track_type_enhancement", mTrackPage, TrackDataManager.getInstance().generateProductTrackData(mTrackPage, productInfo.item_id, productInfo.item_name, productInfo.mCategoryName, productInfo.brand_name, null, position, mTrackSection, TrackDataManager.ACTION.ACTION_DISPLAY), TrackDataManager.getInstance().generateProductLogData(productInfo.item_id, productInfo.item_name, productInfo.mCategoryName, productInfo.brand_name, null, position, "" + (if (productInfo.is_group_buying) {
                productInfo.group_buying_price
            } else {
                productInfo.sale_price
            }).toDouble(), TrackDataManager.ACTION.ACTION_DISPLAY))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendViewHolder {
        return RecommendViewHolder(parent)
    }
}
