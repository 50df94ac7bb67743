/*
 * Shows a flash-sale block under a skeleton placeholder and caches the last fetched data on the
 * card. On a bind with nothing cached it only starts a fetch. On later binds it shows the cached
 * data at once, hides the skeleton and then fetches again. Fetch results, failures and reports
 * come back through wrapper objects cast to function types. The static companion methods update
 * the cache, background, skeleton and block height, and the block is collapsed to height 1 or
 * expanded to wrap its content rather than having its visibility changed.
 */
package com.zalleren.android.business.home.main.floor

import com.zalleren.android.business.address.v2.ForwardingFunction0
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
import app.home.floors.HomeFlashDealDataCallback
import app.home.floors.HomeFlashDealSupplier
import app.home.floors.HomeFloorInvoker

/**
 * Flash Sale 楼层卡片：封装 skeleton & HomeFlashDealLayout 的拉取与布局
 */
@Suppress("UNCHECKED_CAST")
class HomeFlashDealCard(
    context: Context,
    val attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Stays null until onFlashDataReady or onFlashDataBound stores a result; whether it is null
     * decides which branch bindFlashDealData takes.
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
        // A new skeleton is built and shown over the container on every bind, and it stays up
        // until the cached-data path or one of the companion methods hides it.
        val skeleton = initSkeletonView(container)

        if (flashData == null) {
            // Each wrapper is cast to the function type fetchFlashData expects; the @Suppress on
            // the class silences the unchecked-cast warnings these generic function casts raise.
            flashDealLayout.fetchFlashData(
                screenName,
                item.flashCategoryId ?: "",
                ForwardingFunction0(refreshListCallback, 6) as () -> Unit,
                HomeFlashDealDataCallback(this, item, bgContainer, skeleton) as (HomeFlashDealData) -> Unit,
                HomeFloorInvoker(categoryName, tabPosition, item, 0) as (Int, Int) -> Unit,
                HomeFlashDealSupplier(skeleton, this, flashDealLayout, 1) as () -> Unit,
                HomeFloorInvoker(categoryName, tabPosition, item, 1) as (Int, Int) -> Unit,
                categoryName,
                tabPosition,
                item.templateSort,
                item.templateId
            )
        } else {
            // 已有缓存数据时先展示，再重新拉取
            showLayoutHeight(flashDealLayout, true)
            // Cached data is bound and the skeleton hidden before the refetch, so the last result
            // appears immediately instead of the shimmer.
            flashData?.let {
                flashDealLayout.onBindData(
                    screenName,
                    it,
                    HomeFloorInvoker(categoryName, tabPosition, item, 3) as (Int, Int) -> Unit,
                    item.flashCategoryId ?: "",
                    categoryName,
                    tabPosition,
                    item.templateSort,
                    item.templateId
                )
                skeleton.hide()
            }
            // The refetch runs even after cached data was shown, and its results go through a
            // separately configured set of wrappers.
            flashDealLayout.fetchFlashData(
                screenName,
                item.flashCategoryId ?: "",
                ForwardingFunction0(refreshListCallback, 7) as () -> Unit,
                HomeFlashDealDataCallback(item, bgContainer, this, skeleton) as (HomeFlashDealData) -> Unit,
                HomeFloorInvoker(categoryName, tabPosition, item, 2) as (Int, Int) -> Unit,
                HomeFlashDealSupplier(skeleton, this, flashDealLayout, 0) as () -> Unit,
                HomeFloorInvoker(categoryName, tabPosition, item, 4) as (Int, Int) -> Unit,
                categoryName,
                tabPosition,
                item.templateSort,
                item.templateId
            )
        }
    }

    /** 显示或隐藏整个 home_flash_deal 区块 */
    private fun showLayoutHeight(v: View, show: Boolean) {
        // requestLayout is called afterwards so the parent remeasures with the new height.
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

    companion object {
        /** The list's refresh after the first fetch (ForwardingFunction0 6). */
        @JvmStatic
        fun invokeFunction0(callback: Function0<*>?): Any {
            // A null callback is skipped, so no refresh happens.
            callback?.invoke()
            return Unit
        }

        /** The list's refresh after a refetch (ForwardingFunction0 7). */
        @JvmStatic
        fun invokeRefreshCallback(callback: Function0<*>?): Any {
            callback?.invoke()
            return Unit
        }

        /** First fetch answered: background from the floor (white without one), cached, skeleton off. */
        @JvmStatic
        fun onFlashDataReady(card: HomeFlashDealCard, item: HomeFloorEntity, bgContainer: LinearLayout, skeleton: SkeletonView, data: HomeFlashDealData): Any {
            // Unlike onFlashDataBound, this method expands the block itself, because the uncached
            // path in bindFlashDealData never calls showLayoutHeight before fetching.
            loadBackground(item, bgContainer)
            card.flashData = data
            card.showLayoutHeight(card.findViewById<HomeFlashDealLayout>(R.id.homeFlashDeal), true)
            skeleton.hide()
            return Unit
        }

        /** Refetch answered: each success replaces the cache, so the next bind shows the newest data first. */
        @JvmStatic
        fun onFlashDataBound(card: HomeFlashDealCard, item: HomeFloorEntity, bgContainer: LinearLayout, skeleton: SkeletonView, data: HomeFlashDealData): Any {
            // The block height is not changed here; it keeps whatever the last showLayoutHeight
            // call set.
            card.flashData = data
            loadBackground(item, bgContainer)
            skeleton.hide()
            return Unit
        }

        private fun loadBackground(item: HomeFloorEntity, bgContainer: LinearLayout) {
            // 有背景图则加载，否则使用白色背景
            if (!TextUtils.isEmpty(item.bgUrl)) {
                // Glide.with on the view ties the request to that view's lifecycle. The drawable
                // replaces the container background only once it is ready, so the old background
                // stays until then.
                Glide.with(bgContainer)
                    .load(item.bgUrl)
                    .into(object : CustomTarget<Drawable>() {
                        override fun onResourceReady(res: Drawable, trans: Transition<in Drawable>?) {
                            bgContainer.background = res
                        }
                        // Nothing is reset on clear, so the last loaded drawable stays as the
                        // background.
                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
            } else {
                // Null and empty urls both take this branch, since TextUtils.isEmpty treats them
                // alike.
                bgContainer.setBackgroundColor(ContextCompat.getColor(bgContainer.context, R.color.white))
            }
        }

        /** 拉取失败时隐藏骨架屏并收起区块: collapsed to a height of 1 rather than GONE. */
        @JvmStatic
        fun hideSkeletonAndShowLayout(skeleton: SkeletonView, card: HomeFlashDealCard, layout: HomeFlashDealLayout): Any {
            // The skeleton is hidden before collapsing, so no shimmer remains over the 1-pixel
            // block.
            skeleton.hide()
            card.showLayoutHeight(layout, false)
            return Unit
        }

        /** A failed refetch collapses the block even though cached data was just shown; the cache is kept. */
        @JvmStatic
        fun hideSkeletonAndShowLayoutOnRefresh(skeleton: SkeletonView, card: HomeFlashDealCard, layout: HomeFlashDealLayout): Any =
            hideSkeletonAndShowLayout(skeleton, card, layout)

        // Builds one flash-sale event and sends it with the given action. Index is 0-based here
        // but sent 1-based, so index 0 is reported as "1", and spikeId is sent as its decimal
        // string.
        private fun report(categoryName: String, tabPosition: Int, item: HomeFloorEntity, spikeId: Int, index: Int, action: ECtrLogAction): Any {
            ReportUtils.sendReportEvent(
                ReportUtils.createFlashSaleEvent(
                    categoryName, tabPosition,
                    item.templateSort, item.templateId,
                    spikeId.toString(), (index + 1).toString()
                ),
                action
            )
            return Unit
        }

        // The two click variants differ only in name; both send CLICK with the same arguments.
        @JvmStatic
        fun reportFlashSaleClickEvent(categoryName: String, tabPosition: Int, item: HomeFloorEntity, spikeId: Int, index: Int): Any =
            report(categoryName, tabPosition, item, spikeId, index, ECtrLogAction.CLICK)

        // The three show variants all send SHOW with identical arguments.
        @JvmStatic
        fun reportFlashSaleShowEvent(categoryName: String, tabPosition: Int, item: HomeFloorEntity, spikeId: Int, index: Int): Any =
            report(categoryName, tabPosition, item, spikeId, index, ECtrLogAction.SHOW)

        @JvmStatic
        fun reportFlashSaleClickEventForLayout(categoryName: String, tabPosition: Int, item: HomeFloorEntity, spikeId: Int, index: Int): Any =
            report(categoryName, tabPosition, item, spikeId, index, ECtrLogAction.CLICK)

        @JvmStatic
        fun reportFlashSaleShowEventOnBind(categoryName: String, tabPosition: Int, item: HomeFloorEntity, spikeId: Int, index: Int): Any =
            report(categoryName, tabPosition, item, spikeId, index, ECtrLogAction.SHOW)

        @JvmStatic
        fun reportFlashSaleShowEventForRefresh(categoryName: String, tabPosition: Int, item: HomeFloorEntity, spikeId: Int, index: Int): Any =
            report(categoryName, tabPosition, item, spikeId, index, ECtrLogAction.SHOW)
    }
}
