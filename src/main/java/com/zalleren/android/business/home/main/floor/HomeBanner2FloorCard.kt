/*
 * Binds a floor of up to four image tiles that each open their block's url, and reports which
 * tiles were shown. bindBannerTwo fills tiles in block order and attaches a
 * HomeBannerClickListener to each one. It then sends one SHOW report listing the 1-based positions
 * it filled. The companion's static onBannerTwoItemClick forwards to the private instance method,
 * which navigates through itemClick and then sends a CLICK report for the single position.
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

class HomeBanner2FloorCard(context: Context, val attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Attaching the inflated layout to this card lets bindBannerTwo find the four tiles by id.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.home_banner_two, this, true)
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
     * trackCall, when given, learns whether the floor has blocks before any view is touched. With
     * no blocks the whole card is hidden and no SHOW report is sent.
     */
    fun bindBannerTwo(
        item: HomeFloorEntity,
        categoryName: String,
        tabPosition: Int,
        trackCall: ((isBanner: Boolean) -> Unit)? = null
    ) {
        trackCall?.invoke(item.layout?.blocks?.isNotEmpty() == true)
        // Each tile is tagged with a 1-based child index for tracking, the same numbering the
        // reports use for floorSort.
        val imagesList = listOf(
            findViewById<RoundImageView>(R.id.ivOne).apply {
                TrackHooker.INSTANCE.setTraceAreaChildIndexParam(this, 1)
            },
            findViewById<RoundImageView>(R.id.ivTwo).apply {
                TrackHooker.INSTANCE.setTraceAreaChildIndexParam(this, 2)
            },
            findViewById<RoundImageView>(R.id.ivThree).apply {
                TrackHooker.INSTANCE.setTraceAreaChildIndexParam(this, 3)
            },
            findViewById<RoundImageView>(R.id.ivFour).apply {
                TrackHooker.INSTANCE.setTraceAreaChildIndexParam(this, 4)
            }
        )
        // Collects the filled positions as a comma-separated string for the SHOW report.
        val floorSort = StringBuilder()

        if (item.layout?.blocks?.isNotEmpty() == true) {
            visibility = VISIBLE
            // Blocks past the fourth are skipped, and imagesList[index] stays in range because
            // index is below 4.
            item.layout?.blocks?.forEachIndexed { index, bannerItem ->
                if (index < 4) {
                    // The last block gets no trailing comma: three blocks build "1,2,3" and two
                    // build "1,2".
                    floorSort.append(if (index == (item.layout?.blocks?.size ?: 0) - 1) (index + 1).toString() else "${index + 1},")
                    val view = imagesList[index]
                    view.visibility = VISIBLE
                    view.loadBitmap(
                        bannerItem.imgUrl,
                        EImagePlaceholder.SMALL_LOGO_PH,
                        ImageView.ScaleType.CENTER_CROP
                    )
                    // The listener receives this card, the tile, the floor, its block and the
                    // 0-based index; the CLICK report adds 1 to that index.
                    view.setOnClickListener(HomeBannerClickListener(this, view, item, bannerItem, categoryName, tabPosition, index, 0))
                }
            }

            // Only exactly two blocks hides the third and fourth tiles; this method sets no other
            // tile to GONE.
            if ((item.layout?.blocks?.size ?: 0) == 2) {
                imagesList[2].visibility = GONE
                imagesList[3].visibility = GONE
            }

            // 上报
            ReportUtils.sendReportEvent(
                ReportUtils.createBannerEvent(
                    layoutType = HomeLayoutType.BannerTwo.layoutType,
                    tabName = categoryName,
                    tabPosition = tabPosition,
                    floorSort = floorSort.toString(),
                    rowIndex = item.templateSort,
                    templateId = item.templateId
                ), action = ECtrLogAction.SHOW
            )
        } else {
            // Hides the whole card, not just the tiles, when the floor has no blocks.
            visibility = GONE
        }
    }

    /**
     * Navigates first, tracing the clicked tile, then reports the click with the 1-based position,
     * so the tile at index 1 reports "2".
     */
    private fun onBannerTwoItemClick(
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
                layoutType = HomeLayoutType.BannerTwo.layoutType,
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
        fun onBannerTwoItemClick(card: HomeBanner2FloorCard, view: AppCompatImageView, data: HomeFloorEntity, bannerItem: LayoutModule, name: String, position: Int, index: Int, clicked: View?) {
            card.onBannerTwoItemClick(view, data, bannerItem, name, position, index)
        }
    }
}
