package com.zalleren.android.business.home.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.telnedor.litbcore.widget.menunav.MenuNaviLayout
import com.zalleren.android.R
import com.zalleren.android.common.image.EImagePlaceholder
import com.zalleren.android.common.image.loadBitmap
import com.zalleren.android.common.router.LitbRouter
import com.zalleren.android.entity.home.LayoutModule
import home.adapter.bindings.HomeLayoutMapper

/**
 * Cells of the hot-category floor's grid: icon and name; a tap opens the category's link.
 * Positions handed to the callbacks are 1-based.
 */
class HomeHotCategoryAdapter(context: Context, val screenName: String, val categoryName: String) :
    MenuNaviLayout.AbsMenuNaviAdapter<LayoutModule>(context) {
    private var onItemClick: (position: Int, data: LayoutModule) -> Unit = { _, _ -> }
    private var onItemConvert = HomeLayoutMapper(1) as (convertView: View, position: Int, data: LayoutModule) -> Unit

    fun setOnItemClick(click: (position: Int, data: LayoutModule) -> Unit) {
        onItemClick = click
    }

    fun setOnItemConvert(convert: (convertView: View, position: Int, data: LayoutModule) -> Unit) {
        onItemConvert = convert
    }

    override fun getLayoutId(): Int = R.layout.item_menu_navi

    override fun onBindViewHolder(holder: MenuNaviLayout.AbsMenuNaviViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Null cells are the grid's placeholders: nothing to bind.
        val data = mData[position] ?: return
        holder.itemView.findViewById<AppCompatTextView>(R.id.itemName).text = data.name
        holder.itemView.findViewById<ImageView>(R.id.itemIcon)
            .loadBitmap(data.imgUrl, EImagePlaceholder.BOX_LOGO_PH, ImageView.ScaleType.CENTER_CROP)
        holder.itemView.setOnClickListener {
            onItemClick(position + 1, data)
            LitbRouter.navigation(data.url ?: "")
        }
        onItemConvert(holder.itemView, position + 1, data)
    }

    companion object {
        /** The default item-convert callback: nothing to do until a floor sets its own. */
        @JvmStatic
        fun onItemClick(view: View, position: Int, data: LayoutModule): Any = Unit
    }
}
