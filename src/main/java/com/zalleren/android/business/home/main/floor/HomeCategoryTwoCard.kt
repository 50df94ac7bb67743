/*
 * Renders a home floor as a card with an optional cover image above a list of at most five blocks,
 * and reports show and click events for both. bindCategoryTwo is the entry point. It tells an
 * optional callback whether the floor has anything to display, shows or hides the cover and the
 * list, and wires their click handlers. It also swaps the list's report scroll listener, so a
 * rebind removes the one from the previous bind before adding a new one. The companion functions
 * send click reports with the tab title, the tab index and the floor's template sort and id.
 */
package com.zalleren.android.business.home.main.floor

import com.zalleren.android.business.listing.CategoryTitleClickListener
import app.home.floors.HomeCardInvoker
import com.zalleren.android.entity.home.LayoutModule
import app.home.floors.HomeFloorInvoker
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.zalleren.android.R
import com.zalleren.android.analytics.OnReportViewScrollListener
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.business.home.adapter.HomeCategoryAdapter
import com.zalleren.android.common.image.EImagePlaceholder
import com.zalleren.android.common.image.loadBitmap
import com.zalleren.android.common.router.LitbRouter
import com.zalleren.android.common.track.TrackHooker
import com.zalleren.android.entity.home.HomeFloorEntity
import com.zalleren.android.entity.home.HomeLayoutType

