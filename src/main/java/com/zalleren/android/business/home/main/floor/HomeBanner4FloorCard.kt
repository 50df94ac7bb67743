/*
 * Renders a floor of image banners in the FlexboxLayout inflated from R.layout.home_banner_four,
 * one image per layout block of a HomeFloorEntity. bindBannerFour rebuilds all images on each call
 * and sizes them from the lazily computed screenWidth. It then reports one SHOW event that lists
 * every 1-based position. onBannerFourItemClick goes through the private itemClick to navigate to
 * the block's url and trace the tapped view. It then reports a CLICK event for that single
 * position.
 */
package com.zalleren.android.business.home.main.floor

import com.telnedor.litbcore.widget.banner.BannerContextFactory0
import app.home.floors.HomeBannerClickListener
import com.zalleren.android.entity.home.LayoutModule
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import com.telnedor.litbcore.utils.dip2px
import com.telnedor.litbcore.utils.getScreenWidth
import com.google.android.flexbox.FlexboxLayout
import com.zalleren.android.R
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.common.image.EImagePlaceholder
import com.zalleren.android.common.image.loadBitmap
import com.zalleren.android.common.router.LitbRouter
import com.zalleren.android.common.track.TrackHooker
import com.zalleren.android.entity.home.HomeFloorEntity
import com.zalleren.android.entity.home.HomeLayoutType

class HomeBanner4FloorCard(
    context: Context,
    val attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Computed once on first use by casting the BannerContextFactory0 result to Int, so a non-Int
     * result throws ClassCastException at the first bind.
     */
    private val screenWidth: Int by lazy { BannerContextFactory0(context, 15).invoke() as Int }

    init {
        LayoutInflater.from(context).inflate(R.layout.home_banner_four, this, true)
    }

    private fun itemClick(imageView: View, itemType: Int, url: String?, needTrace: Boolean) {
        // A null url reaches the router as an empty string, and the root trace is set only when
        // needTrace is true.
        LitbRouter.navigation(url ?: "")
        if (needTrace) {
            TrackHooker.INSTANCE.traceRootParam(imageView)
        }
    }

    fun bindBannerFour(
        item: HomeFloorEntity,
        categoryName: String,
        tabPosition: Int,
        trackCall: ((Boolean) -> Unit)? = null,
    ) {
        // Passes true only when layout and blocks are both non-null and blocks holds at least one
        // module.
        trackCall?.invoke(item.layout?.blocks?.isNotEmpty() ?: false)

        val flexBanner: FlexboxLayout = findViewById(R.id.flexBannerFour)
        // Drops images from an earlier bind so that a reused card does not stack old banners under
        // the new ones.
        flexBanner.removeAllViews()
        val ph = dip2px(context, 9)
        val pv = dip2px(context, 3)
        val indexs = StringBuilder()
        // indexs joins 1-based positions with no trailing comma, e.g. four blocks give "1,2,3,4";
        // with null or empty blocks it stays empty, yet the SHOW event is still sent.
        item.layout?.blocks?.forEachIndexed { i, module ->
            indexs.append(if (i == (item.layout?.blocks?.size ?: 0) - 1) "${i + 1}" else "${i + 1},")
            val imageView = AppCompatImageView(context)
            val flexParam = FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.MATCH_PARENT,
                FlexboxLayout.LayoutParams.MATCH_PARENT
            )
            // Two images per row: with screenWidth 1080 and ph 27, width is 540 - 54 = 486 and
            // height is 486 / 3 = 162.
            flexParam.width = screenWidth / 2 - ph * 2
            flexParam.height = flexParam.width / 3
            imageView.layoutParams = flexParam
            imageView.loadBitmap(
                module.imgUrl,
                EImagePlaceholder.SMALL_LOGO_PH,
                scaleType = ImageView.ScaleType.CENTER_CROP
            )
            imageView.setOnClickListener(HomeBannerClickListener(this, imageView, item, module, categoryName, tabPosition, i, 2))
            TrackHooker.INSTANCE.setTraceAreaChildIndexParam(imageView, i + 1)
            flexBanner.addView(imageView)
        }
        ReportUtils.sendReportEvent(
            ReportUtils.createBannerEvent(
                HomeLayoutType.BannerFour.layoutType,
                categoryName,
                tabPosition,
                indexs.toString(),
                item.templateSort,
                item.templateId
            ), ECtrLogAction.SHOW
        )
    }

    companion object {
        /** The screen's width, which the four banners share. */
        @JvmStatic fun createBannerHelper(context: Context): Int = context.getScreenWidth()

        @JvmStatic
        fun onBannerFourItemClick(card: HomeBanner4FloorCard, imageView: AppCompatImageView, item: HomeFloorEntity, module: LayoutModule, categoryName: String, tabPosition: Int, index: Int, view: View?) {
            // index is the 0-based block position, and the report sends index + 1 so that it
            // matches the positions in the SHOW event.
            card.itemClick(imageView, item.itemType, module.url, true)
            ReportUtils.sendReportEvent(
                ReportUtils.createBannerEvent(
                    HomeLayoutType.BannerFour.layoutType,
                    categoryName,
                    tabPosition,
                    "${index + 1}",
                    item.templateSort,
                    item.templateId
                ), ECtrLogAction.CLICK
            )
        }
    }
}
