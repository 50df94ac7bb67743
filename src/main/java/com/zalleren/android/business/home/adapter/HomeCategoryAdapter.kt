/*
 * Binds each LayoutModule into a category cell that shows its name and a centre-cropped image.
 * Tapping a cell first reports to the click hook and then navigates to the module's url through
 * LitbRouter. Both hooks default to no-ops and can be replaced at any time.
 */
package com.zalleren.android.business.home.adapter

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnedor.litbcore.utils.OnLazyClickListener
import com.zalleren.android.R
import com.zalleren.android.common.image.EImagePlaceholder
import com.zalleren.android.common.image.loadBitmap
import com.zalleren.android.common.router.LitbRouter
import com.zalleren.android.entity.home.LayoutModule

class HomeCategoryAdapter(data: MutableList<LayoutModule>, val screenName: String, val categoryName: String) : BaseQuickAdapter<LayoutModule, BaseViewHolder>(R.layout.item_home_category_two, data) {
    private var onItemConvert: (convertView: View, position: Int, data: LayoutModule) -> Unit = { _, _, _ -> }
    private var onItemClick: (view: View, position: Int, data: LayoutModule) -> Unit = { _, _, _ -> }

    fun setOnItemConvert(convert: (convertView: View, position: Int, data: LayoutModule) -> Unit) {
        onItemConvert = convert
    }

    fun setOnItemClick(click: (view: View, position: Int, data: LayoutModule) -> Unit) {
        onItemClick = click
    }

    override fun convert(holder: BaseViewHolder, item: LayoutModule) {
        val imageCover = holder.getView<AppCompatImageView>(R.id.ivCgCover)
        holder.setText(R.id.tvCgDesc, item.name ?: "")
        imageCover.loadBitmap(item.imgUrl, EImagePlaceholder.BOX_LOGO_PH, centerThumbScaleType = ImageView.ScaleType.CENTER_CROP)
        holder.itemView.setOnClickListener(object : OnLazyClickListener {
            override fun onLazyClick(v: View) {
                // The position is one-based and comes from indexOf on the current data, so the
                // third item reports 3. If the list holds equal duplicates, each of them reports
                // the first match's index.
                onItemClick(v, data.indexOf(item) + 1, item)
                LitbRouter.navigation(item.url ?: "")
            }
        })
        // This runs on every bind, including rebinds while scrolling, after the click listener has
        // been attached.
        onItemConvert(holder.itemView, data.indexOf(item) + 1, item)
    }
}
