/*
 * Shows one banner image for a home floor and reports its display and taps.
 * bindNewUserProductsBanner takes the image from the floor's first layout block, reports a SHOW
 * event and installs a click listener built from the blocks, the card and the floor. onBannerClick
 * routes to the first block's url through the private itemClick, traces the tapped view, then
 * reports a CLICK event with the same fields as the SHOW event.
 */
package com.zalleren.android.business.home.main.floor

import com.zalleren.android.entity.home.LayoutModule
import com.zalleren.android.business.listing.MultiTargetClickListener
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.telnedor.litbcore.utils.LogUtils
import com.zalleren.android.R
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.common.image.EImagePlaceholder
import com.zalleren.android.common.image.loadBitmap
import com.zalleren.android.common.router.LitbRouter
import com.zalleren.android.common.track.TrackHooker
import com.zalleren.android.entity.home.HomeFloorEntity

class HomeNewUserBannerCard(context: Context, val attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    init {
        LayoutInflater.from(context).inflate(R.layout.home_new_user_banner, this, true)
    }

    fun bindNewUserProductsBanner(
        item: HomeFloorEntity,
        categoryName: String,
        tabPosition: Int,
        trackCall: ((Boolean) -> Unit)? = null
    ) {
        // When layout or blocks is null or empty nothing is touched, so the image keeps whatever
        // visibility and picture it had before.
        item.layout?.blocks?.let {
            if (it.isNotEmpty()) {
                val ivBanner = findViewById<AppCompatImageView>(R.id.iv_new_view_banner)
                // The trace child index 1 is set before the url check, so it is set even when the
                // banner ends up hidden.
                TrackHooker.INSTANCE.setTraceAreaChildIndexParam(ivBanner, 1)
                // Only the first block counts; a null or empty imgUrl hides the image and skips
                // both trackCall and the SHOW report.
                if (!TextUtils.isEmpty(it[0].imgUrl)) {
                    // trackCall is only ever invoked with true; the hidden case never calls it.
                    trackCall?.invoke(true)
                    ivBanner.visibility = View.VISIBLE
                    ivBanner.loadBitmap(it[0].imgUrl, EImagePlaceholder.BIG_LOGO_PH, ImageView.ScaleType.CENTER_CROP)
                    // A SHOW event is sent on every bind that has an image url, so rebinding the
                    // same floor reports it again.
                    ReportUtils.sendReportEvent(
                        ReportUtils.createNewUserBannerEvent(
                            categoryName, tabPosition,
                            item.templateSort, item.templateId, item.floorItemId
                        ),
                        ECtrLogAction.SHOW
                    )
                    ivBanner.setOnClickListener(MultiTargetClickListener(it, this, item, categoryName, tabPosition, 3))
                } else {
                    ivBanner.visibility = View.GONE
                }
            }
        }
    }

    /**
     * A null link becomes an empty string before routing; the root trace runs only when needTrace
     * is true.
     */
    private fun itemClick(v: View, entryType: Int, link: String?, needTrace: Boolean) {
        LitbRouter.navigation(link ?: "")
        if (needTrace) {
            TrackHooker.INSTANCE.traceRootParam(v)
        }
    }

    companion object {
        /** The banner tapped: opens its first block's link and reports the click. */
        @JvmStatic
        fun onBannerClick(blocks: List<LayoutModule>, card: HomeNewUserBannerCard, item: HomeFloorEntity, categoryName: String, tabPosition: Int, v: View) {
            // Expects a non-empty blocks list: blocks[0] throws on an empty one.
            LogUtils.i("LITB_NEWUSER", "NEW USER BANNER ${blocks[0].url}")
            // Navigation and tracing happen before the CLICK report is sent.
            card.itemClick(v, item.itemType, blocks[0].url, true)
            ReportUtils.sendReportEvent(
                ReportUtils.createNewUserBannerEvent(
                    categoryName, tabPosition,
                    item.templateSort, item.templateId, item.floorItemId
                ),
                ECtrLogAction.CLICK
            )
        }
    }
}
