/*
 * Binds a floor entity to a carousel (EzBannerView) of its layout blocks, or hides the carousel
 * when there are none. bindData builds a HomeBannerAdapter over the blocks. It hands the carousel
 * callback objects cast to function types for item clicks, page selection, single-image clicks and
 * single-image loading. Three of the companion's four static functions send banner reports tagged
 * with the BannerOne layout type. The two click handlers also route to a block's url and trace the
 * tapped view.
 */
package com.zalleren.android.business.home.main.floor

import app.home.floors.BannerViewCallback
import app.home.floors.FloorViewCallback
import app.home.floors.HomeBannerInvoker
import com.telnedor.litbcore.widget.banner.EzBannerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.telnedor.litbcore.utils.dp
import com.telnedor.litbcore.widget.banner.EzBannerView
import com.telnedor.litbcore.widget.banner.indicator.LineDotBannerIndicator
import com.telnedor.litbcore.widget.banner.with
import com.zalleren.android.R
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.analytics.sendReportEvent
import com.zalleren.android.business.cart.ListMapFunction
import com.zalleren.android.business.home.adapter.HomeBannerAdapter
import com.zalleren.android.common.image.EImagePlaceholder
import com.zalleren.android.common.image.loadBitmap
import com.zalleren.android.common.router.LitbRouter
import com.zalleren.android.common.track.TrackHooker
import com.zalleren.android.entity.home.HomeFloorEntity
import com.zalleren.android.entity.home.HomeLayoutType
import com.zalleren.android.entity.home.LayoutModule

/**
 * The callback objects in bindData are cast to Kotlin function types, and those casts are
 * unchecked, so this suppression keeps them from raising warnings.
 */
