/*
 * Binds each MsiteFeatureKeyEntity to a row showing its featureKeyValue. Each row's delete view
 * gets a listener built from the adapter and holder. handleDeleteClick removes that row's item.
 */
package com.zalleren.android.uat

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalleren.android.R

class MsiteFeatureAdapter : BaseQuickAdapter<MsiteFeatureKeyEntity, BaseViewHolder>(R.layout.item_msite_feature_key) {

    override fun convert(holder: BaseViewHolder, item: MsiteFeatureKeyEntity) {
        holder.getView<TextView>(R.id.tvFeature).text = item.featureKeyValue
        holder.getView<TextView>(R.id.tvDeleteFeature).setOnClickListener(UatInstallmentClickListener(this, holder))
    }

    companion object {
        @JvmStatic
        fun handleDeleteClick(adapter: MsiteFeatureAdapter, holder: BaseViewHolder, view: View) {
            // The position is read at click time, so it still points at this row after earlier
            // rows were removed.
            adapter.removeAt(holder.absoluteAdapterPosition)
        }
    }
}
