package com.zalleren.android.business.home.main.floor

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.velsatia.uimodel.skeleton.SkeletonView
import com.zalleren.android.R
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.business.flash.HomeFlashDealData
import com.zalleren.android.business.flash.HomeFlashDealLayout
import com.zalleren.android.entity.home.HomeFloorEntity

/**
 * Flash Sale 楼层卡片：封装 skeleton & HomeFlashDealLayout 的拉取与布局
 */
class HomeFlashDealCard(
    context: Context,
    val attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * This holds the last successful result. While it is null, nothing has loaded, so a bind shows
     * the skeleton until a fetch returns.
     */
    var flashData: HomeFlashDealData? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.home_flash_deal, this, true)
    }

    /** 绑定数据并拉取 Flash Deal */
    fun bindFlashDealData(
        screenName: String,
        item: HomeFloorEntity,
        categoryName: String,
        tabPosition: Int,
        refreshListCallback: () -> Unit = {}
    ) {
        val flashDealLayout = findViewById<HomeFlashDealLayout>(R.id.homeFlashDeal)
        val container = findViewById<FrameLayout>(R.id.flContainer)
        val bgContainer = findViewById<LinearLayout>(R.id.llFlash)
        // A new skeleton is built over the container on every bind, and each path hides it once
        // data or a failure arrives.
        val skeleton = initSkeletonView(container)

        if (flashData == null) {
            // A null category id is sent as an empty string.
            flashDealLayout.fetchFlashData(
                screenName,
                item.flashCategoryId ?: "",
                { refreshListCallback() },
                {
                    // 有背景图则加载，否则使用白色背景
                    if (!TextUtils.isEmpty(item.bgUrl)) {
                        Glide.with(bgContainer)
                            .load(item.bgUrl)
                            .into(object : CustomTarget<Drawable>() {
                                override fun onResourceReady(res: Drawable, trans: Transition<in Drawable>?) {
                                    bgContainer.background = res
                                }
                                // This is left empty so that clearing the request does not remove
                                // a background already set.
                                override fun onLoadCleared(placeholder: Drawable?) {}
                            })
                    } else {
                        // White is set explicitly so a card bound earlier with an image does not
                        // keep that background.
                        bgContainer.setBackgroundColor(ContextCompat.getColor(bgContainer.context, R.color.white))
                    }
                    // The result is stored only on success. After a failure it stays null, and the
                    // next bind fetches from scratch behind the skeleton.
                    flashData = it
                    skeleton.hide()
                },
                { spikeId, index ->
                    ReportUtils.sendReportEvent(
                        ReportUtils.createFlashSaleEvent(
                            categoryName, tabPosition,
                            item.templateSort, item.templateId,
                            spikeId.toString(), (index + 1).toString()
                        ),
                        ECtrLogAction.CLICK
                    )
                },
                {
                    // 拉取失败时隐藏骨架屏并收起区块
                    skeleton.hide()
                    // This collapses the block to a height of 1 rather than making it GONE. Only
                    // the cached-data branch restores WRAP_CONTENT.
                    showLayoutHeight(flashDealLayout, false)
                },
                { spikeId, index ->
                    ReportUtils.sendReportEvent(
                        ReportUtils.createFlashSaleEvent(
                            categoryName, tabPosition,
                            item.templateSort, item.templateId,
                            spikeId.toString(), (index + 1).toString()
                        ),
                        ECtrLogAction.SHOW
                    )
                },
                categoryName,
                tabPosition,
                item.templateSort,
                item.templateId
            )
        } else {
            // 已有缓存数据时先展示，再重新拉取
            showLayoutHeight(flashDealLayout, true)
            // Cached data is bound and the skeleton hidden at once, so the refetch below replaces
            // content without a blank state.
            flashData?.let {
                flashDealLayout.onBindData(
                    screenName,
                    it,
                    { spikeId, index ->
                        ReportUtils.sendReportEvent(
                            ReportUtils.createFlashSaleEvent(
                                categoryName, tabPosition,
                                item.templateSort, item.templateId,
                                spikeId.toString(), (index + 1).toString()
                            ),
                            ECtrLogAction.SHOW
                        )
                    },
                    item.flashCategoryId ?: "",
                    categoryName,
                    tabPosition,
                    item.templateSort,
                    item.templateId
                )
                skeleton.hide()
            }
            flashDealLayout.fetchFlashData(
                screenName,
                item.flashCategoryId ?: "",
                { refreshListCallback() },
                {
                    // Each successful refetch replaces the cache, so the next bind shows the
                    // newest data first.
                    flashData = it
                    // 背景加载
                    if (!TextUtils.isEmpty(item.bgUrl)) {
                        Glide.with(bgContainer)
                            .load(item.bgUrl)
                            .into(object : CustomTarget<Drawable>() {
                                override fun onResourceReady(res: Drawable, trans: Transition<in Drawable>?) {
                                    bgContainer.background = res
                                }
                                override fun onLoadCleared(placeholder: Drawable?) {}
                            })
                    } else {
                        bgContainer.setBackgroundColor(ContextCompat.getColor(bgContainer.context, R.color.white))
                    }
                    // 隐藏骨架屏，显示组件
                    skeleton.hide()
                },
                { spikeId, index ->
                    ReportUtils.sendReportEvent(
                        ReportUtils.createFlashSaleEvent(
                            categoryName, tabPosition,
                            item.templateSort, item.templateId,
                            spikeId.toString(), (index + 1).toString()
                        ),
                        ECtrLogAction.CLICK
                    )
                },
                {
                    skeleton.hide()
                    // A failed refetch collapses the block even though cached data was just shown.
                    // The cache itself is kept.
                    showLayoutHeight(flashDealLayout, false)
                },
                { spikeId, index ->
                    ReportUtils.sendReportEvent(
                        ReportUtils.createFlashSaleEvent(
                            categoryName, tabPosition,
                            item.templateSort, item.templateId,
                            spikeId.toString(), (index + 1).toString()
                        ),
                        ECtrLogAction.SHOW
                    )
                },
                categoryName,
                tabPosition,
                item.templateSort,
                item.templateId
            )
        }
    }

    /** 显示或隐藏整个 home_flash_deal 区块 */
    private fun showLayoutHeight(v: View, show: Boolean) {
        // Only the height changes. The other existing layout params are kept.
        v.layoutParams = v.layoutParams.apply {
            height = if (show) ViewGroup.LayoutParams.WRAP_CONTENT else 1
        }
        v.requestLayout()
    }

    /** 初始化骨架屏 */
    private fun initSkeletonView(target: View): SkeletonView =
        SkeletonView.Builder(context)
            .loadView(R.layout.layout_flash_skeleton)
            .onBindView(target)
            .addShimmerViews(R.id.shimmer_layout)
            .show()
}
