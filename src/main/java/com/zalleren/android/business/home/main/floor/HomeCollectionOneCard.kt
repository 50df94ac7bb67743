/*
 * Renders a home floor as a header over a horizontally scrolling list of blocks. The header holds
 * a title, an icon, an optional countdown and a "more" action, and the list has a right-more
 * gesture. bindCollectionOne first tells an optional callback whether the floor has content, then
 * fills the header and starts the countdown only when the end time is after the start time. It
 * then builds the list adapter with click, convert and image callbacks, and replaces the inner
 * RecyclerView's report scroll listener. The companion functions hold the routing, the product
 * click and impression reports, the countdown start and hide steps, and the ripple-height setter.
 */
package com.zalleren.android.business.home.main.floor

import com.zalleren.android.ui.widget.ViewActionListener
import home.adapter.bindings.CountDownRunnable
import home.adapter.bindings.CountDownToggleFunction
import ui.home.click.HomeCardMapper
import app.home.floors.HomeCardInvoker
import com.zalleren.android.entity.home.LayoutModule
import com.zalleren.android.business.communityv2.SwitchingFunction3Invoker
import app.home.floors.HomeFloorInvoker
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.telnedor.litbcore.glide.loadImage
import com.telnedor.litbcore.utils.LogUtils
import com.telnedor.litbcore.widget.pulllayout.RightMoreListView
import com.zalleren.android.R
import com.zalleren.android.analytics.OnReportViewScrollListener
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.business.home.adapter.HomeCollectionAdapter
import com.zalleren.android.business.home.widget.HomeCountDownLayout
import com.zalleren.android.common.router.LitbRouter
import com.zalleren.android.common.track.TrackHooker
import com.zalleren.android.entity.home.HomeFloorEntity
import com.zalleren.android.entity.home.HomeLayoutType

/**
 * The unchecked casts below turn helper objects into the Kotlin function types that the adapter,
 * the list and the countdown accept.
 */
