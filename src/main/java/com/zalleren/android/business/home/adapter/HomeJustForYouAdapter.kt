/*
 * Binds the home feed's recommendation cards (single products, four-product and four-category
 * grids, one-plus-three and one-plus-two cards, two flash-sale carousels and an image ad) into a
 * staggered grid, building on HomeBaseRecommendAdapter. The init block maps each HomeLayoutType to
 * a layout, and the bind overrides fill those cards: they size images, wire clicks to the router,
 * the flash-sale home or AggListActivity, and attach click and exposure report beans to views.
 * Image sizing that needs measured widths is posted to the views' message queues, and the
 * companion holds the matching sizing routines bindC4Items, bindP4Items and bindP1And3Items.
 * Nearly every report choice turns on tabId: null or 1 selects the area
 * "HomeRecommendGroup_<type>", and any other value selects
 * "HomeRecommendGroup<tabId>_<tabKey>_<type>" with the tab-list bean builders.
 * onViewAttachedToWindow then decides per item whether it spans both grid columns or gets
 * column-side margins.
 */
package com.zalleren.android.business.home.adapter

import com.telnedor.litbcore.widget.banner.BannerContextFactory0
import home.adapter.bindings.RecommendItemRunnable
import home.adapter.bindings.RecommendBindRunnable
import home.adapter.bindings.RecommendAggRunnable
import home.adapter.bindings.LightningCountingMapper
import home.adapter.bindings.HomeJustForYouClickListener
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnedor.litbcore.utils.dip2px
import com.telnedor.litbcore.utils.getDp
import com.telnedor.litbcore.utils.getScreenWidth
import com.telnedor.litbcore.utils.LogUtils
import com.telnedor.litbcore.widget.banner.ToplistViewPager
import com.zalleren.android.R
import com.zalleren.android.analytics.OnReportClickListener
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.setCtrClickEvent
import com.zalleren.android.analytics.setCtrShowEvent
import com.zalleren.android.analytics.bean.CTRLogBean
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.business.flash.jumpToFlashHome
import com.zalleren.android.business.home.agglist.AggListActivity
import com.zalleren.android.business.productitem.ProductItemEntity
import com.zalleren.android.common.image.EImagePlaceholder
import com.zalleren.android.common.image.loadBitmap
import com.zalleren.android.common.router.LitbRouter
import com.zalleren.android.common.track.TrackHooker
import com.zalleren.android.entity.home.AggEntity
import com.zalleren.android.entity.home.HomeLayoutType
import com.zalleren.android.entity.home.HomeProductEntity
import com.zalleren.android.extensions.setRadius
import com.zalleren.android.veldeTro.VeldeTroValueManager
import com.zalleren.android.ui.widget.xlistview.LightningCountingView

/**
 * Adapter for the recommendation feed; tabId and tabKey choose the analytics area and builders,
 * isJustForYou1 is handed to the base class, and context is captured only by the two lazy spacing
 * values. The unchecked-cast suppression covers casting the countdown mappers to (Boolean) ->
 * Unit.
 */
