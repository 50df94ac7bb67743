/*
 * Renders a home floor of category shortcuts. bindHotCategory tells trackCall whether the floor
 * has any blocks, picks one or two rows for the MenuNaviLayout from the block count, and hands the
 * blocks to a HomeHotCategoryAdapter wired with click and exposure handlers. The companion
 * functions build a category event from the floor's template sort and id, then send it as a SHOW
 * or CLICK report.
 */
package com.zalleren.android.business.home.main.floor

import app.home.floors.HomeCardInvoker
import android.view.View
import com.zalleren.android.entity.home.LayoutModule
import app.home.floors.HomeFloorInvoker
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.telnedor.litbcore.widget.menunav.MenuNaviLayout
import com.zalleren.android.R
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.business.home.adapter.HomeHotCategoryAdapter
import com.zalleren.android.common.track.TrackHooker
import com.zalleren.android.entity.home.HomeFloorEntity
import com.zalleren.android.entity.home.HomeLayoutType

class HomeHotCategoryCard(context: Context, val attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.home_hot_category, this, true)
    }

    fun bindHotCategory(screenName: String, item: HomeFloorEntity, categoryName: String, tabPosition: Int, trackCall: ((Boolean) -> Unit)? = null) {
        // The floor counts as visible only when a layout exists with at least one block; the
        // callback gets this before any view is touched, so it still fires when blocks is null.
        val isVisible = !item.layout?.blocks.isNullOrEmpty()
        trackCall?.invoke(isVisible)

        val rvHotCategory = findViewById<MenuNaviLayout>(R.id.rvHotCategory)

        // When layout or blocks is null, the list view keeps whatever adapter and line count an
        // earlier bind gave it.
        item.layout?.blocks?.let { list ->
            if (list.size <= 8) {
                rvHotCategory.setLines(1)
            } else {
                rvHotCategory.setLines(2)
            }
            // toMutableList builds a new list, so the adapter gets its own list rather than the
            // entity's blocks.
            rvHotCategory.setAdapter(
                HomeHotCategoryAdapter(rvHotCategory.context, screenName, categoryName).apply {
                    // 点击事件
                    setOnItemClick(HomeFloorInvoker(item, categoryName, tabPosition) as (Int, LayoutModule) -> Unit)
                    // 曝光事件
                    setOnItemConvert(HomeCardInvoker(item, categoryName, tabPosition) as (View, Int, LayoutModule) -> Unit)
                },
                list.toMutableList(),
                1
            )
        }
    }

    companion object {
        @JvmStatic
        fun reportCategoryShow(item: HomeFloorEntity, categoryName: String, tabPosition: Int, view: View, position: Int, data: LayoutModule): Any {
            // For exposure the category id goes in the sixth argument slot with null in the
            // seventh; the click report below puts it in the seventh instead.
            val eventObj = ReportUtils.createHomeCategoryEvent(HomeLayoutType.HotCategory.layoutType, categoryName, tabPosition, position.toString(), data.categoryId, null, item.templateSort, item.templateId)
            ReportUtils.sendReportEvent(eventObj, ECtrLogAction.SHOW)
            // The item's position is attached to the view for tracking after the report is sent.
            TrackHooker.INSTANCE.setTraceAreaChildIndexParam(view, position)
            // Returns Unit typed as Any so callers always get a non-null value.
            return Unit
        }

        @JvmStatic
        fun reportCategoryClick(item: HomeFloorEntity, categoryName: String, tabPosition: Int, position: Int, data: LayoutModule): Any {
            val eventObj = ReportUtils.createHomeCategoryEvent(HomeLayoutType.HotCategory.layoutType, categoryName, tabPosition, position.toString(), null, data.categoryId, item.templateSort, item.templateId)
            ReportUtils.sendReportEvent(eventObj, ECtrLogAction.CLICK)
            return Unit
        }
    }
}
