/*
 * Binds a floor of up to three image tiles that each open their block's url, and reports which
 * tiles were shown. bindBannerThree first hides and unhooks every tile, then fills tiles in block
 * order and attaches a HomeBannerClickListener to each. It sends one SHOW report listing the
 * filled 1-based positions. The companion's static onBannerThreeItemClick forwards to the private
 * instance method, which navigates and then reports the click.
 */
package com.zalleren.android.business.home.main.floor

import app.home.floors.HomeBannerClickListener
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.telnedor.litbcore.widget.RoundImageView
import com.zalleren.android.R
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.common.image.EImagePlaceholder
import com.zalleren.android.common.image.loadBitmap
import com.zalleren.android.common.router.LitbRouter
import com.zalleren.android.common.track.TrackHooker
import com.zalleren.android.entity.home.HomeFloorEntity
import com.zalleren.android.entity.home.HomeLayoutType
import com.zalleren.android.entity.home.LayoutModule

class HomeBanner3FloorCard(context: Context, val attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Attaching the inflated layout to this card lets bindBannerThree find the three tiles by id.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.home_banner_three, this, true)
    }

    /**
     * A null jumpUrl becomes an empty string before routing, and the view is traced only when
     * isTrace is true.
     */
    private fun itemClick(view: View, itemType: Int, jumpUrl: String?, isTrace: Boolean) {
        LitbRouter.navigation(jumpUrl.orEmpty())
        if (isTrace) {
            TrackHooker.INSTANCE.traceRootParam(view)
        }
    }

    /**
     * trackCall, when given, learns whether the floor has blocks before any view changes. An empty
     * or missing block list hides the card and sends no SHOW report.
     */
    fun bindBannerThree(
        item: HomeFloorEntity,
        categoryName: String,
        tabPosition: Int,
        trackCall: ((isBanner: Boolean) -> Unit)? = null
    ) {
        trackCall?.invoke(item.layout?.blocks?.isNotEmpty() == true)
        // Tiles carry 1-based child indices 1 to 3 for tracking, the same numbering used in
        // floorSort.
        val imagesList = listOf(
            findViewById<RoundImageView>(R.id.ivBannerThreeOne).apply {
                TrackHooker.INSTANCE.setTraceAreaChildIndexParam(this, 1)
            },
            findViewById<RoundImageView>(R.id.ivBannerThreeTwo).apply {
                TrackHooker.INSTANCE.setTraceAreaChildIndexParam(this, 2)
            },
            findViewById<RoundImageView>(R.id.ivBannerThreeThree).apply {
                TrackHooker.INSTANCE.setTraceAreaChildIndexParam(this, 3)
            }
        )
        // Builds the comma-separated list of filled positions for the SHOW report.
        val floorSort = StringBuilder()
        // Every tile starts hidden and without a listener, so a rebind with fewer blocks shows no
        // image or click left over from earlier data.
        imagesList.forEach {
            it.visibility = GONE
            it.setOnClickListener(null)
        }

        if (item.layout?.blocks?.isNotEmpty() == true) {
            visibility = VISIBLE
            item.layout?.blocks?.forEachIndexed { index, bannerItem ->
                if (index < 3) {
                    // The last block gets no trailing comma: one block builds "1", and three build
                    // "1,2,3".
                    floorSort.append(if (index == (item.layout?.blocks?.size ?: 0) - 1) (index + 1).toString() else "${index + 1},")
                    val view = imagesList[index]
                    view.visibility = VISIBLE
                    // The first tile gets the big-logo placeholder and the others get the small
                    // one.
                    view.loadBitmap(
                        bannerItem.imgUrl, if (index == 0) EImagePlaceholder.BIG_LOGO_PH
                        else EImagePlaceholder.SMALL_LOGO_PH, ImageView.ScaleType.CENTER_CROP
                    )
                    // Same arguments as in the four-tile floor except the final value, which is 1
                    // here.
                    view.setOnClickListener(HomeBannerClickListener(this, view, item, bannerItem, categoryName, tabPosition, index, 1))
                }
            }
            // 上报
            ReportUtils.sendReportEvent(
                ReportUtils.createBannerEvent(
                    layoutType = HomeLayoutType.BannerThree.layoutType,
                    tabName = categoryName,
                    tabPosition = tabPosition,
                    floorSort = floorSort.toString(),
                    rowIndex = item.templateSort,
                    templateId = item.templateId
                ), action = ECtrLogAction.SHOW
            )
        } else {
            // Hides the whole card when the floor has no blocks.
            visibility = GONE
        }
    }

    /**
     * Navigates first, tracing the clicked tile, then reports the click with the 1-based position,
     * so index 0 reports "1".
     */
    private fun onBannerThreeItemClick(
        view: AppCompatImageView,
        data: HomeFloorEntity,
        bannerItem: LayoutModule,
        name: String,
        position: Int,
        index: Int
    ) {
        itemClick(
            view = view,
            itemType = data.itemType,
            jumpUrl = bannerItem.url,
            isTrace = true
        )
        // 上报
        ReportUtils.sendReportEvent(
            ReportUtils.createBannerEvent(
                layoutType = HomeLayoutType.BannerThree.layoutType,
                tabName = name,
                tabPosition = position,
                floorSort = (index + 1).toString(),
                rowIndex = data.templateSort,
                templateId = data.templateId
            ), action = ECtrLogAction.CLICK
        )
    }

    companion object {
        /**
         * Static entry point that forwards to the private instance method of the given card,
         * passing on all arguments except clicked.
         */
        @JvmStatic
        fun onBannerThreeItemClick(card: HomeBanner3FloorCard, view: AppCompatImageView, data: HomeFloorEntity, bannerItem: LayoutModule, name: String, position: Int, index: Int, clicked: View?) {
            card.onBannerThreeItemClick(view, data, bannerItem, name, position, index)
        }
    }
}