@Suppress("UNCHECKED_CAST")
class HomeJustForYouAdapter(
    val tabId: Int?,
    val tabKey: String?,
    var isJustForYou1: Boolean,
    val categoryName: String,
    context: Context
) :
    HomeBaseRecommendAdapter(isJustForYou1) {

    /**
     * Resolved on first read, not at construction; the factory result is cast to Int, so a
     * different result type throws ClassCastException at that first read, which
     * onViewAttachedToWindow catches and logs.
     */
    private val productItemSpaceLazy = lazy { BannerContextFactory0(context, 13).invoke() as Int }
    /**
     * Same lazy pattern for the gap between the two columns; used on the inner side of each
     * product card.
     */
    private val productItemMiddleSpaceLazy = lazy { BannerContextFactory0(context, 14).invoke() as Int }

    /**
     * Getter over the lazy, so each read after the first returns the cached value.
     */
    private val productItemSpace: Int
        get() = productItemSpaceLazy.value

    private val productItemMiddleSpace: Int
        get() = productItemMiddleSpaceLazy.value

    /**
     * Each layout type used by the bind methods below must be registered here so the adapter can
     * inflate its layout.
     */
    init {
        registerLayout(
            HomeLayoutType.MostPopular.layoutType,
            R.layout.home_most_popular
        )
        registerLayout(HomeLayoutType.TopList.layoutType, R.layout.item_top3)
        registerLayout(HomeLayoutType.Product4.layoutType, R.layout.item_4_product)
        registerLayout(HomeLayoutType.Category4.layoutType, R.layout.item_4_category)
        registerLayout(HomeLayoutType.Product1And3.layoutType, R.layout.item_1_3)
        registerLayout(HomeLayoutType.Product1And2.layoutType, R.layout.item_1_2)
        registerLayout(HomeLayoutType.FlashP3.layoutType, R.layout.item_agg_flash_top)
        registerLayout(HomeLayoutType.FlashP1And2.layoutType, R.layout.item_agg_flash)
        // The single-product card layout is picked once per adapter instance, so a later change of
        // isNewHomeCard only takes effect for adapters created after it.
        val product = if (VeldeTroValueManager.isNewHomeCard()) {
            R.layout.layout_new_product_item
        } else {
            R.layout.item_single_product
        }
        registerLayout(HomeLayoutType.Product.layoutType, product)
        registerLayout(
            HomeLayoutType.QualityRecommend.layoutType,
            R.layout.item_quality_recommend
        )
    }

    /**
     * Binds the image ad card: optional routing click, the ad image, and both click and exposure
     * beans built from the ad's name.
     */
    private fun bindQualityRecommend(helper: BaseViewHolder, item: AggEntity) {
        val url = item.imageAd?.jumpLink
        // When the ad has no jump link, this call sets no click listener on the card.
        if (url != null) {
            helper.itemView.setOnClickListener(object : OnReportClickListener() {
                override fun onClick(v: View?) {
                    // The report listener's own onClick runs before routing, so its handling
                    // precedes navigation.
                    super.onClick(v)
                    LitbRouter.navigation(url)
                }
            })
        }
        val iv = helper.itemView.findViewById<ImageView>(R.id.imageView)
        // A missing image URL is passed through as null with the small-logo placeholder.
        iv.loadBitmap(item.imageAd?.imageUrl, EImagePlaceholder.SMALL_LOGO_PH)

        // Click and exposure use two separately built beans with the same "index" and
        // "Recommended_ads_0" values; a missing ad name becomes an empty string.
        helper.itemView.setCtrClickEvent(
            ReportUtils.createQualityRecommend(
                "index",
                "Recommended_ads_0",
                item.imageAd?.name ?: ""
            )
        )
        helper.itemView.setCtrShowEvent(
            ReportUtils.createQualityRecommend(
                "index",
                "Recommended_ads_0",
                item.imageAd?.name ?: ""
            )
        )
    }

    /**
     * The second quality-recommend entry point binds exactly like the first.
     */
    override fun bindQualityRecommend2(helper: BaseViewHolder, item: AggEntity) {
        bindQualityRecommend(helper, item)
    }

    /**
     * Attaches click and exposure beans to a single product card as view tags rather than through
     * setCtrClickEvent or setCtrShowEvent.
     */
    override fun bindProductExtra(helper: BaseViewHolder, item: HomeProductEntity) {
        // One-based position among products: adapterPosition 7 with firstProductPosition 5 gives
        // "3".
        val id = (helper.adapterPosition - firstProductPosition + 1).toString()
        val clickInfo: CTRLogBean
        val eventInfo: CTRLogBean
        // Home feed (no tab or tab 1): the click bean carries the product as cpid, the exposure
        // bean passes it positionally with entity "favorite".
        if (tabId == null || tabId == 1) {
            clickInfo = ReportUtils.createJust4You(id, cpid = item.productId.toString())
            eventInfo =
                ReportUtils.createJust4You(
                    id,
                    item.productId.toString(),
                    entity = "favorite"
                )
        } else {
            // Any other tab: the click bean names the product as cpid, the exposure bean as pids,
            // both under the tab id and key.
            clickInfo = ReportUtils.createHomeTabListEvent(
                tabId,
                tabKey,
                pos = id,
                cpid = item.productId.toString()
            )
            eventInfo =
                ReportUtils.createHomeTabListEvent(
                    tabId,
                    tabKey,
                    pos = id,
                    pids = item.productId.toString()
                )

        }
        // Stored under the two tag ids so other code can read the beans from the item view.
        helper.itemView.setTag(R.id.clickTag, clickInfo)
        helper.itemView.setTag(R.id.eventTag, eventInfo)
    }

    /**
     * Binds the four-category card; it needs exactly four items.
     */
    override fun bindCategory4(helper: BaseViewHolder, item: AggEntity) {
        val list = item.items
        // Null or any count other than four returns before anything is bound, which is what lets
        // the posted sizing index list[0] to list[3].
        if (list == null || list.size != 4) {
            return
        }
        helper.itemView.setRadius(4)
        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        tvTitle.text = item.aggTitle1

        // Each column's text comes from its item's title content; a missing title sets null text.
        helper.getView<TextView>(R.id.tv_price1).text = list[0].title?.textInfo?.content
        helper.getView<TextView>(R.id.tv_price2).text = list[1].title?.textInfo?.content
        helper.getView<TextView>(R.id.tv_price3).text = list[2].title?.textInfo?.content
        helper.getView<TextView>(R.id.tv_price4).text = list[3].title?.textInfo?.content
        val ivProduct1 = helper.getView<AppCompatImageView>(R.id.ivProduct1)
        val ivProduct2 = helper.getView<AppCompatImageView>(R.id.ivProduct2)
        val ivProduct3 = helper.getView<AppCompatImageView>(R.id.ivProduct3)
        val ivProduct4 = helper.getView<AppCompatImageView>(R.id.ivProduct4)
        ivProduct1.setRadius(4)
        // Posted on the first column container so the sizing runs after layout, when the column
        // widths used by bindC4Items are measured.
        helper.getView<ConstraintLayout>(R.id.c4_cl1).post(RecommendAggRunnable(helper, this, ivProduct1, item, list, ivProduct2, ivProduct3, ivProduct4, 2))
        ivProduct2.setRadius(4)
        ivProduct3.setRadius(4)
        ivProduct4.setRadius(4)
        // Ids are joined with a trailing comma, e.g. products 11, 12, 13, 14 give "11,12,13,14,".
        val pIds = StringBuilder()
        val cIds = StringBuilder()
        for (bean in list) {
            pIds.append(bean.productId).append(",")
            cIds.append(bean.categoryId).append(",")
        }
        // Tab cards use the tab-list exposure bean and tab area; the home feed uses the plain
        // aggregate bean. Both carry the one-based card position.
        if (tabId != null && tabId != 1) {
            helper.itemView.setCtrShowEvent(
                ReportUtils.createTabListAggsShowEvent(
                    "HomeRecommendGroup${tabId}_${tabKey}_${item.type}",
                    item.dtype,
                    pIds.toString(),
                    cIds.toString(),
                    (helper.adapterPosition - firstProductPosition + 1).toString()
                )
            )
        } else {
            helper.itemView.setCtrShowEvent(
                ReportUtils.createAggsShowEvent(
                    "HomeRecommendGroup_${item.type}",
                    item.dtype,
                    pIds.toString(),
                    cIds.toString(),
                    (helper.adapterPosition - firstProductPosition + 1).toString()
                )
            )
        }
    }

    /**
     * Binds the one-plus-two flash-sale carousel: countdown, fixed-height pager, adapter with the
     * sale items, auto-scroll, an exposure bean and the "view all" click.
     */
    override fun bindFlashP1And2(helper: BaseViewHolder, item: AggEntity) {
        helper.itemView.setRadius(4)
        val tvTimer = helper.itemView.findViewById<LightningCountingView>(R.id.tv_timer)
        val tvViewAll = helper.itemView.findViewById<TextView>(R.id.tv_title2)
        tvViewAll.text = item.aggTitle2

        // The end time is multiplied by 1000 to compare with currentTimeMillis; a missing activity
        // or end time gives 0, which never passes the check, so the timer is not started.
        val endTime = (item.activityInfo?.endTime ?: 0L) * 1000L
        if (endTime > System.currentTimeMillis()) {
            // once the countdown is no longer running the timer shows zero
            tvTimer.setCountingSeconds(endTime, counting = LightningCountingMapper(tvTimer, 3) as (Boolean) -> Unit, showHour = true)
        }

        // Manual swiping is turned off; paging comes only from autoScroll below.
        val viewpager2 = (helper.getView(R.id.viewPager) as ToplistViewPager).mViewPager2
        viewpager2.isUserInputEnabled = false
        helper.itemView.apply {
            // The cast requires the item to sit in a StaggeredGridLayoutManager and throws
            // otherwise; the card gets a 12dp start and 6dp end margin.
            val lp = layoutParams as StaggeredGridLayoutManager.LayoutParams
            lp.marginStart = 12.getDp()
            lp.marginEnd = 6.getDp()
            layoutParams = lp
        }

        //设置viewpager2 高度
        val context = helper.itemView.context
        // picWidth is half the screen minus 30dp and the pager is 3dp plus one and a half
        // picWidth: a 1080px screen at density 3 gives 540 - 90 = 450, then 9 + 225 + 450 = 684px.
        var picWidth = context.getScreenWidth() / 2 - 30.getDp()
        var layoutParams = viewpager2.layoutParams as FrameLayout.LayoutParams
        layoutParams.height = 3.getDp() + (picWidth / 2 + picWidth)
        viewpager2.layoutParams = layoutParams

        // A new pager adapter is created on every bind, carrying the one-based position, report
        // area and entity so its pages can report clicks.
        val flashP1A2Adapter = FlashP1And2Adapter().apply {
            pos = helper.adapterPosition - firstProductPosition + 1
            ctrArea = if (tabId != null && tabId != 1) {
                "HomeRecommendGroup${tabId}_${tabKey}_${item.type}"
            } else {
                "HomeRecommendGroup_${item.type}"
            }
            ctrEntity = item.dtype
            dataList.clear()
            activityInfo = item.activityInfo
        }

        // Unlike the grid cards, ids here are joined without a trailing comma: products 11, 12, 13
        // give "11,12,13".
        var pids = StringBuilder()
        var cids = StringBuilder()
        // Null items leave the pager adapter empty and both id strings empty.
        item.items?.let {
            flashP1A2Adapter.dataList.addAll(it)
            it.forEachIndexed { index, data ->
                pids.append(data.productId.toString())
                cids.append(data.categoryId.toString())
                if (index != it.size - 1) {
                    pids.append(",")
                    cids.append(",")
                }
            }
        }
        // Assigned only after dataList is filled, so the pager first lays out with the full list.
        viewpager2.adapter = flashP1A2Adapter

        (helper.getView(R.id.viewPager) as ToplistViewPager).autoScroll()
        // Tab cards store the tab-list bean as the pager's event tag; home-feed cards register a
        // flash exposure bean, whose position argument comes before the ids.
        if (tabId != null && tabId != 1) {
            viewpager2.setTag(
                R.id.eventTag,
                ReportUtils.createTabListAggsShowEvent(
                    "HomeRecommendGroup${tabId}_${tabKey}_${item.type}",
                    item.dtype,
                    pids.toString(),
                    cids.toString(),
                    (helper.adapterPosition - firstProductPosition + 1).toString()
                )
            )
        } else {
            viewpager2.setCtrShowEvent(
                ReportUtils.createAggFlash(
                    "HomeRecommendGroup_${item.type}",
                    item.dtype,
                    (helper.adapterPosition - firstProductPosition + 1).toString(),
                    pids.toString(),
                    cids.toString()
                )
            )
        }
        // The listener receives the same StringBuilder instances filled above, so it reads their
        // final contents when tapped.
        tvViewAll.setOnClickListener(HomeJustForYouClickListener(this, item, helper, pids, cids, 0))
    }


    /**
     * Binds the top-three flash-sale carousel; the same steps as the one-plus-two card, except for
     * 6dp corners, no pager height override and setCtrShowEvent in both branches.
     */
    override fun bindFlashP3(helper: BaseViewHolder, item: AggEntity) {
        helper.itemView.setRadius(6)
        val viewpage = helper.itemView.findViewById<ToplistViewPager>(R.id.viewPager)
        val tvTimer = helper.itemView.findViewById<LightningCountingView>(R.id.tv_timer)
        val tvViewAll = helper.itemView.findViewById<TextView>(R.id.tv_title2)
        tvViewAll.text = item.aggTitle2

        // Seconds are turned into milliseconds; a missing end time becomes 0 and the countdown is
        // skipped.
        val endTime = (item.activityInfo?.endTime ?: 0L) * 1000L
        if (endTime > System.currentTimeMillis()) {
            // once the countdown is no longer running the timer shows zero
            tvTimer.setCountingSeconds(endTime, counting = LightningCountingMapper(tvTimer, 2) as (Boolean) -> Unit, showHour = true)
        }

        // Paging is driven only by autoScroll, with user swipes disabled.
        val viewpager2 = viewpage.mViewPager2
        viewpager2.isUserInputEnabled = false
        helper.itemView.apply {
            // Same 12dp start and 6dp end margins, with the same staggered-grid cast requirement.
            val lp = layoutParams as StaggeredGridLayoutManager.LayoutParams
            lp.marginStart = 12.getDp()
            lp.marginEnd = 6.getDp()
            layoutParams = lp
        }

        // Rebuilt on each bind with the one-based position, area and entity for the pages' own
        // reporting.
        val flashP1A2Adapter = FlashP3Adapter().apply {
            pos = helper.adapterPosition - firstProductPosition + 1
            ctrArea = if (tabId != null && tabId != 1) {
                "HomeRecommendGroup${tabId}_${tabKey}_${item.type}"
            } else {
                "HomeRecommendGroup_${item.type}"
            }
            ctrEntity = item.dtype
            dataList.clear()
            activityInfo = item.activityInfo
        }

        // Comma-joined without a trailing comma, e.g. "11,12,13"; null items leave both empty.
        var pids = StringBuilder()
        var cids = StringBuilder()
        item.items?.let {
            flashP1A2Adapter.dataList.addAll(it)
            it.forEachIndexed { index, data ->
                pids.append(data.productId.toString())
                cids.append(data.categoryId.toString())
                if (index != it.size - 1) {
                    pids.append(",")
                    cids.append(",")
                }
            }
        }
        // Set after the data is added so the first layout sees every item.
        viewpager2.adapter = flashP1A2Adapter

        (helper.getView(R.id.viewPager) as ToplistViewPager).autoScroll()

        // Tab cards get the tab-list exposure bean; the home feed gets the flash exposure bean
        // with position before ids.
        if (tabId != null && tabId != 1) {
            viewpager2.setCtrShowEvent(
                ReportUtils.createTabListAggsShowEvent(
                    "HomeRecommendGroup${tabId}_${tabKey}_${item.type}",
                    item.dtype,
                    pids.toString(),
                    cids.toString(),
                    (helper.adapterPosition - firstProductPosition + 1).toString()
                )
            )
        } else {
            viewpager2.setCtrShowEvent(
                ReportUtils.createAggFlash(
                    "HomeRecommendGroup_${item.type}",
                    item.dtype,
                    (helper.adapterPosition - firstProductPosition + 1).toString(),
                    pids.toString(),
                    cids.toString()
                )
            )
        }

        // "View all" reads the filled builders at tap time.
        tvViewAll.setOnClickListener(HomeJustForYouClickListener(this, item, helper, pids, cids, 1))
    }

    /**
     * Binds the one-plus-three card: a combined title, the first product's price, posted image
     * sizing and an exposure bean.
     */
    override fun bindProduct1And3(helper: BaseViewHolder, item: AggEntity) {

        // A null or empty second title gives the first alone; otherwise they are joined by a
        // space, e.g. "Sale" and "Up to 50%" give "Sale Up to 50%".
        val title = if (TextUtils.isEmpty(item.aggTitle2)) {
            item.aggTitle1
        } else {
            "${item.aggTitle1} ${item.aggTitle2}"
        }

        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        tvTitle.text = title
        // With null items only the title is bound: no corners, price, images or exposure.
        val datas = item.items
        if (datas != null) {
            helper.itemView.setRadius(4)
            // getOrNull hands null to bindSalePrice for an empty list instead of throwing.
            helper.getView<TextView>(R.id.tv_price).bindSalePrice(datas.getOrNull(0))

            val ivProduct0 = helper.getView<AppCompatImageView>(R.id.ivProduct)
            val ivProduct1 = helper.getView<AppCompatImageView>(R.id.ivProduct1)
            val ivProduct2 = helper.getView<AppCompatImageView>(R.id.ivProduct2)
            val ivProduct3 = helper.getView<AppCompatImageView>(R.id.ivProduct3)

            // Posted on the big image so bindP1And3Items can read its measured width as the base
            // for every image height.
            helper.getView<AppCompatImageView>(R.id.ivProduct).post(RecommendItemRunnable(helper, datas, this, ivProduct0, item, title, 1, ivProduct1, ivProduct2, ivProduct3))

            ivProduct1.setRadius(4)
            ivProduct2.setRadius(4)
            ivProduct3.setRadius(4)
            val pIds = StringBuilder()
            val cIds = StringBuilder()
            // Ids are joined with a trailing comma, as in the other grid cards.
            for (bean in datas) {
                pIds.append(bean.productId).append(",")
                cIds.append(bean.categoryId).append(",")
            }
            if (tabId != null && tabId != 1) {
                helper.itemView.setCtrShowEvent(
                    ReportUtils.createTabListAggsShowEvent(
                        "HomeRecommendGroup${tabId}_${tabKey}_${item.type}",
                        item.dtype,
                        pIds.toString(),
                        cIds.toString(),
                        (helper.adapterPosition - firstProductPosition + 1).toString()
                    )
                )
            } else {
                helper.itemView.setCtrShowEvent(
                    ReportUtils.createAggsShowEvent(
                        "HomeRecommendGroup_${item.type}",
                        item.dtype,
                        pIds.toString(),
                        cIds.toString(),
                        (helper.adapterPosition - firstProductPosition + 1).toString()
                    )
                )
            }
        }
    }

    /**
     * Chooses, each time a card is attached, whether it spans both columns or gets column-side
     * margins.
     */
    override fun onViewAttachedToWindow(helper: BaseViewHolder) {
        super.onViewAttachedToWindow(helper)
        val layoutParams = helper.itemView.layoutParams
        // The layout position indexes data directly; a position past the end gives null and the
        // card is left untouched.
        val position = helper.layoutPosition
        val item = data.getOrNull(position)
        // Only items inside a staggered grid are adjusted.
        if (layoutParams != null && layoutParams is StaggeredGridLayoutManager.LayoutParams && item != null) {
            // Any type outside these nine product and aggregate types, such as MostPopular, spans
            // the full width.
            if (item.itemType != HomeLayoutType.Product.layoutType &&
                item.itemType != HomeLayoutType.TopList.layoutType &&
                item.itemType != HomeLayoutType.Product4.layoutType &&
                item.itemType != HomeLayoutType.Product1And2.layoutType &&
                item.itemType != HomeLayoutType.Product1And3.layoutType &&
                item.itemType != HomeLayoutType.Category4.layoutType &&
                item.itemType != HomeLayoutType.FlashP3.layoutType &&
                item.itemType != HomeLayoutType.FlashP1And2.layoutType &&
                item.itemType != HomeLayoutType.QualityRecommend.layoutType
            ) {
                layoutParams.isFullSpan = true
            } else if (item.itemType == HomeLayoutType.Product.layoutType ||
                item.itemType != HomeLayoutType.TopList.layoutType ||
                item.itemType != HomeLayoutType.Product4.layoutType ||
                item.itemType != HomeLayoutType.Product1And2.layoutType ||
                item.itemType != HomeLayoutType.Product1And3.layoutType ||
                item.itemType != HomeLayoutType.Category4.layoutType ||
                item.itemType != HomeLayoutType.FlashP3.layoutType ||
                item.itemType != HomeLayoutType.FlashP1And2.layoutType ||
                item.itemType != HomeLayoutType.QualityRecommend.layoutType
            ) {
                // spanIndex 0 is the left column: outer gap on the left, middle gap on the right;
                // the right column is mirrored, so the two cards share the middle space.
                val spanIndex = layoutParams.spanIndex
                // Reading the lazy spacing can throw if the factory result is not an Int; the
                // failure is logged and the margins stay as they were.
                try {
                    val layoutParams = helper.itemView.layoutParams
                    // StaggeredGridLayoutManager.LayoutParams extends RecyclerView.LayoutParams,
                    // so this safe cast yields the same params object.
                    val lp: ViewGroup.MarginLayoutParams? = layoutParams as? RecyclerView.LayoutParams
                    if (spanIndex == 0) {
                        lp?.rightMargin = productItemMiddleSpace
                        lp?.leftMargin = productItemSpace

                    } else {
                        lp?.rightMargin = productItemSpace
                        lp?.leftMargin = productItemMiddleSpace
                    }

                    // Reassigning the params makes the view request a new layout with the new
                    // margins.
                    lp?.let {
                        helper.itemView.layoutParams = it
                    }
                } catch (e: Exception) {
                    LogUtils.printException(e)
                }
            }
        }
    }

    /**
     * Adds nothing to the base class's one-plus-two binding.
     */
    override fun bindProduct1And2(helper: BaseViewHolder, item: AggEntity) {
        super.bindProduct1And2(helper, item)
    }

    // sizes the big image of a 1+2 card by the first product's ratio and the two small ones to half of it
    private fun layoutP1And2Images(
        helper: BaseViewHolder,
        datas: List<ProductItemEntity>,
        ivProduct0: AppCompatImageView,
        item: AggEntity,
        title: String?,
        ivProduct1: AppCompatImageView,
        ivProduct2: AppCompatImageView
    ) {
        // Height follows the first product's ratio, h divided by w times the big image's width: h
        // 800, w 600 and width 300 give 400; a square image or missing info keeps the width.
        val width = helper.getView<AppCompatImageView>(R.id.ivProduct).width
        val imageInfo = datas.getOrNull(0)?.mainImageInfo
        val height = if (imageInfo != null) {
            if (imageInfo.w != imageInfo.h) {
                (imageInfo.h.toFloat() / imageInfo.w * width).toInt()
            } else {
                width
            }
        } else {
            width
        }
        // The big image is bound with the full height and its own width, without an index.
        bindProductImage(
            ivProduct0,
            height,
            item,
            datas.getOrNull(0),
            helper.adapterPosition - firstProductPosition + 1,
            title,
            width,
            EImagePlaceholder.SMALL_LOGO_PH
        )
        // The two small images get half the big height (400 gives 200) and their container widths,
        // with indexes 2 and 3.
        val smallHeight = height / 2
        initItemView(
            ivProduct1,
            smallHeight,
            item,
            datas.getOrNull(1),
            helper.adapterPosition - firstProductPosition + 1,
            2,
            title,
            helper.getView<ConstraintLayout>(R.id.p1_2_cl1).width
        )
        initItemView(
            ivProduct2,
            smallHeight,
            item,
            datas.getOrNull(2),
            helper.adapterPosition - firstProductPosition + 1,
            3,
            title,
            helper.getView<ConstraintLayout>(R.id.p1_2_cl2).width
        )
    }


    /**
     * Binds the four-product card; like the category card it needs exactly four items.
     */
    override fun bindProduct4(helper: BaseViewHolder, item: AggEntity) {
        val list = item.items
        // Null or any count other than four returns early, which lets bindP4Items index list[0] to
        // list[3].
        if (list == null || list.size != 4) {
            return
        }
        helper.itemView.setRadius(4)
        // The title is the first part alone when the second is empty or null, otherwise both
        // joined by a space.
        val title = if (TextUtils.isEmpty(item.aggTitle2)) {
            item.aggTitle1
        } else {
            "${item.aggTitle1} ${item.aggTitle2}"
        }
        helper.getView<TextView>(R.id.tv_title).text = title
        // A quarter of the screen minus 8dp: screeWidth 1080 at density 3 gives (540 - 48) / 2 =
        // 246.
        val width = (screeWidth / 2 - 16.getDp()) / 2
        val ivProduct1 = helper.getView<AppCompatImageView>(R.id.ivProduct1)
        val ivProduct2 = helper.getView<AppCompatImageView>(R.id.ivProduct2)
        val ivProduct3 = helper.getView<AppCompatImageView>(R.id.ivProduct3)
        val ivProduct4 = helper.getView<AppCompatImageView>(R.id.ivProduct4)
        val cl1 = helper.itemView.findViewById<View>(R.id.p4_cl1)
        cl1.setRadius(4)
        // Posted so bindP4Items can read the measured column widths after layout; it also gets the
        // computed width above.
        helper.getView<ConstraintLayout>(R.id.p4_cl1).post(RecommendBindRunnable(helper, list, this, ivProduct1, item, title, width, ivProduct2, ivProduct3, ivProduct4, 1))
        val cl2 = helper.itemView.findViewById<View>(R.id.p4_cl2)
        cl2.setRadius(4)

        val cl3 = helper.itemView.findViewById<View>(R.id.p4_cl3)
        cl3.setRadius(4)

        val cl4 = helper.itemView.findViewById<View>(R.id.p4_cl4)
        cl4.setRadius(4)
        // Comma-joined with a trailing comma, as in the other grid cards.
        val pIds = StringBuilder()
        val cIds = StringBuilder()
        for (bean in list) {
            pIds.append(bean.productId).append(",")
            cIds.append(bean.categoryId).append(",")
        }
        // The same split as elsewhere, tested the other way round: null or 1 is the home feed.
        if (tabId == null || tabId == 1) {
            helper.itemView.setCtrShowEvent(
                ReportUtils.createAggsShowEvent(
                    "HomeRecommendGroup_${item.type}",
                    item.dtype,
                    pIds.toString(),
                    cIds.toString(),
                    (helper.adapterPosition - firstProductPosition + 1).toString()
                )
            )
        } else {
            helper.itemView.setCtrShowEvent(
                ReportUtils.createTabListAggsShowEvent(
                    "HomeRecommendGroup${tabId}_${tabKey}_${item.type}",
                    item.dtype,
                    pIds.toString(),
                    cIds.toString(),
                    (helper.adapterPosition - firstProductPosition + 1).toString()
                )
            )
        }

        // getOrNull keeps a missing item from throwing and hands null to bindSalePrice.
        helper.getView<TextView>(R.id.tv_price1)
            .bindSalePrice(list.getOrNull(0))
        helper.getView<TextView>(R.id.tv_price2)
            .bindSalePrice(list.getOrNull(1))
        helper.getView<TextView>(R.id.tv_price3)
            .bindSalePrice(list.getOrNull(2))
        helper.getView<TextView>(R.id.tv_price4)
            .bindSalePrice(list.getOrNull(3))
    }

    /**
     * Attaches an exposure bean built from caller-supplied ids and position, choosing the tab-list
     * or plain aggregate bean by tabId.
     */
    override fun reportExposure(
        view: View,
        item: AggEntity,
        pids: String,
        cids: String,
        pos: String
    ) {

        if (tabId != null && tabId != 1) {
            view.setCtrShowEvent(
                ReportUtils.createTabListAggsShowEvent(
                    "HomeRecommendGroup${tabId}_${tabKey}_${item.type}",
                    item.dtype,
                    pids,
                    cids,
                    pos
                )
            )
        } else {
            view.setCtrShowEvent(
                ReportUtils.createAggsShowEvent(
                    "HomeRecommendGroup_${item.type}",
                    item.dtype,
                    pids,
                    cids,
                    pos
                )
            )
        }
    }

    /**
     * With tabId 3, tabKey "sale" and type "p4" gives "HomeRecommendGroup3_sale_p4"; with tabId
     * null or 1 gives "HomeRecommendGroup_p4". A null tabKey is interpolated as "null".
     */
    override fun getCtrArea2(item: AggEntity): String {
        val ctrArea = if (tabId != null && tabId != 1) {
            "HomeRecommendGroup${tabId}_${tabKey}_${item.type}"
        } else {
            "HomeRecommendGroup_${item.type}"
        }
        return ctrArea
    }

    /**
     * Sizes one product image, loads it, opens AggListActivity on tap and attaches a click bean; a
     * null entity returns before anything changes, so the view keeps its previous size and image.
     */
    override fun bindProductImage(
        iv: ImageView,
        height: Int,
        item: AggEntity,
        entity: ProductItemEntity?,
        pos: Int,
        title: String?,
        width: Int,
        phType: EImagePlaceholder
    ) {
        if (entity == null) {
            return
        }
        // The cast requires the image's parent to be a ConstraintLayout.
        val lp = iv.layoutParams as ConstraintLayout.LayoutParams
        lp.height = height
        lp.width = width
        iv.layoutParams = lp
        iv.loadBitmap(entity.mainImageInfo?.imgUrl, phType)
        // Tab cards get the tab-list bean carrying the product as cpid and its category as ccid;
        // the home feed gets the aggregate click bean with position, product and category passed
        // positionally. A missing category becomes an empty string.
        if (tabId != null && tabId != 1) {
            iv.setOnClickListener(
                OnAggItemClickListener(
                    title = title,
                    pid = entity.productId,
                    objId = entity.objId,
                    categoryId = entity.categoryId,
                    ctrArea = "HomeRecommendGroup${tabId}_${tabKey}_${item.type}",
                    ctrEntity = item.dtype,
                    aggType = item.type
                )
            )
            iv.setCtrClickEvent(
                ReportUtils.createTabListAggsShowEvent(
                    "HomeRecommendGroup${tabId}_${tabKey}_${item.type}",
                    item.dtype,
                    pos = pos.toString(),
                    ccid = entity.categoryId ?: "",
                    cpid = entity.productId.toString()
                )
            )
        } else {
            iv.setOnClickListener(
                OnAggItemClickListener(
                    title = title,
                    pid = entity.productId,
                    objId = entity.objId,
                    categoryId = entity.categoryId,
                    ctrArea = "HomeRecommendGroup_${item.type}",
                    ctrEntity = item.dtype,
                    aggType = item.type
                )
            )
            iv.setCtrClickEvent(
                ReportUtils.createAggsClickEvent(
                    "HomeRecommendGroup_${item.type}", item.dtype, pos.toString(),
                    entity.productId.toString(), entity.categoryId ?: ""
                )
            )
        }
    }

    /**
     * Attaches only the click bean, with the same tab split as bindProductImage, leaving size,
     * image and listener alone.
     */
    override fun bindTrackParams(
        iv: ImageView,
        item: AggEntity,
        position: String,
        p: ProductItemEntity
    ) {
        if (tabId != null && tabId != 1) {
            iv.setCtrClickEvent(
                ReportUtils.createTabListAggsShowEvent(
                    "HomeRecommendGroup${tabId}_${tabKey}_${item.type}",
                    item.dtype,
                    pos = position,
                    ccid = p.categoryId ?: "",
                    cpid = p.productId.toString()
                )
            )

        } else {
            iv.setCtrClickEvent(
                ReportUtils.createAggsClickEvent(
                    "HomeRecommendGroup_${item.type}", item.dtype,
                    position, p.productId.toString(), p.categoryId ?: ""
                )
            )
        }
    }

    /**
     * Rebinds every NewCoupon item; each match is notified by its index in data.
     */
    fun notifyNewCoupon() {
        try {
            var index = 0
            // All items are scanned, so several coupon items are all refreshed.
            for (entity in data) {
                if (entity.itemType == HomeLayoutType.NewCoupon.layoutType) {
                    notifyItemChanged(index)
                }
                index++
            }
        } catch (e: Exception) {
            LogUtils.printException(e)
        }
    }

    /**
     * Runs when "view all" on the one-plus-two flash card is tapped: it sends a click report,
     * traces the view, then opens the flash-sale home.
     */
    private fun handleFlash1B2SClick(
        helper: BaseViewHolder,
        flashView: View,
        item: AggEntity,
        pids: StringBuilder,
        cids: StringBuilder
    ) {
        // The home-feed report carries only area, entity and position; the tab report also carries
        // the joined product and category ids.
        if (tabId == null || tabId == 1) {
            //不是tab
            ReportUtils.sendReportEvent(
                ReportUtils.createAggFlash(
                    "HomeRecommendGroup_${item.type}",
                    item.dtype,
                    (helper.adapterPosition - firstProductPosition + 1).toString()
                ), ECtrLogAction.CLICK
            )
        } else {
            //是tab
            ReportUtils.sendReportEvent(
                ReportUtils.createTabListAggsShowEvent(
                    "HomeRecommendGroup${tabId}_${tabKey}_${item.type}",
                    item.dtype,
                    pos = (helper.adapterPosition - firstProductPosition + 1).toString(),
                    cids = cids.toString(),
                    pids = pids.toString()
                ), ECtrLogAction.CLICK
            )
        }
        // The trace runs before navigation, so it sees the tapped view while its screen is still
        // showing.
        TrackHooker.INSTANCE.traceRootParam(flashView)
        // Activity id and flash category id may be null when the card has no activity info; the
        // joined product ids go along with them.
        jumpToFlashHome(
            flashView.context,
            null,
            item.activityInfo?.activityId,
            item.activityInfo?.flashSaleCateId,
            pids.toString()
        )
    }

    /**
     * Same report, trace and navigation steps as handleFlash1B2SClick, for the top-three flash
     * card.
     */
    private fun handleFlashP3Click(
        helper: BaseViewHolder,
        flashView: View,
        item: AggEntity,
        pids: StringBuilder,
        cids: StringBuilder
    ) {
        // The home-feed flash click bean has no ids; the tab bean carries pids and cids.
        if (tabId == null || tabId == 1) {
            //不是tab
            ReportUtils.sendReportEvent(
                ReportUtils.createAggFlash(
                    "HomeRecommendGroup_${item.type}",
                    item.dtype,
                    (helper.adapterPosition - firstProductPosition + 1).toString()
                ), ECtrLogAction.CLICK
            )
        } else {
            //是tab
            ReportUtils.sendReportEvent(
                ReportUtils.createTabListAggsShowEvent(
                    "HomeRecommendGroup${tabId}_${tabKey}_${item.type}",
                    item.dtype,
                    pos = (helper.adapterPosition - firstProductPosition + 1).toString(),
                    cids = cids.toString(),
                    pids = pids.toString()
                ), ECtrLogAction.CLICK
            )
        }
        // Traced before jumpToFlashHome.
        TrackHooker.INSTANCE.traceRootParam(flashView)
        // Opens the flash-sale home with the activity's ids, which may be null, and the joined
        // product ids.
        jumpToFlashHome(
            flashView.context,
            null,
            item.activityInfo?.activityId,
            item.activityInfo?.flashSaleCateId,
            pids.toString()
        )
    }

    /**
     * Click listener that opens AggListActivity for one product of an aggregate card; callers pass
     * named arguments, so the order of the constructor parameters does not matter to them.
     */
    class OnAggItemClickListener(
        val title: String?,
        val pid: String?,
        val ctrEntity: String?,
        val objId: String?,
        val categoryId: String?,
        val ctrArea: String?,
        val aggType: String?
    ) :
        OnReportClickListener() {
        /**
         * The report base runs first, then the screen opens and the root parameters are traced.
         */
        override fun onClick(v: View?) {
            super.onClick(v)
            val params = AggListActivity.Companion.Params()
            params.pId = pid
            params.ctrArea = ctrArea
            params.objId = objId
            params.ctrEntity = ctrEntity
            // cid is filled from objId, the same value as params.objId, not from categoryId.
            params.cid = objId
            params.categoryId = categoryId
            params.aggType = aggType
            // A null view hands a null context to openActivity.
            AggListActivity.openActivity(params, v?.context)
            TrackHooker.INSTANCE.traceRootParam(v)
        }

    }

    /**
     * Static helpers called with an adapter instance; the binding ones run inside with(adapter) so
     * they can use its members and base methods.
     */
    companion object {
        /** The gap around a product card: 12dp. */
        @JvmStatic fun createProductHelper(context: Context): Int = context.dip2px(12.0f)

        /** The gap between two product cards: 4.5dp. */
        @JvmStatic fun createBannerHelper(context: Context): Int = context.dip2px(4.5f)

        /**
         * Sizes and binds the four category images after layout; it indexes list[0] to list[3], so
         * it needs four items, which bindCategory4 checks before posting.
         */
        @JvmStatic
        fun bindC4Items(helper: BaseViewHolder, adapter: HomeJustForYouAdapter, ivProduct1: AppCompatImageView, item: AggEntity, list: ArrayList<ProductItemEntity>, ivProduct2: AppCompatImageView, ivProduct3: AppCompatImageView, ivProduct4: AppCompatImageView) {
            with(adapter) {
                // every image takes the first column's width as its height
                val width = helper.getView<ConstraintLayout>(R.id.c4_cl1).width
                // The first image uses the first column width for both sides; the others use that
                // width as height and their own container width, with indexes 1 to 4.
                initItemView(
                    ivProduct1,
                    width,
                    item,
                    list[0],
                    helper.adapterPosition - firstProductPosition + 1,
                    1,
                    "${item.aggTitle1} ${list[0].title?.textInfo?.content}",
                    width
                )
                initItemView(
                    ivProduct2,
                    width,
                    item,
                    list[1],
                    helper.adapterPosition - firstProductPosition + 1,
                    2,
                    "${item.aggTitle1} ${list[1].title?.textInfo?.content}",
                    helper.getView<ConstraintLayout>(R.id.c4_cl2).width
                )
                initItemView(
                    ivProduct3,
                    width,
                    item,
                    list[2],
                    helper.adapterPosition - firstProductPosition + 1,
                    3,
                    "${item.aggTitle1} ${list[2].title?.textInfo?.content}",
                    helper.getView<ConstraintLayout>(R.id.c4_cl3).width
                )
                initItemView(
                    ivProduct4,
                    width,
                    item,
                    list[3],
                    helper.adapterPosition - firstProductPosition + 1,
                    4,
                    "${item.aggTitle1} ${list[3].title?.textInfo?.content}",
                    helper.getView<ConstraintLayout>(R.id.c4_cl4).width
                )
            }
        }

        /**
         * Sizes and binds the four product images; indexes list[0] to list[3], which
         * bindProduct4's size check guarantees.
         */
        @JvmStatic
        fun bindP4Items(helper: BaseViewHolder, list: ArrayList<ProductItemEntity>, adapter: HomeJustForYouAdapter, ivProduct1: AppCompatImageView, item: AggEntity, title: String?, width: Int, ivProduct2: AppCompatImageView, ivProduct3: AppCompatImageView, ivProduct4: AppCompatImageView) {
            with(adapter) {
                // all four images take the height given by the first product's ratio
                val firstColumnWidth = helper.getView<ConstraintLayout>(R.id.p4_cl1).width
                val imageInfo = list[0].mainImageInfo
                // With a non-square ratio, height is h / w times the passed width: width 246 with
                // h 900 and w 600 gives 369. A square or missing image uses the measured first
                // column width instead.
                val height = if (imageInfo != null && imageInfo.w != imageInfo.h) {
                    (imageInfo.h.toFloat() / imageInfo.w * width).toInt()
                } else {
                    firstColumnWidth
                }
                // The first image gets the passed width; the other three get their measured
                // container widths, all with the same height.
                initItemView(
                    ivProduct1,
                    height,
                    item,
                    list[0],
                    helper.adapterPosition - firstProductPosition + 1,
                    1,
                    title,
                    width
                )
                initItemView(
                    ivProduct2,
                    height,
                    item,
                    list[1],
                    helper.adapterPosition - firstProductPosition + 1,
                    2,
                    title,
                    helper.getView<ConstraintLayout>(R.id.p4_cl2).width
                )
                initItemView(
                    ivProduct3,
                    height,
                    item,
                    list[2],
                    helper.adapterPosition - firstProductPosition + 1,
                    3,
                    title,
                    helper.getView<ConstraintLayout>(R.id.p4_cl3).width
                )
                initItemView(
                    ivProduct4,
                    height,
                    item,
                    list[3],
                    helper.adapterPosition - firstProductPosition + 1,
                    4,
                    title,
                    helper.getView<ConstraintLayout>(R.id.p4_cl4).width
                )
            }
        }

        /**
         * Sizes and binds the one-plus-three images from the big image's measured width; missing
         * items are passed on as null through getOrNull.
         */
        @JvmStatic
        fun bindP1And3Items(helper: BaseViewHolder, datas: ArrayList<ProductItemEntity>, adapter: HomeJustForYouAdapter, ivProduct0: AppCompatImageView, item: AggEntity, title: String?, ivProduct1: AppCompatImageView, ivProduct2: AppCompatImageView, ivProduct3: AppCompatImageView) {
            with(adapter) {
                // the big image keeps the first product's aspect ratio, the small ones share its height
                val width = helper.getView<AppCompatImageView>(R.id.ivProduct).width
                val imageInfo = datas.getOrNull(0)?.mainImageInfo
                val height: Int
                // Rounded corners are set on the big image only when the first product has image
                // info.
                if (imageInfo != null) {
                    height = if (imageInfo.w != imageInfo.h) {
                        (imageInfo.h.toFloat() / imageInfo.w * width).toInt()
                    } else {
                        width
                    }
                    ivProduct0.setRadius(4)
                } else {
                    height = width
                }
                // A missing first product makes bindProductImage return early, so the big image
                // keeps its previous state.
                bindProductImage(
                    ivProduct0,
                    height,
                    item,
                    datas.getOrNull(0),
                    helper.adapterPosition - firstProductPosition + 1,
                    title,
                    width,
                    EImagePlaceholder.SMALL_LOGO_PH
                )
                // The three small images share a third of the big height: 400 gives 133 after
                // integer division.
                val smallHeight = height / 3
                // Indexes 2 to 4 follow the big image; each width is its measured container width.
                initItemView(
                    ivProduct1,
                    smallHeight,
                    item,
                    datas.getOrNull(1),
                    helper.adapterPosition - firstProductPosition + 1,
                    2,
                    title,
                    helper.getView<ConstraintLayout>(R.id.p_1_3_cl1).width
                )
                initItemView(
                    ivProduct2,
                    smallHeight,
                    item,
                    datas.getOrNull(2),
                    helper.adapterPosition - firstProductPosition + 1,
                    3,
                    title,
                    helper.getView<ConstraintLayout>(R.id.p_1_3_cl2).width
                )
                initItemView(
                    ivProduct3,
                    smallHeight,
                    item,
                    datas.getOrNull(3),
                    helper.adapterPosition - firstProductPosition + 1,
                    4,
                    title,
                    helper.getView<ConstraintLayout>(R.id.p_1_3_cl3).width
                )
            }
        }

        /** "View all" on the 1+2 flash card: reported, then the flash sale opens. */
        @JvmStatic
        fun onAggItemClick(adapter: HomeJustForYouAdapter, item: AggEntity, helper: BaseViewHolder, pids: StringBuilder, cids: StringBuilder, view: View) =
            adapter.handleFlash1B2SClick(helper, view, item, pids, cids)

        /** "View all" on the top-3 flash card: reported, then the flash sale opens. */
        @JvmStatic
        fun onAggMoreClick(adapter: HomeJustForYouAdapter, item: AggEntity, helper: BaseViewHolder, pids: StringBuilder, cids: StringBuilder, view: View) =
            adapter.handleFlashP3Click(helper, view, item, pids, cids)

        /**
         * Writes the zero text only when isRunning is false and leaves a running display alone;
         * the Unit result is returned as Any.
         */
        @JvmStatic
        fun reset1B2SCountDown(tvTimer: LightningCountingView, isRunning: Boolean): Any {
            if (!isRunning) {
                tvTimer.text = "00 : 00 : 00"
            }
            return Unit
        }

        /**
         * Same behavior as reset1B2SCountDown, for the top-three card's timer.
         */
        @JvmStatic
        fun resetP3CountDown(tvTimer: LightningCountingView, isRunning: Boolean): Any {
            if (!isRunning) {
                tvTimer.text = "00 : 00 : 00"
            }
            return Unit
        }
    }
}
