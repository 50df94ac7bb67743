/*
 * Shows a home floor's blocks as an auto-advancing banner whose height follows the floor's aspect
 * ratio. bindAutoPlayRatioBanner hides the banner when the floor has no blocks. Otherwise it
 * computes a height and posts a runnable that carries it. It then sets up the banner's adapter,
 * callbacks, interval and line-dot indicator. The companion functions hold the click, show-report,
 * image-loading and height logic, and the click and show events report 1-based positions.
 */
package com.zalleren.android.business.home.main.floor

import app.home.floors.BannerViewCallback
import app.home.floors.FloorViewCallback
import app.home.floors.HomeBannerInvoker
import com.telnedor.litbcore.widget.banner.EzBannerAdapter
import home.adapter.bindings.BannerIndexRunnable
import home.adapter.bindings.ListImageIndexFunction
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
 * The unchecked-cast suppression covers the casts in the bind method, where callback objects are
 * handed to the banner as Kotlin function types.
 */
@Suppress("UNCHECKED_CAST")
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
        // A null or empty block list hides the banner and returns before any adapter or callback
        // is set, so a reused view keeps its earlier setup but stays out of sight.
        if (modules.isNullOrEmpty()) {
            ezBanner.visibility = View.GONE
            return
        } else {
            ezBanner.visibility = View.VISIBLE
        }
        // Height is screen width divided by ratio, and a missing ratio counts as 1, giving a
        // square banner. For example, a 1080 px screen with ratio 2.0 gives 540, and with ratio
        // 0.7 it gives 1542.857…, which toInt truncates to 1542.
        val ezHeight = (AppUtil.getScreenWidth() / (item.ratio ?: 1f)).toInt()

        // Posted rather than run now, so it runs later from the view's message queue with this
        // height.
        ezBanner.post(BannerIndexRunnable(ezBanner, ezHeight, 1))

        ezBanner.with {
            adapter = HomeBannerAdapter(context, categoryName)
                .apply {
                    data = (item.layout?.blocks) ?: arrayListOf()
                    onItemClickListener = HomeBannerInvoker(this, categoryName, tabPosition, item, 0) as (EzBannerAdapter<*>, View, Int) -> Unit
                }
            onPageSelect = BannerViewCallback(ezBanner, categoryName, tabPosition, item, 0) as (Int) -> Unit
            // Pages sit flush with no gap, and the interval is 3000 ms.
            itemMargin = 0.dp
            interval = 3000L
            indicator = LineDotBannerIndicator(context).apply {
                setDotSize(4f)
                setSelectedDrawable(R.drawable.shape_home_banner_select)
                setUnselectedDrawable(R.drawable.shape_home_banner_unselect)
                setSpace(4.0f)
            }

            // listCount is the block count, and the only-image click and image loader receive the
            // same modules list.
            listCount = modules.size
            onOnlyImageClick = FloorViewCallback(categoryName, tabPosition, item, modules, 0) as (View) -> Unit
            onlyImage = ListImageIndexFunction(modules, ezHeight, 1) as (AppCompatImageView) -> Unit
        }
    }

    companion object {
        @JvmStatic
        fun onFirstBannerClick(
        displayCategory: String,
        categoryPosition: Int,
        item: HomeFloorEntity,
        modules: List<LayoutModule>,
        view: View?,
    ): Any {
        // The position is fixed at "1" because this click opens the first module; an empty list
        // navigates with an empty url.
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
        return Unit
    }

        @JvmStatic
        fun onBannerItemClick(
        adapter: HomeBannerAdapter,
        displayCategory: String,
        categoryPosition: Int,
        item: HomeFloorEntity,
        bannerAdapter: EzBannerAdapter<*>?,
        view: View,
        position: Int,
    ): Any {
        // getOrNull turns an out-of-range position into an empty url instead of an exception.
        // Navigation happens before the CLICK report and the root-parameter trace, and position 0
        // is reported as "1".
        val url = adapter.data.getOrNull(position)?.url ?: ""
        LitbRouter.navigation(url)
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
        return Unit
    }

        @JvmStatic
        fun loadBannerImage(
            modules: List<LayoutModule>,
            height: Int,
            imageView: AppCompatImageView?
        ): Any {
            // Only the first module's image is loaded, and an empty list or a null imageView loads
            // nothing. The placeholder is chosen from an Int.MAX_VALUE width and the banner
            // height, falling back to BIG_LOGO_PH when the helper returns null.
            if (modules.size >= 1) {
                val module = modules[0]
                imageView?.loadBitmap(
                    module.imgUrl,
                    ImagePlaceholderHelper.judgePlaceholderType(Int.MAX_VALUE, height) ?: EImagePlaceholder.BIG_LOGO_PH,
                    ImageView.ScaleType.CENTER_CROP
                )
            }
            return Unit
        }

        @JvmStatic
        fun EzBannerView.applyBannerHeight(ezHeight: Int) {
            // The !! throws if the banner has no layout params yet, so this must run once it has
            // them. Assigning the same params object back through layoutParams is what makes the
            // view request a new layout; editing the fields alone would not.
            with(this.layoutParams!!) {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ezHeight
                this@applyBannerHeight.layoutParams = this
            }
        }

        @JvmStatic
        fun EzBannerView.reportBannerShow(displayCategory: String, categoryPosition: Int, item: HomeFloorEntity, position: Int): Any {
            // Sends SHOW through the banner view's sendReportEvent extension, with the 0-based
            // page index reported 1-based, so page 2 is sent as "3".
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
            return Unit
        }
    }
}
