/*
 * Builds a horizontal row of equally wide images from a floor's layout blocks, with the row height
 * taken from the screen width and the floor's ratio. bindEvenlyBanner clears and refills the
 * inflated LinearLayout on every bind. Each image gets a click report, router navigation and a
 * trace index, and one show report per block is posted after the row is laid out.
 */
package com.zalleren.android.business.home.main.floor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.zalleren.android.R
import com.zalleren.android.analytics.OnReportClickListener
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.analytics.sendReportEvent
import com.zalleren.android.analytics.setCtrClickEvent
import com.zalleren.android.common.image.EImagePlaceholder
import com.zalleren.android.common.image.loadBitmap
import com.zalleren.android.common.router.LitbRouter
import com.zalleren.android.common.track.TrackHooker
import com.zalleren.android.entity.home.HomeFloorEntity
import com.zalleren.android.util.AppUtil

/**
 * 等分块楼层卡片：将 banner 数据按块数平均分配为多张图片
 */
class HomeEvenlyBannerCard(
    context: Context,
    val attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    init {
        // Inflating with attachToRoot true places the layout inside this card, so the later lookup
        // of linearLayout by id finds it.
        LayoutInflater.from(context).inflate(R.layout.banner_imageview, this, true)
    }

    /** 绑定 banner 数据并设置点击跳转 */
    fun bindEvenlyBanner(item: HomeFloorEntity, categoryName: String, tabPosition: Int) {
        val root = findViewById<LinearLayout>(R.id.linearLayout)
        // When there are no blocks, the method returns before visibility is touched, so the card
        // keeps whatever state its last bind left.
        val modulesIn = item.layout?.blocks ?: return
        if (item.ratio == 0f) {
            this.visibility = View.GONE
            return
        } else {
            this.visibility = View.VISIBLE
        }

        val params = root.layoutParams
        // Height is screen width divided by ratio: 1080 px at ratio 3 gives 360 px, and a null
        // ratio divides by 1, giving 1080.
        params.height = (AppUtil.getScreenWidth() / (item.ratio ?: 1f)).toInt()
        root.layoutParams = params

        // Clearing first keeps a rebind from stacking new images onto the old ones.
        root.removeAllViews()

        modulesIn.forEachIndexed { subIndex, module ->
            val child = ImageView(context).apply {
                // Zero width with weight 1 gives every image an equal share of the row, so three
                // blocks get a third each, and each image fills the row's height.
                layoutParams = LinearLayout.LayoutParams(0, -1, 1f)
                // The placeholder changes with the block count: big for one block, small for two,
                // and the box style for three or more.
                val placeholder = when (modulesIn.size) {
                    1 -> EImagePlaceholder.BIG_LOGO_PH
                    2 -> EImagePlaceholder.SMALL_LOGO_PH
                    else -> EImagePlaceholder.BOX_LOGO_PH
                }
                loadBitmap(module.imgUrl, placeholder, ImageView.ScaleType.CENTER_CROP)
                // 点击上报
                setCtrClickEvent(
                    ReportUtils.createBannerClickEvent(
                        6,
                        categoryName,
                        tabPosition,
                        "1",
                        item.templateSort,
                        item.templateId,
                        modulesIn.size,
                        subIndex + 1
                    )
                )
                // 点击跳转
                setOnClickListener(object : OnReportClickListener() {
                    override fun onClick(v: View?) {
                        super.onClick(v)
                        // A block without a url navigates with an empty string.
                        LitbRouter.navigation(module.url ?: "")
                        TrackHooker.INSTANCE.traceRootParam(v)
                    }
                })
                TrackHooker.INSTANCE.setTraceAreaChildIndexParam(this, subIndex + 1)
            }
            root.addView(child)
        }
        // 主动触发曝光
        root.post {
            // Posting delays the show reports until the children are attached and laid out. The
            // loop index matches child order, getChildAt's null check skips a missing child, and
            // the position sent is 1-based, like the click event's.
            modulesIn.forEachIndexed { iii, module ->
                ReportUtils
                    .createBannerClickEvent(
                        6,
                        categoryName,
                        tabPosition,
                        "1",
                        item.templateSort,
                        item.templateId,
                        modulesIn.size,
                        iii+1
                    ).apply {
                        pos = "1"
                        root.getChildAt(iii)?.sendReportEvent(this, ECtrLogAction.SHOW)
                    }
            }
        }
    }
}