@Suppress("UNCHECKED_CAST")
class HomeCollectionOneCard(
    context: Context, val attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.home_collection_one, this, true)
    }

    /**
     * The scroll listener attached on the previous bind, kept so the next bind can detach it
     * first.
     */
    private var reportScrollListener: RecyclerView.OnScrollListener? = null

    /**
     * 绑定collection1 card
     *
     * @param item             首页楼层数据
     * @param categoryName     对应的tab title
     * @param tabPosition      对应的tab position
     */
    fun bindCollectionOne(
        item: HomeFloorEntity,
        categoryName: String,
        tabPosition: Int,
        trackCall: ((Boolean) -> Unit)? = null,
    ) {
        // The result is true whenever a header exists; without a header it is true only if the
        // layout has at least one block, so a null layout gives false.
        trackCall?.let { it((if (item.header == null) item.layout?.blocks.isNullOrEmpty().not() else true)) }

        val titleInfo = item.header?.title
        // Missing title content becomes an empty string; titleText is a var because the countdown
        // branch may shorten it.
        var titleText = titleInfo?.textInfo?.content ?: ""
        val tvCoTitle = findViewById<AppCompatTextView>(R.id.tvCOTitle)
        val tvCoMore = findViewById<AppCompatTextView>(R.id.tvCOMore)
        val ivCoLabel = findViewById<AppCompatImageView>(R.id.ivCOLabel)

        tvCoTitle.text = titleText
        tvCoMore.setOnClickListener(ViewActionListener(this, item, 22))

        val iconUrl = titleInfo?.icon ?: ""
        // A null or empty icon URL falls back to the home_ic_flashdeal drawable.
        if (!TextUtils.isEmpty(iconUrl)) {
            ivCoLabel.loadImage(context, iconUrl)
        } else {
            val drawable = ContextCompat.getDrawable(context, R.drawable.home_ic_flashdeal)
            ivCoLabel.setImageDrawable(drawable)
        }

        val coCountDown = findViewById<HomeCountDownLayout>(R.id.coCountDown)
        // Missing times count as 0. With no end time the countdown stays hidden, but an end time
        // with no start time still shows it. An exception here is logged, and the rest of the bind
        // still runs.
        try {
            val endTime = titleInfo?.endToTime ?: 0L
            val startTime = titleInfo?.startTime ?: 0L
            if (endTime > startTime) {
                coCountDown.visibility = View.VISIBLE
                // With a countdown shown, the title is cut to 14 characters plus "...". A
                // 20-character title becomes its first 14 characters followed by three dots, and a
                // title of exactly 14 characters also gets the dots.
                if (titleText.length >= 14) {
                    titleText = titleText.substring(0, 14) + "..."
                }
                tvCoTitle.text = titleText
                coCountDown.postDelayed(CountDownRunnable(1, startTime, endTime, coCountDown), 50L)
            } else {
                coCountDown.visibility = View.GONE
            }
        } catch (e: Exception) {
            LogUtils.printException(e)
        }

        val rightMoreListView = findViewById<RightMoreListView>(R.id.rvCollectionOne)
        val layout = item.layout
        if (layout != null) {
            val addressData = layout.blocks
            // With a null block list, no new adapter is set and the previous bind's scroll
            // listener stays attached.
            if (addressData != null) {
                //列表
                val floorAddrInfoAdapter = HomeCollectionAdapter(
                    addressData,
                    categoryName,
                    SwitchingFunction3Invoker(this, item, categoryName, tabPosition, 2) as (View, Int, LayoutModule) -> Unit
                )
                floorAddrInfoAdapter.setImageCallback(HomeCardMapper(rightMoreListView, 4) as (Int) -> Unit)
                floorAddrInfoAdapter.setOnItemConvert(HomeCardInvoker(item, categoryName, tabPosition, 1) as (View, Int, LayoutModule) -> Unit)
                rightMoreListView.setAdapter(floorAddrInfoAdapter)
                //右侧点击事件
                rightMoreListView.setRightMoreListener { view ->
                    TrackHooker.INSTANCE.setTraceAreaChildIndexParam(view, addressData.size + 1)
                    itemClick(view, item.itemType, item.header?.link ?: "", true)
                }

                // The report listener goes on the RecyclerView inside RightMoreListView, looked up
                // by R.id.recyclerView.
                val recyclerView =
                    rightMoreListView.findViewById<RecyclerView>(R.id.recyclerView)
                val scrollListener = object : OnReportViewScrollListener() {
                }
                // The old listener is detached before the new one is stored and added, so at most
                // one from these binds stays on the inner list.
                reportScrollListener?.let { recyclerView.removeOnScrollListener(it) }
                reportScrollListener = scrollListener
                recyclerView.addOnScrollListener(scrollListener)
            }
        }
    }

    /**
     * Routes to url, sending an empty string when it is null, and records the view's trace root
     * only for clicks.
     */
    private fun itemClick(view: View, itemType: Int, url: String?, isClick: Boolean) {
        LitbRouter.navigation(url ?: "")
        if (isClick) {
            TrackHooker.INSTANCE.traceRootParam(view)
        }
    }

    companion object {
        /** "More" of the header: the floor's header link opens (a missing one is routed as an empty string). */
        @JvmStatic
        fun onHeaderClick(card: HomeCollectionOneCard, item: HomeFloorEntity, view: View) =
            card.itemClick(view, item.itemType, item.header?.link ?: "", true)

        /**
         * The start and end times are passed to the countdown view as strings, together with a
         * CountDownToggleFunction cast to a Boolean callback.
         */
        @JvmStatic
        fun startCountDown(coCountDown: HomeCountDownLayout, startTime: Long, endTime: Long) {
            coCountDown.setCountingSeconds(
                startTime.toString(),
                endTime.toString(),
                CountDownToggleFunction(coCountDown, 1) as (Boolean) -> Unit
            )
        }

        /** If the countdown reports isElapsed as false, it is hidden. */
        @JvmStatic
        fun onCountDownFinished(coCountDown: HomeCountDownLayout, isElapsed: Boolean): Any {
            if (isElapsed.not()) {
                coCountDown.visibility = View.GONE
            }
            return Unit
        }

        /** An item of the floor tapped: it goes to the header link, and the click is reported with its product. */
        @JvmStatic
        fun onModuleClick(card: HomeCollectionOneCard, item: HomeFloorEntity, categoryName: String, tabPosition: Int,
                          view: View, position: Int, layoutModule: LayoutModule): Any {
            // The product id goes in the fifth argument of this CLICK report, while the show
            // report below puts it in the sixth; navigation runs before the report is sent.
            card.itemClick(view, item.itemType, item.header?.link ?: "", true)
            ReportUtils.sendReportEvent(
                ReportUtils.createHomeProductEvent(
                    HomeLayoutType.CollectionOne.layoutType,
                    categoryName,
                    tabPosition,
                    position.toString(),
                    layoutModule.productId,
                    null,
                    layoutModule.categoryId,
                    item.templateSort,
                    item.templateId
                ), ECtrLogAction.CLICK
            )
            return Unit
        }

        /**
         * Sets the list's ripple height and returns Unit typed as Any.
         */
        @JvmStatic
        fun applyRippleHeight(listView: RightMoreListView, height: Int): Any {
            listView.setRippleHeight(height)
            return Unit
        }

        /**
         * Impression for one item: the position is sent as a string, productId goes in the sixth
         * argument, and a null categoryId is sent as an empty string. The view's trace index is
         * the raw position, with no offset added.
         */
        @JvmStatic
        fun reportCollectionOneItemShow(item: HomeFloorEntity, categoryName: String, tabPosition: Int, view: View, position: Int, layoutModule: LayoutModule): Any {
            ReportUtils.sendReportEvent(
                ReportUtils.createHomeProductEvent(
                    HomeLayoutType.CollectionOne.layoutType,
                    categoryName,
                    tabPosition,
                    position.toString(),
                    null,
                    layoutModule.productId,
                    layoutModule.categoryId ?: "",
                    item.templateSort,
                    item.templateId
                ), ECtrLogAction.SHOW
            )
            TrackHooker.INSTANCE.setTraceAreaChildIndexParam(view, position)
            return Unit
        }
    }
}