@Suppress("UNCHECKED_CAST")
class HomeBanner1FloorCard(context: Context, val attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * Inflating with attachToRoot true makes the layout's views children of this card, which is
     * what lets bindData find ezBanner with findViewById.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.home_banner_one, this, true)
    }

    /**
     * Shows the carousel only when the layout has at least one block; a null layout, null blocks
     * or an empty list all end at the GONE branch. categoryName and tabPosition are passed
     * unchanged into each callback, so reports carry the tab they came from.
     */
    fun bindData(item: HomeFloorEntity, categoryName: String, tabPosition: Int) {
        val view = findViewById<EzBannerView>(R.id.ezBanner)
        val list = item.layout?.blocks
        if (!list.isNullOrEmpty()) {
            view.visibility = VISIBLE
            view.with {
                setAdapter(HomeBannerAdapter(context, categoryName).apply {
                    // Reads the blocks again through layout; the fallback empty list keeps setData
                    // from receiving null.
                    setData(item.layout?.blocks ?: mutableListOf())
                    // The final argument 1 given here is also given to the page-select and
                    // single-image callbacks below.
                    setOnItemClickListener(HomeBannerInvoker(this, categoryName, tabPosition, item, 1) as (EzBannerAdapter<*>, View, Int) -> Unit)
                })

                // 上报
                setOnPageSelect(BannerViewCallback(view, categoryName, tabPosition, item, 1) as (Int) -> Unit)
                // Zero converts to zero at any density, so pages sit with no margin between them.
                itemMargin = 0.dp
                interval = 3000L

                setIndicator(LineDotBannerIndicator(context).apply {
                    setDotSize(4f)
                    setSelectedDrawable(R.drawable.shape_home_banner_select)
                    setUnselectedDrawable(R.drawable.shape_home_banner_unselect)
                    setSpace(4f)
                })
                // Passes the size of the list that passed the emptiness check, for example 3 for
                // three blocks.
                setListCount(list.size)
                // The single-image click and loader callbacks are given the whole block list
                // rather than one block.
                setOnOnlyImageClick(FloorViewCallback(categoryName, tabPosition, item, list, 1) as (View) -> Unit)
                setOnlyImage(ListMapFunction(list, 2) as (AppCompatImageView) -> Unit)
            }
            // Returning here skips the GONE below, so a floor with blocks stays visible.
            return
        }
        // Reached only when there are no blocks; just the carousel is hidden, not the card itself.
        view.visibility = GONE
    }

    companion object {

        /**
         * Reports a show event for the banner page at [index] of the BannerOne floor.
         */
        @JvmStatic
        fun reportBannerShow(
            view: EzBannerView,
            name: String,
            position: Int,
            data: HomeFloorEntity,
            index: Int
        ): Any {
            // floorSort is index turned into text as given, so index 2 is reported as "2";
            // rowIndex and templateId come from the floor entity. The report goes through the
            // view's sendReportEvent extension rather than through ReportUtils.
            view.sendReportEvent(
                ReportUtils.createBannerEvent(
                    layoutType = HomeLayoutType.BannerOne.layoutType,
                    tabName = name,
                    tabPosition = position,
                    floorSort = index.toString(),
                    rowIndex = data.templateSort,
                    templateId = data.templateId
                ), action = ECtrLogAction.SHOW
            )
            return Unit
        }

        /**
         * Loads the image of the first block into the single-image view.
         */
        @JvmStatic
        fun loadBannerImage(
            list: List<LayoutModule>, view: AppCompatImageView?
        ): Unit? {
            // A non-empty list loads only its first block's image; an empty list leaves the view
            // untouched and the function still returns Unit.
            if (list.size >= 1) {
                val item = list[0]
                // A null view skips the load through the safe call; BIG_LOGO_PH is the placeholder
                // passed for this image.
                view?.loadBitmap(item.imgUrl, EImagePlaceholder.BIG_LOGO_PH)
            }
            return Unit
        }

        /**
         * Handles a click on the single-image banner: reports position "1" and opens the url
         * of the first block.
         */
        @JvmStatic
        fun onFirstBannerClick(
            name: String,
            position: Int,
            data: HomeFloorEntity,
            list: List<LayoutModule>,
            view: View
        ): Any {

            // The click report is sent before navigation, and floorSort is fixed at "1" whatever
            // was clicked, in line with the first block's url being opened below.
            ReportUtils.sendReportEvent(
                ReportUtils.createBannerEvent(
                    layoutType = HomeLayoutType.BannerOne.layoutType,
                    tabName = name,
                    tabPosition = position,
                    floorSort = "1",
                    rowIndex = data.templateSort,
                    templateId = data.templateId
                ), action = ECtrLogAction.CLICK
            )
            // An empty list and a first block with a null url both give an empty string, which is
            // still passed to navigation.
            val jumpUrl = list.firstOrNull()?.url.orEmpty()
            LitbRouter.navigation(jumpUrl)
            // Tracing runs after navigation, on the view that received the click.
            TrackHooker.INSTANCE.traceRootParam(view)
            return Unit
        }

        /**
         * A tap on a banner page opens that block's url. The click report's floorSort is 1-based,
         * so the page at index 0 is reported as "1". An index outside data makes getOrNull return
         * null, which navigates with an empty url instead of throwing.
         */
        @JvmStatic
        fun onBannerItemClick(
            adapter: HomeBannerAdapter,
            categoryName: String,
            tabPosition: Int,
            item: HomeFloorEntity,
            bannerAdapter: EzBannerAdapter<*>?,
            view: View,
            index: Int
        ): Any {
            // Navigation happens before the report here, the reverse of the order in
            // onFirstBannerClick.
            val jumpUrl = adapter.data.getOrNull(index)?.url.orEmpty()
            LitbRouter.navigation(jumpUrl)
            // 上报
            ReportUtils.sendReportEvent(
                ReportUtils.createBannerEvent(
                    layoutType = HomeLayoutType.BannerOne.layoutType,
                    tabName = categoryName,
                    tabPosition = tabPosition,
                    floorSort = (index + 1).toString(),
                    rowIndex = item.templateSort,
                    templateId = item.templateId
                ), action = ECtrLogAction.CLICK
            )
            // Tracing comes last, after both navigation and the click report.
            TrackHooker.INSTANCE.traceRootParam(view)
            return Unit
        }
    }
}
