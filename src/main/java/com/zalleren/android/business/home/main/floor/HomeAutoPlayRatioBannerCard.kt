package com.zalleren.android.business.home.main.floor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.telnedor.litbcore.utils.dp
import com.telnedor.litbcore.widget.banner.EzBannerView
import com.telnedor.litbcore.widget.banner.indicator.LineDotBannerIndicator
import com.telnedor.litbcore.widget.banner.with
import com.zalleren.android.R
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.sendReportEvent
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.business.home.adapter.HomeBannerAdapter
import com.zalleren.android.common.image.EImagePlaceholder
import com.zalleren.android.common.image.ImagePlaceholderHelper
import com.zalleren.android.common.image.loadBitmap
import com.zalleren.android.common.router.LitbRouter
import com.zalleren.android.common.track.TrackHooker
import com.zalleren.android.entity.home.HomeFloorEntity
import com.zalleren.android.entity.home.LayoutModule
import com.zalleren.android.util.AppUtil

/**
 * Auto-playing banner whose height follows the floor's ratio to the screen width.
 */
class HomeAutoPlayRatioBannerCard @JvmOverloads constructor(context: Context, val attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.home_banner_one, this, true)
    }

    fun bindAutoPlayRatioBanner(
        item: HomeFloorEntity,
        categoryName: String,
        tabPosition: Int,
    ) {
        val ezBanner = findViewById<EzBannerView>(R.id.ezBanner)

        val modules = item.layout?.blocks
        // With no blocks the banner is hidden and no adapter or indicator is set.
        if (modules.isNullOrEmpty()) {
            ezBanner.visibility = View.GONE
            return
        } else {
            ezBanner.visibility = View.VISIBLE
        }
        // Height is screen width divided by ratio, e.g. 1080 / 2.0 = 540 px. A null ratio gives a
        // square.
        val ezHeight = (AppUtil.getScreenWidth() / (item.ratio ?: 1f)).toInt()

        // Deferred with post because applyBannerHeight needs layoutParams set.
        ezBanner.post { ezBanner.applyBannerHeight(ezHeight) }

        ezBanner.with {
            adapter = HomeBannerAdapter(context, categoryName)
                .apply {
                    data = (item.layout?.blocks) ?: arrayListOf()
                    onItemClickListener = { _, view, position ->
                        handleBannerItemClick(categoryName, tabPosition, item, this@apply, view, position)
                    }
                }
            onPageSelect = { position -> ezBanner.reportBannerShow(categoryName, tabPosition, item, position) }
            itemMargin = 0.dp
            interval = 3000L
            indicator = LineDotBannerIndicator(context).apply {
                setDotSize(4f)
                setSelectedDrawable(R.drawable.shape_home_banner_select)
                setUnselectedDrawable(R.drawable.shape_home_banner_unselect)
                setSpace(4.0f)
            }

            // With a single block the banner draws it as a plain image, so click and load are
            // handled here rather than by the adapter.
            listCount = modules.size
            // The single-image click always reports position "1" and opens the first block's link.
            onOnlyImageClick = { handleFirstBannerClick(categoryName, tabPosition, item, modules) }
            onlyImage = { imageView -> loadBannerImage(modules, ezHeight, imageView) }
        }
    }

    private fun handleFirstBannerClick(
        displayCategory: String,
        categoryPosition: Int,
        item: HomeFloorEntity,
        modules: List<LayoutModule>,
    ) {
        ReportUtils.sendReportEvent(
            ReportUtils.createBannerEvent(
                7,
                displayCategory,
                categoryPosition,
                "1",
                item.templateSort,
                item.templateId
            ), ECtrLogAction.CLICK
        )
        LitbRouter.navigation(modules.firstOrNull()?.url ?: "")
    }

    private fun handleBannerItemClick(
        displayCategory: String,
        categoryPosition: Int,
        item: HomeFloorEntity,
        adapter: HomeBannerAdapter,
        view: View,
        position: Int,
    ) {
        // getOrNull keeps a position outside the adapter data from throwing and navigates with an
        // empty url.
        val url = adapter.data.getOrNull(position)?.url ?: ""
        LitbRouter.navigation(url)
        // Reported positions are 1-based: adapter position 0 is sent as "1".
        ReportUtils.sendReportEvent(
            ReportUtils.createBannerEvent(
                7,
                displayCategory,
                categoryPosition,
                "${position + 1}",
                item.templateSort,
                item.templateId
            ), ECtrLogAction.CLICK
        )
        TrackHooker.INSTANCE.traceRootParam(view)
    }

    companion object {

        @JvmStatic
        private fun loadBannerImage(
            modules: List<LayoutModule>,
            height: Int,
            imageView: AppCompatImageView?
        ) {
            // An empty list loads nothing, leaving the image view untouched.
            if (modules.size >= 1) {
                val module = modules[0]
                imageView?.loadBitmap(
                    module.imgUrl,
                    ImagePlaceholderHelper.judgePlaceholderType(Int.MAX_VALUE, height) ?: EImagePlaceholder.BIG_LOGO_PH,
                    ImageView.ScaleType.CENTER_CROP
                )
            }
        }

        @JvmStatic
        private fun EzBannerView.applyBannerHeight(ezHeight: Int) {
            // Throws if the banner has no layoutParams yet.
            with(this.layoutParams!!) {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ezHeight
                // Reassigning layoutParams is what makes the new height take effect.
                this@applyBannerHeight.layoutParams = this
            }
        }

        @JvmStatic
        private fun EzBannerView.reportBannerShow(displayCategory: String, categoryPosition: Int, item: HomeFloorEntity, position: Int) {
            this.sendReportEvent(
                ReportUtils.createBannerEvent(
                    7,
                    displayCategory,
                    categoryPosition,
                    "${position + 1}",
                    item.templateSort,
                    item.templateId
                ),
                ECtrLogAction.SHOW
            )
        }
    }
}
