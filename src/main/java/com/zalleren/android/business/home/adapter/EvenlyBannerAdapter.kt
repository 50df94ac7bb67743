/*
 * Each banner page is filled with one equally weighted image per layout block.
 */
package com.zalleren.android.business.home.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.telnedor.litbcore.glide.loadImage
import com.telnedor.litbcore.widget.banner.EzBannerAdapter
import com.zalleren.android.R
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.setCtrClickEvent
import com.zalleren.android.common.router.LitbRouter
import com.zalleren.android.entity.home.LayoutModule

/**
 * Banner page that lays out a module's blocks as equally weighted images.
 */
class EvenlyBannerAdapter(
    var ratio: Float,
    var categoryName: String,
    var tabPosition: Int,
    var templateSort: Int,
    var templateId: Int,
) : EzBannerAdapter<LayoutModule>() {

    override fun getLayoutResId(): Int = R.layout.banner_imageview

    override fun bindData(helper: ItemHelper, data: LayoutModule) {

        (helper.itemView as LinearLayout).removeAllViews()

        // When blocks is null, the page stays empty.
        data.blocks?.forEachIndexed { index, block ->
            val position = index + 1
            val imageView = ImageView(helper.itemView.context)
            // Zero width with weight 1 shares the row equally, so three blocks get a third each.
            val lp = LinearLayout.LayoutParams(
                0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f
            )
            imageView.layoutParams = lp
            imageView.loadImage(helper.context, block.imgUrl)
            imageView.setCtrClickEvent(
                ReportUtils.createBannerClickEvent(
                    5,
                    categoryName,
                    tabPosition,
                    "1",
                    templateSort,
                    templateId,
                    data.blocks?.size ?: 0,
                    position
                )
            )
            // A null block URL is routed as an empty string.
            imageView.setOnClickListener { LitbRouter.navigation(block.url ?: "") }

            with(helper.itemView as LinearLayout) {
                addView(imageView)
            }
        }
    }
}