class HomeCategoryTwoCard(
    context: Context, val attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * The listener added to the list on the previous bind, kept so the next bind can remove it
     * before attaching a fresh one.
     */
    private var scrollListener: OnReportViewScrollListener? = null

    init {
        // The layout is inflated into this frame with attachToRoot true, so findViewById on the
        // card reaches the cover and the list.
        LayoutInflater.from(context).inflate(R.layout.home_category_two, this, true)
    }

    /**
     * 绑定Category2组
     *
     * @param categoryName     当前tab的标题
     * @param tabPosition      当前tab的序号
     */
    fun bindCategoryTwo(
        screenName: String,
        item: HomeFloorEntity,
        categoryName: String,
        tabPosition: Int,
        trackCall: ((Boolean) -> Unit)? = null
    ) {
        // The callback gets true when the floor has a non-empty cover URL or at least one block,
        // and false otherwise, including when layout is null; it runs before any view is touched.
        trackCall?.let {
            it(item.layout?.imgUrl.isNullOrEmpty().not() || item.layout?.blocks.isNullOrEmpty()
                .not())
        }
        val ivCategoryTwoCover = findViewById<AppCompatImageView>(R.id.ivCategoryTwoCover)
        val rvCategoryTwo = findViewById<RecyclerView>(R.id.rvCategoryTwo)
        val layout = item.layout
        // A null layout changes nothing below, so the cover and the list keep whatever state an
        // earlier bind left.
        if (layout != null) {
            if (!TextUtils.isEmpty(layout.imgUrl)) {
                // 顶部图片
                ivCategoryTwoCover.visibility = View.VISIBLE
                ivCategoryTwoCover.loadBitmap(
                    layout.imgUrl,
                    EImagePlaceholder.BIG_LOGO_PH,
                    ImageView.ScaleType.CENTER_CROP
                )
                // Cover impression: position "0" stands for the cover, and categoryId goes in the
                // sixth argument, while the cover click report in onCategoryTwoCoverClick puts it
                // in the seventh.
                ReportUtils.sendReportEvent(
                    ReportUtils.createHomeCategoryEvent(
                        HomeLayoutType.CategoryTwo.layoutType,
                        categoryName,
                        tabPosition,
                        "0",
                        layout.categoryId,
                        null,
                        item.templateSort,
                        item.templateId,
                    ), ECtrLogAction.SHOW
                )
            } else {
                ivCategoryTwoCover.visibility = View.GONE
            }
            // The cover always takes trace child index 1; list items take position + 2, so item 0
            // gets 2 and the indexes continue after the cover.
            TrackHooker.INSTANCE.setTraceAreaChildIndexParam(ivCategoryTwoCover, 1)


            // 图片跳转逻辑
            ivCategoryTwoCover.setOnClickListener(CategoryTitleClickListener(this, ivCategoryTwoCover, item, layout, categoryName, tabPosition, 1))

            // layout
            val showList = mutableListOf<Int>()
            val onScrollListener = object : OnReportViewScrollListener() {

            }
            // The previous bind's listener is detached before it is replaced, so rebinding a
            // recycled card does not stack listeners on the list.
            scrollListener?.let { rvCategoryTwo.removeOnScrollListener(it) }
            scrollListener = onScrollListener
            val blocks = layout.blocks
            if (!blocks.isNullOrEmpty()) {
                rvCategoryTwo.visibility = View.VISIBLE
                // Only the first five blocks are shown: 8 blocks give subList(0, 5), a view of
                // indexes 0 to 4, while 3 blocks pass through unchanged.
                val list = if (blocks.size > 5) {
                    blocks.subList(0, 5)
                } else {
                    blocks
                }
                val adapter = HomeCategoryAdapter(list, screenName, categoryName)
                // Every converted position is appended to showList. A single SHOW event carrying
                // all recorded positions joined by commas is sent only when a converted position
                // equals list.size, which is 5 for five blocks.
                adapter.setOnItemConvert { view, position, layoutModule ->
                    showList.add(position)
                    if (position == list.size) {
                        ReportUtils.sendReportEvent(
                            ReportUtils.createHomeCategoryEvent(
                                HomeLayoutType.CategoryTwo.layoutType,
                                categoryName,
                                tabPosition,
                                showList.joinToString(","),
                                layout.categoryId,
                                null,
                                item.templateSort,
                                item.templateId,
                            ), ECtrLogAction.SHOW
                        )
                    }
                    TrackHooker.INSTANCE.setTraceAreaChildIndexParam(view, position + 2)
                }
                adapter.setOnItemClick(HomeCardInvoker(item, categoryName, tabPosition, 0) as (View, Int, LayoutModule) -> Unit)
                rvCategoryTwo.adapter = adapter
                rvCategoryTwo.addOnScrollListener(onScrollListener)
            } else {
                rvCategoryTwo.visibility = View.GONE
                // With no blocks the list is hidden; the previous bind's listener was already
                // removed above, and no new one is attached.
                rvCategoryTwo.removeOnScrollListener(onScrollListener)
            }
        }
    }

    /**
     * Routes to url, sending an empty string when it is null, and records the view's trace root
     * only when isClick is true.
     */
    private fun itemClick(view: View, itemType: Int, url: String?, isClick: Boolean) {
        LitbRouter.navigation(url ?: "")
        if (isClick) {
            TrackHooker.INSTANCE.traceRootParam(view)
        }
    }

    companion object {
        /** The cover's tap: opens the floor's link and reports the click. */
        @JvmStatic
        fun onCategoryTwoCoverClick(card: HomeCategoryTwoCard, cover: AppCompatImageView, item: HomeFloorEntity, layout: LayoutModule,
                                    categoryName: String, tabPosition: Int, view: View) {
            // Navigation runs before the CLICK report; the cover reports position "0", with
            // categoryId in the seventh argument.
            card.itemClick(cover, item.itemType, layout.url, true)
            ReportUtils.sendReportEvent(
                ReportUtils.createHomeCategoryEvent(
                    HomeLayoutType.CategoryTwo.layoutType,
                    categoryName,
                    tabPosition,
                    "0",
                    null,
                    layout.categoryId,
                    item.templateSort,
                    item.templateId,
                ), ECtrLogAction.CLICK
            )
        }

        /**
         * Reports a list item CLICK with its position as a string and the block's categoryId in
         * the seventh argument, then records the view's trace root; the result is Unit typed as
         * Any.
         */
        @JvmStatic
        fun reportCategoryTwoItemClick(item: HomeFloorEntity, categoryName: String, tabPosition: Int, view: View, position: Int, layoutModule: LayoutModule): Any {
            ReportUtils.sendReportEvent(
                ReportUtils.createHomeCategoryEvent(
                    HomeLayoutType.CategoryTwo.layoutType,
                    categoryName,
                    tabPosition,
                    position.toString(),
                    null,
                    layoutModule.categoryId,
                    item.templateSort,
                    item.templateId,
                ), ECtrLogAction.CLICK
            )
            TrackHooker.INSTANCE.traceRootParam(view)
            return Unit
        }
    }
}
