/*
 * Shows a category navigation strip built from a list of categories. bind makes a new
 * MenuNaviAdapter on every call and hands a copy of the list to the MenuNaviLayout. The adapter
 * fills in each item's name and icon and attaches a click listener. The companion's onItemClick
 * then sends a tapped category either to a web page or to the native product list.
 */
package com.zalleren.android.business.listing.viewholder

import com.zalleren.android.ui.widget.ViewActionListener
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.telnedor.litbcore.utils.getDp
import com.zalleren.android.R
import com.zalleren.android.business.listing.common.ProductListParams
import com.zalleren.android.business.listing.filter.FilterFragment
import com.telnedor.litbcore.widget.menunav.MenuNaviLayout
import com.zalleren.android.business.web.WebViewCookiesActivity
import com.zalleren.android.common.image.EImagePlaceholder
import com.zalleren.android.common.image.loadBitmap
import com.zalleren.android.common.router.NativeJumper
import com.zalleren.android.entity.listing.CategoryInfo
import com.zalleren.android.util.AppUtil

import java.util.ArrayList

class HomeNavViewHolder(val parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.layout_menu_navigation, parent, false)
) {
    /**
     * Overwritten by every bind call, including with null.
     */
    var mOnFilterChangeListener: FilterFragment.OnFilterChangerListener? = null
    fun bind(
        datas: ArrayList<CategoryInfo>?, onFliterChangeListener: FilterFragment.OnFilterChangerListener?
    ) {
        mOnFilterChangeListener = onFliterChangeListener
        // A null list leaves the strip exactly as it was, while an empty list hides it.
        if (datas != null) {
            val adapter = MenuNaviAdapter(parent.context)

            if (datas.isNotEmpty()) {
                // The layout gets its own copy, so adding to or removing from the caller's list
                // later does not change what it holds.
                val newList: ArrayList<CategoryInfo> = ArrayList()
                newList.addAll(datas)
                // With five or fewer categories, the child at index 1 of the MenuNaviLayout is
                // removed when there is more than one child. A missing menuNavi counts as one
                // child, so nothing is removed. Each such bind removes another child for as long
                // as more than one remains.
                if (newList.size <= 5) {
                    val menuNaviLayout = itemView.findViewById<MenuNaviLayout>(R.id.menuNavi)
                    if ((menuNaviLayout?.childCount ?: 1) > 1) {
                        itemView.findViewById<MenuNaviLayout>(R.id.menuNavi)?.removeViewAt(1)
                    }
                }
                itemView.findViewById<ConstraintLayout>(R.id.clNavigation).visibility = View.VISIBLE
                itemView.findViewById<MenuNaviLayout>(R.id.menuNavi).setAdapter(adapter, newList, 1)
            } else {
                itemView.findViewById<ConstraintLayout>(R.id.clNavigation).visibility = View.GONE
            }
        }
    }

    /**
     * 类目导航adapter
     */
    class MenuNaviAdapter(context: Context) : MenuNaviLayout.AbsMenuNaviAdapter<CategoryInfo>(context) {

        /**
         * Passes the screen width less 12dp to the base adapter when the adapter is created.
         */
        init {
            setScreenWidth(AppUtil.getScreenWidth() - 12.getDp())
        }

        override fun onBindViewHolder(holder: MenuNaviLayout.AbsMenuNaviViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            // mData comes from the base adapter. A null entry skips all of the binding below, so
            // that item keeps whatever the base bind left.
            val info = mData[position]
            if (info != null) {
                holder.itemView.findViewById<AppCompatTextView>(R.id.itemName).text = info.name
                holder.itemView.findViewById<ImageView>(R.id.itemIcon).loadBitmap(
                    info.img,
                    EImagePlaceholder.BOX_LOGO_PH, ImageView.ScaleType.CENTER_CROP
                )
                // Tapping the item's row goes through ViewActionListener, which is given the
                // category and this adapter.
                holder.itemView.findViewById<LinearLayout>(R.id.ll_item).setOnClickListener(ViewActionListener(info, this, 26))
            }
        }

        override fun getLayoutId(): Int {
            return R.layout.item_menu_navi
        }


        companion object {
            /**
             * A category tapped: a non-empty category URL opens in the web page under the "url"
             * extra; otherwise the native product list opens for the category id and name.
             */
            @JvmStatic
            fun onItemClick(info: CategoryInfo, adapter: MenuNaviAdapter, view: View) {
                val context = view.context
                // A null or empty URL falls through to the native product list.
                val url = info.handleCategoryUrl()
                if (!TextUtils.isEmpty(url)) {
                    context.startActivity(Intent(context, WebViewCookiesActivity::class.java).apply { putExtra("url", url) })
                } else {
                    // The category name is used as the search keywords, and fromType marks the
                    // jump as coming from a category.
                    NativeJumper.jumpProductList(context, ProductListParams().apply {
                        cid = info.categoryId
                        keywords = info.name
                        fromType = "category_type"
                    })
                }
            }
        }
    }

}
