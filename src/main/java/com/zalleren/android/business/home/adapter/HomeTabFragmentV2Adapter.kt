/*
 * Binds a home-tab feed in which server-defined floors (banners, collection and category strips,
 * flash deals, coupons, new-user zones, quick links) sit above a two-column product grid. The
 * constructor registers one row layout per floor type. convert sends each HomeFloorEntity to a
 * private binder chosen by its type, and hands every other entity to the base recommend adapter,
 * whose bind and report hooks this class overrides. Binders pass taps and exposure to small
 * callback objects built from the adapter, the floor and its views. The @JvmStatic companion
 * handlers take the adapter as a parameter and use its shared state: the cached flash data, the
 * scroll-to-top and refresh callbacks, and the screen, category and tab values sent in every
 * report.
 */
package com.zalleren.android.business.home.adapter

import com.zalleren.android.business.productitem.MultiTypeClickListener
import com.zalleren.android.business.listing.DispatchRunnable
import com.zalleren.android.business.listing.ListingFunction3
import com.zalleren.android.business.listing.ListingSupplierFunction0
import androidx.compose.runtime.internal.HomeFloorClickDispatcher
import home.adapter.bindings.RecommendItemRunnable
import app.home.quick.HomeQuickRunnable
import kotlin.jvm.internal.Ref
import home.adapter.bindings.RecommendBindRunnable
import home.adapter.bindings.RecommendAggRunnable
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnedor.litbcore.glide.loadImage
import com.telnedor.litbcore.utils.LogUtils
import com.telnedor.litbcore.utils.OnLazyClickListener
import com.telnedor.litbcore.utils.dip2px
import com.telnedor.litbcore.utils.dp
import com.telnedor.litbcore.widget.RoundImageView
import com.telnedor.litbcore.widget.banner.EzBannerView
import com.telnedor.litbcore.widget.banner.indicator.LineDotBannerIndicator
import com.telnedor.litbcore.widget.banner.with
import com.telnedor.litbcore.widget.banner.BannerConfig
import app.listeners.DispatchFunction
import com.telnedor.litbcore.widget.menunav.MenuNaviLayout
import com.telnedor.litbcore.widget.pulllayout.RightMoreListView
import com.google.android.flexbox.FlexboxLayout
import com.zalleren.android.R
import com.zalleren.android.analytics.DeduplicationReport
import com.zalleren.android.analytics.OnReportClickListener
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.analytics.sendReportEvent
import com.zalleren.android.analytics.setCtrClickEvent
import com.zalleren.android.analytics.setCtrShowEvent
import com.zalleren.android.business.flash.HomeFlashDealData
import com.zalleren.android.business.flash.HomeFlashDealLayout
import com.zalleren.android.business.home.agglist.AggListActivity
import com.zalleren.android.business.home.widget.HomeCountDownLayout
import com.zalleren.android.business.home.widget.HomePreSaleLayout
import com.zalleren.android.business.product.v1.SkuContentActivity
import com.zalleren.android.business.productitem.ProductItemEntity
import com.zalleren.android.common.image.EImagePlaceholder
import com.zalleren.android.common.image.ImagePlaceholderHelper
import com.zalleren.android.common.image.PlaceholderShapeType
import com.zalleren.android.common.image.loadBitmap
import com.zalleren.android.common.router.LitbRouter
import com.zalleren.android.common.track.TrackHooker
import com.zalleren.android.entity.home.AggEntity
import com.zalleren.android.entity.home.HomeFloorEntity
import com.zalleren.android.entity.home.HomeLayoutType
import com.zalleren.android.entity.home.HomeProductEntity
import com.zalleren.android.entity.home.LayoutModule
import com.zalleren.android.extensions.setRadius
import com.zalleren.android.veldeTro.VeldeTroValueManager
import com.zalleren.android.model.ProductInfo
import com.zalleren.android.ui.activity.HotSelectionActivity
import com.zalleren.android.ui.view.CommonIndicatorView
import com.zalleren.android.ui.view.coupon.HomeCouponView
import com.zalleren.android.util.AppUtil
import com.velsatia.uimodel.skeleton.SkeletonView
import ui.home.click.HomeCardMapper
import home.adapter.bindings.FloorListMoreCallback
import home.adapter.bindings.FloorToggleFunction
import home.adapter.bindings.ToggleFloorModuleFunction
import home.adapter.bindings.CountDownToggleFunction
import home.adapter.bindings.CountDownRunnable
import com.telnedor.litbcore.widget.banner.EzBannerAdapter
import home.adapter.bindings.ListImageIndexFunction
import home.adapter.bindings.BannerFloorIndexFunction
import home.adapter.bindings.HomeBannerMapper
import home.adapter.bindings.BannerIndexRunnable
import home.adapter.bindings.HomeFlashDealTabInvoker
import home.adapter.bindings.AdapterEntityIndexFunction
import home.adapter.bindings.FlashDealBindFunction
import home.adapter.bindings.HomeTabInvoker
import home.adapter.bindings.FloorClickListener
import home.adapter.bindings.HomeFloorClickListener
import home.adapter.bindings.FloorModuleClickListener
import home.adapter.bindings.FloorViewModuleIndexFunction
import home.adapter.bindings.FloorModuleFunction
import home.adapter.bindings.ListFloorMoreCallback
import home.adapter.bindings.FloorViewListFunction

/**
 * The base adapter is built with false as its flag. screenName and categoryName go into reports
 * and navigation extras, and tabPosition goes into every floor report. categoryIds is used only in
 * most-popular and quality-recommend tracking, where a null value is passed through, or printed as
 * the text null inside a string template.
 */
@Suppress("UNCHECKED_CAST")
open class HomeTabFragmentV2Adapter(
    val screenName: String,
    val categoryName: String,
    private val tabPosition: Int,
    private val categoryIds: String? = null,
) : HomeBaseRecommendAdapter(false) {

    private var communityDataTracker: DeduplicationReport? = null

    var flashBgUrl: String? = null

    /**
     * Flash-deal data cached across binds. While it is null, the FlashDeal row fetches and waits
     * behind a skeleton. Once the flash handlers set it, each later bind draws this copy at once
     * and also fetches again to refresh it.
     */
    var flashData: HomeFlashDealData? = null

    /**
     * Set to true by onFlashDealLoaded the first time a first fetch succeeds, and never reset for
     * the life of this adapter.
     */
    private var reportedCustomFlashFloor = false

    /**
     * One listener instance shared by every CollectionTwo row. Because it is the same object each
     * time, each bind can remove it and add it again without stacking copies on a recycled inner
     * RecyclerView.
     */
    private val collectionTwoScrollListener = object : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
        }
    }

    /**
     * Shared by every CategoryTwo row for the same remove-then-add pattern. It overrides nothing,
     * so attaching it changes no scrolling behaviour.
     */
    private val categoryTwoScrollListener = object : RecyclerView.OnScrollListener() {
    }

    /**
     * Called by refreshOnFlashEmpty and refreshOnFlashError. The host assigns it; until then the
     * default lambda does nothing.
     */
    var refreshListCallback: () -> Unit = { }

    /**
     * Invoked by the flash-deal and new-user coupon handlers when their row is at adapter position
     * 0, so the list can return to its top once that row has been given its wrap-content height.
     */
    var scrollTop: () -> Unit = { }

    /**
     * Maps each floor type to its row layout. NewProducts reuses the hot-products layout and
     * AutoPlayRatioBanner reuses the BannerOne layout, so those pairs share view ids and their
     * binders look up the same ids.
     */
    init {
        addItemType(HomeLayoutType.EvenlyBanner.layoutType, R.layout.banner_imageview)
        addItemType(HomeLayoutType.BannerOne.layoutType, R.layout.home_banner_one)
        addItemType(HomeLayoutType.BannerTwo.layoutType, R.layout.home_banner_two)
        addItemType(HomeLayoutType.Quick.layoutType, R.layout.layout_quick_area)
        addItemType(HomeLayoutType.BannerThree.layoutType, R.layout.home_banner_three)
        addItemType(HomeLayoutType.BannerFour.layoutType, R.layout.home_banner_four)
        addItemType(HomeLayoutType.CollectionOne.layoutType, R.layout.home_collection_one)
        addItemType(HomeLayoutType.CollectionTwo.layoutType, R.layout.home_collection_two)
        addItemType(HomeLayoutType.CategoryOne.layoutType, R.layout.home_category_one)
        addItemType(HomeLayoutType.CategoryTwo.layoutType, R.layout.home_category_two)
        addItemType(HomeLayoutType.NewCoupon.layoutType, R.layout.home_new_coupon)
        addItemType(HomeLayoutType.FlashDeal.layoutType, R.layout.home_flash_deal)
        addItemType(HomeLayoutType.AdvanceSale.layoutType, R.layout.home_advance_sale)
        addItemType(HomeLayoutType.HotProducts.layoutType, R.layout.home_hot_products)
        addItemType(HomeLayoutType.NewProducts.layoutType, R.layout.home_hot_products)
        addItemType(HomeLayoutType.HotCategory.layoutType, R.layout.home_hot_category)
        addItemType(HomeLayoutType.MostPopular.layoutType, R.layout.home_most_popular)
        addItemType(HomeLayoutType.NewUserBanner.layoutType, R.layout.home_new_user_banner)
        addItemType(HomeLayoutType.NewUser.layoutType, R.layout.home_new_users)
        // The product card layout is chosen once, when the adapter is built, from the
        // new-home-card switch. A later change to that switch reaches only adapters created
        // afterwards.
        addItemType(
            HomeLayoutType.Product.layoutType,
            if (VeldeTroValueManager.isNewHomeCard()) R.layout.layout_new_product_item else R.layout.item_single_product
        )
        addItemType(HomeLayoutType.Product1And2.layoutType, R.layout.item_1_2)
        addItemType(HomeLayoutType.Product1And3.layoutType, R.layout.item_1_3)
        addItemType(HomeLayoutType.Category4.layoutType, R.layout.item_4_category)
        addItemType(HomeLayoutType.Product4.layoutType, R.layout.item_4_product)
        addItemType(HomeLayoutType.TopList.layoutType, R.layout.item_top3)
        addItemType(HomeLayoutType.AutoPlayRatioBanner.layoutType, R.layout.home_banner_one)
        addItemType(HomeLayoutType.FlashP3.layoutType, R.layout.item_agg_flash_top)
        addItemType(HomeLayoutType.FlashP1And2.layoutType, R.layout.item_agg_flash)
        addItemType(HomeLayoutType.QualityRecommend.layoutType, R.layout.item_quality_recommend)
    }

    /**
     * Outer horizontal margin for product cells. It is computed on first access through a wrapper
     * object cast to a function returning Int, and that first access happens in
     * onViewAttachedToWindow.
     */
    private val productItemSpace: Int by lazy(HomeTabInvoker(this, 0) as () -> Int)
    /**
     * Inner margin between the two product columns, computed lazily in the same way.
     */
    private val productItemMiddleSpace: Int by lazy(HomeTabInvoker(this, 1) as () -> Int)

    /**
     * Floors are bound by type, and a floor whose type has no branch here keeps its recycled views
     * as they were. Every other entity, such as product and aggregated cards, goes to the base
     * adapter.
     */
    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        if (item is HomeFloorEntity) {
            when (item.type) {
                HomeLayoutType.BannerOne.layoutType -> {
                    bindBannerOne(holder, item)
                }
                // These binders take an optional callback that is told whether the floor has
                // content. convert always passes null, so only the view binding runs.
                HomeLayoutType.BannerTwo.layoutType -> {
                    bindBannerTwo(holder, item, null)
                }
                HomeLayoutType.BannerThree.layoutType -> {
                    bindBannerThree(holder, item, null)
                }
                HomeLayoutType.BannerFour.layoutType -> {
                    bindBannerFour(holder, item, null)
                }
                HomeLayoutType.CollectionOne.layoutType -> {
                    bindCollectionOne(holder, item, null)
                }

                HomeLayoutType.CollectionTwo.layoutType -> {
                    bindCollectionTwo(holder, item, null)
                }

                HomeLayoutType.CategoryOne.layoutType -> {
                    bindCategoryOne(holder, item, null)
                }

                HomeLayoutType.CategoryTwo.layoutType -> {
                    bindCategoryTwo(holder, item, null)
                }

                HomeLayoutType.AdvanceSale.layoutType -> {
                    bindAdvanceSale(holder, item, null)
                }

                // HotProducts and NewProducts share one binder. The flag selects the default label
                // icon, the report event type and where the more link leads.
                HomeLayoutType.HotProducts.layoutType -> {
                    bindHotProducts(holder, item, false, null)
                }
                HomeLayoutType.NewProducts.layoutType -> {
                    bindHotProducts(holder, item, true, null)
                }

                HomeLayoutType.HotCategory.layoutType -> {
                    bindHotCategory(holder, item, null)
                }

                HomeLayoutType.MostPopular.layoutType -> {
                    bindMostPopular(holder, item)
                }

                // The flash floor starts behind a shimmer skeleton laid over its container. With
                // no cache it waits for the fetch. With a cache, the else branch keeps the floor
                // at wrap-content height, draws the cached deals, hides the skeleton at once, and
                // then fetches again so fresh deals can replace them.
                HomeLayoutType.FlashDeal.layoutType -> {
                    val flashDealLayout = holder.getView<HomeFlashDealLayout>(R.id.homeFlashDeal)
                    val container = holder.getView<FrameLayout>(R.id.flContainer)
                    val flashContainer = holder.getView<LinearLayout>(R.id.llFlash)
                    // A new skeleton is built and shown on every bind. It is hidden again by the
                    // cached branch below and by the companion's loaded, fetched and layout-ready
                    // handlers.
                    val skeletonView = initSkeletonView(container)
                    // No cache yet: the fetch callbacks are objects built from the floor, its
                    // views and the adapter. A missing flashCategoryId is sent as an empty string.
                    // The trailing arguments tag the reports with category, tab and template.
                    if (flashData == null) {
                        flashDealLayout.fetchFlashData(
                            screenName,
                            item.flashCategoryId ?: "",
                            HomeTabInvoker(this@HomeTabFragmentV2Adapter, 2) as () -> Unit,
                            FlashDealBindFunction(item, flashContainer, this@HomeTabFragmentV2Adapter, holder, skeletonView) as (HomeFlashDealData) -> Unit,
                            AdapterEntityIndexFunction(this@HomeTabFragmentV2Adapter, item, 0) as (Int, Int) -> Unit,
                            HomeFlashDealTabInvoker(skeletonView, this@HomeTabFragmentV2Adapter, flashDealLayout, 1) as () -> Unit,
                            { _, _ ->
                            }, categoryName, tabPosition, item.templateSort, item.templateId
                        )
                    } else {
                        showLayoutHeight(flashDealLayout, true)
                        flashData?.let {
                            flashDealLayout.onBindData(
                                screenName,
                                it,
                                AdapterEntityIndexFunction(this@HomeTabFragmentV2Adapter, item, 1) as (Int, Int) -> Unit, item.flashCategoryId ?: "",
                                categoryName, tabPosition, item.templateSort, item.templateId
                            )
                            skeletonView.hide()
                        }
                        // Refresh fetch issued after the cached bind. Its callbacks are built from
                        // the same inputs as the first-fetch callbacks, but with other selector
                        // values and argument orders.
                        flashDealLayout.fetchFlashData(
                            screenName,
                            item.flashCategoryId ?: "",
                            HomeTabInvoker(this@HomeTabFragmentV2Adapter, 3) as () -> Unit,
                            FlashDealBindFunction(this@HomeTabFragmentV2Adapter, holder, item, flashContainer, skeletonView) as (HomeFlashDealData) -> Unit,
                            AdapterEntityIndexFunction(this@HomeTabFragmentV2Adapter, item, 2) as (Int, Int) -> Unit,
                            HomeFlashDealTabInvoker(skeletonView, this@HomeTabFragmentV2Adapter, flashDealLayout, 0) as () -> Unit,
                            { _, _ ->
                            }, categoryName, tabPosition, item.templateSort, item.templateId
                        )
                    }
                }

                // The coupon floor fetches its own coupons. The success callback is an object
                // built from the holder, adapter, view and floor. The failure lambda squeezes the
                // view to one pixel. Whenever the view calls onFinish, a new-user coupon report is
                // sent with the CLICK action.
                HomeLayoutType.NewCoupon.layoutType -> {
                    LogUtils.d("新人券position=>", holder.adapterPosition.toString())
                    val couponLayout = holder.getView<HomeCouponView>(R.id.couponView)
                    @Suppress("UNCHECKED_CAST")
                    couponLayout.fetchCouponData(true,
                        ListingSupplierFunction0(holder, this@HomeTabFragmentV2Adapter, couponLayout, item) as () -> Unit,
                        {
                            showLayoutHeight(couponLayout, false)
                        },
                        onFinish = {
                            ReportUtils.sendReportEvent(
                                ReportUtils.createNewUserCouponEvent(
                                    categoryName, tabPosition, item.templateSort, item.templateId
                                ),
                                ECtrLogAction.CLICK
                            )
                        })
                }
                HomeLayoutType.NewUser.layoutType -> {
                    LogUtils.d("SHOP_NEWUSER", "NewUser Zone ${HomeLayoutType.NewUser.layoutType}")
                    bindNewUserProducts(holder, item, null)
                }
                HomeLayoutType.NewUserBanner.layoutType -> {
                    bindNewUserProductsBanner(holder, item, null)
                }
                HomeLayoutType.EvenlyBanner.layoutType -> {
                    bindEvenlyBanner(holder, item)
                }
                HomeLayoutType.Quick.layoutType -> {
                    bindQuickArea(holder, item)
                }
                HomeLayoutType.AutoPlayRatioBanner.layoutType -> {
                    bindAutoPlayRatioBanner(holder, item)
                }
            }
        } else {
            super.convert(holder, item)
        }
        // Debug log when the bound row is the last item in data; it has no other effect.
        if (holder.layoutPosition == data.size - 1) {
            LogUtils.d("我是底部")
        }
        // Every row, floor or not, is tagged with the trace area parameter that its item type maps
        // to. This runs after the type-specific binding.
        TrackHooker.INSTANCE.setTraceAreaParam(holder.itemView, HomeLayoutType.findParamByType(item.itemType))
    }

    /**
     * Area name for aggregate-card tracking: a card whose type is flash becomes
     * HomeRecommendGroup_flash.
     */
    override fun getCtrArea2(item: AggEntity): String = "HomeRecommendGroup_${item.type}"

    /**
     * Stores click and exposure payloads on the product card under clickTag and eventTag. headPos
     * is the card's 1-based place among products: with firstProductPosition 5, the card at adapter
     * position 7 gets 3. Just-for-you floors use just-for-you payloads, the second marked
     * favorite, and return early. Other floors use most-popular payloads that also carry
     * categoryIds and categoryName. In both cases the click payload puts the product id in the
     * slot after null, and the exposure payload puts it before.
     */
    override fun bindProductExtra(holder: BaseViewHolder, item: HomeProductEntity) {
        val itemView = holder.itemView
        val headPos = (holder.adapterPosition - firstProductPosition + 1).toString()
        if (isJustForYou()) {
            itemView.setTag(
                R.id.clickTag,
                ReportUtils.createJust4You(headPos, null, item.productId.toString())
            )
            itemView.setTag(
                R.id.eventTag,
                ReportUtils.createJust4You(headPos, item.productId.toString(), null, "favorite")
            )
            return
        }
        itemView.setTag(
            R.id.clickTag,
            ReportUtils.createMostPopular(headPos, null, item.productId.toString(), categoryIds, categoryName)
        )
        itemView.setTag(
            R.id.eventTag,
            ReportUtils.createMostPopular(headPos, item.productId.toString(), null, categoryIds, categoryName)
        )
    }

    /**
     * Sizes and fills one image of an aggregated card. A null entity leaves the view as the
     * recycled holder had it. The layout params are cast to ConstraintLayout params, so the view
     * must sit directly in a ConstraintLayout. A tap opens the aggregate list for the card. The
     * CTR click event carries the area name, dtype, position and product id, plus the category id,
     * or an empty string when it is missing.
     */
    override fun bindProductImage(
        view: ImageView,
        height: Int,
        item: AggEntity,
        entity: ProductItemEntity?,
        position: Int,
        title: String?,
        width: Int,
        phType: EImagePlaceholder
    ) {
        if (entity != null) {
            val params = view.layoutParams as ConstraintLayout.LayoutParams
            params.height = height
            params.width = width
            view.layoutParams = params
            view.loadBitmap(entity.mainImageInfo?.imgUrl, phType)
            view.setOnClickListener(
                OnAggItemClickListener(
                    title,
                    entity.productId,
                    item.dtype,
                    entity.objId,
                    entity.categoryId,
                    "HomeRecommendGroup_${item.type}",
                    item.type
                )
            )
            view.setCtrClickEvent(
                ReportUtils.createAggsClickEvent(
                    "HomeRecommendGroup_${item.type}",
                    item.dtype,
                    position.toString(),
                    entity.productId.toString(),
                    entity.categoryId ?: ""
                )
            )
        }
    }

    /**
     * Binds the one-large-plus-two-small card. The title joins both titles with a space, or is
     * aggTitle1 alone when aggTitle2 is empty. The price comes from the first item. With a null
     * item list, only the title is set.
     */
    override fun bindProduct1And2(holder: BaseViewHolder, item: AggEntity) {
        val title = if (TextUtils.isEmpty(item.aggTitle2)) item.aggTitle1 else "${item.aggTitle1} ${item.aggTitle2}"
        holder.getView<TextView>(R.id.tv_title).text = title
        item.items?.let { items ->
            holder.itemView.setRadius(4)
            holder.getView<TextView>(R.id.tv_price).text = items.getOrNull(0)?.salePriceDesc
            val ivProduct = holder.getView<AppCompatImageView>(R.id.ivProduct)
            val ivProduct1 = holder.getView<AppCompatImageView>(R.id.ivProduct1)
            val ivProduct2 = holder.getView<AppCompatImageView>(R.id.ivProduct2)
            ivProduct.setRadius(4)
            ivProduct1.setRadius(4)
            ivProduct2.setRadius(4)
            // Image sizing needs measured view widths, which are zero before layout. The image
            // binding is therefore posted to the view's message queue instead of running inline.
            holder.getView<AppCompatImageView>(R.id.ivProduct).post(RecommendAggRunnable(holder, items, this, ivProduct, item, title, ivProduct1, ivProduct2, 3))
            // Builds comma-terminated id lists for the exposure event: products 11 and 22 give
            // 11,22 with a trailing comma. Their category ids follow in the same order.
            val productIds = StringBuilder()
            val productCategoryIds = StringBuilder()
            for (product in items) {
                productIds.append(product.productId)
                productIds.append(",")
                productCategoryIds.append(product.categoryId)
                productCategoryIds.append(",")
            }
            holder.itemView.setCtrShowEvent(
                ReportUtils.createAggsShowEvent(
                    "HomeRecommendGroup_${item.type}",
                    item.dtype,
                    productIds.toString(),
                    productCategoryIds.toString(),
                    (holder.adapterPosition - firstProductPosition + 1).toString()
                )
            )
        }
    }

    /**
     * Same flow as bindProduct1And2 for the one-large-plus-three-small card, with a fourth image
     * view and its own runnable.
     */
    override fun bindProduct1And3(holder: BaseViewHolder, item: AggEntity) {
        val title = if (TextUtils.isEmpty(item.aggTitle2)) item.aggTitle1 else "${item.aggTitle1} ${item.aggTitle2}"
        holder.getView<TextView>(R.id.tv_title).text = title
        item.items?.let { items ->
            holder.itemView.setRadius(4)
            holder.getView<TextView>(R.id.tv_price).text = items.getOrNull(0)?.salePriceDesc
            val ivProduct = holder.getView<AppCompatImageView>(R.id.ivProduct)
            val ivProduct1 = holder.getView<AppCompatImageView>(R.id.ivProduct1)
            val ivProduct2 = holder.getView<AppCompatImageView>(R.id.ivProduct2)
            val ivProduct3 = holder.getView<AppCompatImageView>(R.id.ivProduct3)
            holder.getView<AppCompatImageView>(R.id.ivProduct).post(RecommendItemRunnable(holder, items, this, ivProduct, item, title, 2, ivProduct1, ivProduct2, ivProduct3))
            ivProduct1.setRadius(4)
            ivProduct2.setRadius(4)
            ivProduct3.setRadius(4)
            val productIds = StringBuilder()
            val productCategoryIds = StringBuilder()
            for (product in items) {
                productIds.append(product.productId)
                productIds.append(",")
                productCategoryIds.append(product.categoryId)
                productCategoryIds.append(",")
            }
            holder.itemView.setCtrShowEvent(
                ReportUtils.createAggsShowEvent(
                    "HomeRecommendGroup_${item.type}",
                    item.dtype,
                    productIds.toString(),
                    productCategoryIds.toString(),
                    (holder.adapterPosition - firstProductPosition + 1).toString()
                )
            )
        }
    }

    /**
     * Inflates the flash skeleton layout, lays it over container with the shimmer view animated,
     * and shows it before returning. Callers therefore receive a skeleton that is already visible
     * and must hide it later.
     */
    private fun initSkeletonView(container: View): SkeletonView {

        return SkeletonView.Builder(context)
            .loadView(R.layout.layout_flash_skeleton)
            .onBindView(container)
            .addShimmerViews(R.id.shimmer_layout)

            .show()
    }

    /**
     * Fills up to three pre-sale slots. All three are made INVISIBLE first, so a recycled row
     * drops old slots but keeps its space. Each block becomes an image url paired with a price and
     * a link, with missing values as empty strings. A floor with five blocks shows only the first
     * three.
     */
    private fun bindAdvanceSale(
        holder: BaseViewHolder, item: HomeFloorEntity, trackEnableCallback: ((Boolean) -> Unit)?
    ): Unit = holder.run {
        trackEnableCallback?.invoke(item.layout?.blocks?.isNotEmpty() ?: false)
        val sale1: HomePreSaleLayout = getView(R.id.cdSaleOne)
        val sale2: HomePreSaleLayout = getView(R.id.cdSaleTwo)
        val sale3: HomePreSaleLayout = getView(R.id.cdSaleThree)
        sale1.visibility = View.INVISIBLE
        sale2.visibility = View.INVISIBLE
        sale3.visibility = View.INVISIBLE
        val preSaleLayouts = arrayListOf(sale1, sale2, sale3)
        item.layout?.let { layout ->
            layout.blocks?.map {
                Pair(
                    it.imgUrl ?: "",
                    Pair(it.salePriceDesc ?: "", it.url ?: "")
                )
            }?.forEachIndexed { index, pair ->
                if (index < 3) {
                    // Each slot gets a one-element list. Its tap goes to a dispatcher built from
                    // the floor, the matching block and the index. One SHOW report per visible
                    // slot follows, carrying that block's product id or an empty string.
                    val data = arrayListOf<Pair<String, Pair<String, String>>>()
                    data.add(pair)
                    //设置点击监听 曝光监听
                    preSaleLayouts[index].visibility = View.VISIBLE
                    preSaleLayouts[index].loadData(data, HomeFloorClickDispatcher(this@HomeTabFragmentV2Adapter, item, layout.blocks?.get(index), index, 22) as (View, String) -> Unit)
                    //设置展示事件
                    ReportUtils.sendReportEvent(
                        ReportUtils.createPreSaleEvent(
                            categoryName,
                            tabPosition, item.templateSort, item.templateId,
                            layout.blocks?.get(index)?.productId ?: ""
                        ),
                        ECtrLogAction.SHOW
                    )

                }
            }
        }


        // A tap elsewhere on the row goes to the floor-level click listener.
        itemView.setOnClickListener(FloorClickListener(this@HomeTabFragmentV2Adapter, item, 0))
    }

    /**
     * Rebuilds the flex grid from scratch on every bind, because recycled rows still hold the
     * previous floor's images. Each tile is half of screeWidth minus two 9dp gaps, and a third as
     * tall. On a 1080px screen at density 3 that is 540 - 54 = 486 px wide and 162 px high. adpos
     * lists 1-based positions, so four blocks give 1,2,3,4, and one SHOW report covers them all.
     */
    private fun bindBannerFour(
        holder: BaseViewHolder, item: HomeFloorEntity, trackEnableCallback: ((Boolean) -> Unit)?
    ): Unit = holder.run {
        trackEnableCallback?.invoke(item.layout?.blocks?.isNotEmpty() ?: false)
        val bannerFour: FlexboxLayout = getView(R.id.flexBannerFour)
        bannerFour.removeAllViews()
        val sapce = dip2px(context, 9)
        val sapce3 = dip2px(context, 3)

        val adpos = StringBuilder()
        item.layout?.blocks?.forEachIndexed { index, bannerBean ->
            adpos.apply {
                append(if (index == (item.layout?.blocks?.size ?: 0) - 1) "${index + 1}" else "${index + 1},")
            }
            val imageview = AppCompatImageView(context).apply {
                layoutParams = FlexboxLayout.LayoutParams(
                    FlexboxLayout.LayoutParams.MATCH_PARENT, FlexboxLayout.LayoutParams.MATCH_PARENT
                ).apply {
                    width = screeWidth / 2 - sapce * 2
                    height = width / 3
                }
                loadBitmap(
                    bannerBean.imgUrl,
                    EImagePlaceholder.SMALL_LOGO_PH,
                    ImageView.ScaleType.CENTER_CROP
                )
                // The click listener gets both the adapter and the tile view. The trace index is
                // 1-based to match the report positions.
                setOnClickListener(FloorModuleClickListener(this@HomeTabFragmentV2Adapter, this, item, bannerBean, index, 2))
                TrackHooker.INSTANCE.setTraceAreaChildIndexParam(this, index + 1)
            }

            bannerFour.addView(imageview)


        }
        ReportUtils.sendReportEvent(
            ReportUtils.createBannerEvent(
                HomeLayoutType.BannerFour.layoutType,
                categoryName,
                tabPosition,
                adpos.toString(),
                item.templateSort,
                item.templateId
            ),
            ECtrLogAction.SHOW
        )

    }

    /**
     * A missing or empty block list hides the banner and stops. Otherwise the banner is configured
     * by a function object built from the same values that configureBannerOne takes.
     */
    private fun bindBannerOne(holder: BaseViewHolder, item: HomeFloorEntity): Unit = holder.run {
        val banner: EzBannerView = getView(R.id.ezBanner)
        val blocks = item.layout?.blocks
        if (null == blocks || blocks.isEmpty()) {
            banner.visibility = View.GONE
            return
        }
        banner.visibility = View.VISIBLE
        val blockList = blocks
        banner.with(DispatchFunction(this@HomeTabFragmentV2Adapter, blockList, item, banner, holder) as BannerConfig.() -> Unit)
    }

    /**
     * Shows up to three images; the first gets the big placeholder and the others the small one.
     * Trace indices are set before the empty check, so they are present even on a hidden row.
     */
    private fun bindBannerThree(
        holder: BaseViewHolder, item: HomeFloorEntity, trackEnableCallback: ((Boolean) -> Unit)?
    ): Unit = holder.run {
        trackEnableCallback?.invoke(
            item.layout?.blocks?.isNotEmpty() ?: false
        )
        val imageViewList = ArrayList<AppCompatImageView>()
        val ivBannerOneOne: RoundImageView = getView(R.id.ivBannerThreeOne)
        val ivBannerOneTwo: RoundImageView = getView(R.id.ivBannerThreeTwo)
        val ivBannerOneThree: RoundImageView = getView(R.id.ivBannerThreeThree)
        imageViewList.add(ivBannerOneOne)
        imageViewList.add(ivBannerOneTwo)
        imageViewList.add(ivBannerOneThree)
        imageViewList.forEachIndexed { index, imageView ->
            TrackHooker.INSTANCE.setTraceAreaChildIndexParam(imageView, index + 1)
        }
        val adpos = StringBuilder()
        val blocks = item.layout?.blocks
        // No blocks hides the whole row, not just the image views.
        if (blocks == null || blocks.isEmpty()) {
            itemView.visibility = View.GONE
            return
        }
        itemView.visibility = View.VISIBLE
        // Reset before refilling, so a recycled row never keeps an image or listener from a floor
        // with more blocks.
        imageViewList.forEach {
            it.visibility = View.GONE
            it.setOnClickListener(null)
        }
        item.layout?.blocks?.forEachIndexed { index, bannerBean ->
            if (index < 3) {
                // Positions are 1-based and comma-joined, with no comma after the last block, so
                // three blocks give 1,2,3. Blocks after the third are skipped, but they still
                // count toward the size that decides the final comma, so five blocks give 1,2,3,
                // ending in a comma.
                adpos.apply {
                    append(if (index == (item.layout?.blocks?.size ?: 0) - 1) "${index + 1}" else "${index + 1},")
                }
                val iv = imageViewList[index]
                iv.visibility = View.VISIBLE
                val ph =
                    if (index == 0) {
                        EImagePlaceholder.BIG_LOGO_PH
                    } else {
                        EImagePlaceholder.SMALL_LOGO_PH
                    }
                iv.loadBitmap(
                    bannerBean.imgUrl,
                    ph,
                    ImageView.ScaleType.CENTER_CROP
                )
                iv.setOnClickListener(FloorModuleClickListener(this@HomeTabFragmentV2Adapter, iv, item, bannerBean, index, 1))

            }

        }
        ReportUtils.sendReportEvent(
            ReportUtils.createBannerEvent(
                HomeLayoutType.BannerThree.layoutType,
                categoryName,
                tabPosition,
                adpos.toString(), item.templateSort, item.templateId
            ),
            ECtrLogAction.SHOW
        )

    }

    /**
     * Fills up to four tiles with the small placeholder. Tiles beyond the block count have their
     * visibility changed only when the floor has exactly two blocks, which hides the third and
     * fourth.
     */
    private fun bindBannerTwo(
        holder: BaseViewHolder, item: HomeFloorEntity, trackEnableCallback: ((Boolean) -> Unit)?
    ): Unit = holder.run {

        trackEnableCallback?.invoke(
            item.layout?.blocks?.isNotEmpty() ?: false
        )
        val imageViewList = ArrayList<AppCompatImageView>()
        val ivBannerOneOne: RoundImageView = getView(R.id.ivOne)
        val ivBannerOneTwo: RoundImageView = getView(R.id.ivTwo)
        val ivBannerOneThree: RoundImageView = getView(R.id.ivThree)
        val ivBannerOneFour: RoundImageView = getView(R.id.ivFour)
        imageViewList.add(ivBannerOneOne)
        imageViewList.add(ivBannerOneTwo)
        imageViewList.add(ivBannerOneThree)
        imageViewList.add(ivBannerOneFour)
        imageViewList.forEachIndexed { index, imageView ->
            TrackHooker.INSTANCE.setTraceAreaChildIndexParam(imageView, index + 1)
        }
        val blocks = item.layout?.blocks

        val adpos = StringBuilder()
        if (blocks == null || blocks.isEmpty()) {
            itemView.visibility = View.GONE
            return
        }
        itemView.visibility = View.VISIBLE
        item.layout?.blocks?.forEachIndexed { index, bannerBean ->
            if (index < 4) {
                adpos.apply {
                    append(if (index == (item.layout?.blocks?.size ?: 0) - 1) "${index + 1}" else "${index + 1},")
                }
                val iv = imageViewList[index]
                iv.visibility = View.VISIBLE
                iv.loadBitmap(
                    bannerBean.imgUrl,
                    EImagePlaceholder.SMALL_LOGO_PH,
                    ImageView.ScaleType.CENTER_CROP
                )
                iv.setOnClickListener(FloorModuleClickListener(this@HomeTabFragmentV2Adapter, iv, item, bannerBean, index, 0))
            }

        }
        if ((item.layout?.blocks?.size ?: 0) == 2) {
            imageViewList[2].visibility = View.GONE
            imageViewList[3].visibility = View.GONE
        }
        ReportUtils.sendReportEvent(
            ReportUtils.createBannerEvent(
                HomeLayoutType.BannerTwo.layoutType,
                categoryName,
                tabPosition,
                adpos.toString(), item.templateSort, item.templateId
            ),
            ECtrLogAction.SHOW
        )

    }

    /**
     * Binds the collection strip: title, more link, label icon and an optional countdown. Tracking
     * is enabled when there is a header, or a layout with a non-empty block list.
     */
    private fun bindCollectionOne(
        holder: BaseViewHolder, item: HomeFloorEntity, trackEnableCallback: ((Boolean) -> Unit)?
    ): Unit = holder.run {
        trackEnableCallback?.invoke(
            item.header != null || item.layout != null && item.layout?.blocks?.isNullOrEmpty() == false
        )
        val title = item.header?.title
        val sTitle = title?.textInfo?.content.orEmpty()
        setText(
            R.id.tvCOTitle, sTitle
        )
        holder.getView<AppCompatTextView>(R.id.tvCOMore).setOnClickListener(FloorClickListener(this@HomeTabFragmentV2Adapter, item, 2))
        val ivCOLabel = holder.getView<AppCompatImageView>(R.id.ivCOLabel)
        // A missing or empty header icon falls back to the bundled flash-deal drawable.
        if (!TextUtils.isEmpty(title?.icon ?: "")) {
            ivCOLabel.loadImage(context, title?.icon ?: "")
        } else {
            ivCOLabel.setImageDrawable(
                ContextCompat.getDrawable(
                    context, R.drawable.home_ic_flashdeal
                )
            )
        }
        val countDown = getView<HomeCountDownLayout>(R.id.coCountDown)
        // Times missing from the header count as 0, so a floor with neither time keeps the
        // countdown hidden. The countdown shows only when the end is strictly after the start.
        try {
            val endTime = title?.endToTime ?: 0L
            val startTime = title?.startTime ?: 0L
            if (endTime > startTime) {
                countDown.visibility = View.VISIBLE
                // While a countdown is on screen, titles longer than 14 characters are cut to
                // their first 14 plus three dots: a 20-character title shows 14 characters and an
                // ellipsis.
                val count = if (sTitle.length > 14) {
                    "${sTitle.substring(0, 14)}..."
                } else {
                    sTitle
                }
                setText(
                    R.id.tvCOTitle, count
                )
                // The countdown starts 50 ms later through a runnable built from the times and the
                // view. An exception anywhere in this block is logged, and the rest of the bind
                // still runs.
                countDown.postDelayed(CountDownRunnable(0, startTime, endTime, countDown), 50)
            } else {
                countDown.visibility = View.GONE
            }
        } catch (e: Exception) {
            LogUtils.printException(e)
        }
        val rvContent = holder.getView<RightMoreListView>(R.id.rvCollectionOne)
        // A new horizontal adapter is created on each bind. Item show and click go to function
        // objects built from the adapter and floor, the image callback goes to a mapper tied to
        // this list, and the pull-past-end gesture goes to a callback holding the block list.
        item.layout?.let { layout ->
            layout.blocks?.let { lLs ->
                val adapter =
                    HomeCollectionAdapter(lLs, categoryName, FloorViewModuleIndexFunction(this@HomeTabFragmentV2Adapter, item, 3) as (View, Int, LayoutModule) -> Unit)
                adapter.setImageCallback(HomeCardMapper(rvContent, 3) as (Int) -> Unit)
                adapter.setOnItemConvert(FloorViewModuleIndexFunction(this@HomeTabFragmentV2Adapter, item, 4) as (View, Int, LayoutModule) -> Unit)
                rvContent.setAdapter(adapter)
                rvContent.setRightMoreListener(ListFloorMoreCallback(lLs, this@HomeTabFragmentV2Adapter, item))
            }
        }
    }

    /**
     * Tracking is enabled whenever the floor has a cover image, and otherwise only when it has
     * blocks.
     */
    private fun bindCollectionTwo(
        holder: BaseViewHolder, item: HomeFloorEntity, trackEnableCallback: ((Boolean) -> Unit)?
    ): Unit = holder.run {
        trackEnableCallback?.invoke(
            item.layout?.imgUrl.isNullOrEmpty().let {
                if (it) {
                    item.layout?.blocks?.isNotEmpty() ?: false
                } else {
                    true
                }
            }
        )
        val rvContent: RightMoreListView = getView(R.id.rvCollectionTwo)
        val ivCTCover: AppCompatImageView = getView(R.id.ivCTCover)
        val scrollListener = collectionTwoScrollListener
        //加载最后一屏的图
        item.layout?.let { info ->
            if (!TextUtils.isEmpty(info.imgUrl)) {
                ivCTCover.visibility = View.VISIBLE
                ivCTCover.loadBitmap(
                    info.imgUrl, EImagePlaceholder.BIG_LOGO_PH, ImageView.ScaleType.CENTER_CROP
                )
                ReportUtils.sendReportEvent(
                    ReportUtils.createHomeProductEvent(
                        HomeLayoutType.CollectionTwo.layoutType,
                        categoryName,
                        tabPosition,
                        "1",
                        null,
                        info.productId,
                        info.categoryId,
                        item.templateSort,
                        item.templateId
                    ),
                    ECtrLogAction.SHOW
                )
            } else {
                ivCTCover.visibility = View.GONE
            }

            ivCTCover.setOnClickListener(HomeFloorClickListener(this@HomeTabFragmentV2Adapter, ivCTCover, item, info, 1))

            //加载横向内容
            if (!info.blocks.isNullOrEmpty()) {
                // The product list gets a fresh adapter per bind. Product taps go to a function
                // object holding the floor layout and the cover view. Item convert and image size
                // go to objects built from the adapter and from this list.
                rvContent.visibility = View.VISIBLE
                ReportUtils.sendReportEvent(ReportUtils.createHomeFloorTwoEvent(), ECtrLogAction.SHOW)
                val blocks = info.blocks!!
                @Suppress("UNCHECKED_CAST")
                val adapter = HomeCollectionAdapter(
                    blocks, categoryName, ListingFunction3(info, this@HomeTabFragmentV2Adapter, ivCTCover, item, 1) as (View, Int, LayoutModule) -> Unit
                )
                adapter.setOnItemConvert(FloorViewModuleIndexFunction(this@HomeTabFragmentV2Adapter, item, 2) as (View, Int, LayoutModule) -> Unit)
                adapter.setImageCallback(HomeCardMapper(rvContent, 2) as (Int) -> Unit)
                rvContent.setAdapter(adapter)
                // Pulling past the end opens the floor url and sends a CLICK report. The trace
                // index is one past the last block, so six blocks give 7.
                rvContent.setRightMoreListener {
                    TrackHooker.INSTANCE.setTraceAreaChildIndexParam(it, (info.blocks?.size ?: 0) + 1)
                    itemClick(it, item.itemType, info.url ?: "", true)
                    ReportUtils.sendReportEvent(ReportUtils.createHomeFloorTwClickEvent(), ECtrLogAction.CLICK)
                }
                // Removing first keeps the shared listener attached at most once per inner
                // RecyclerView, however often the row is rebound.
                rvContent.findViewById<RecyclerView>(R.id.recyclerView).removeOnScrollListener(scrollListener)
                rvContent.findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(scrollListener)
            } else {
                rvContent.visibility = View.GONE
                rvContent.findViewById<RecyclerView>(R.id.recyclerView).removeOnScrollListener(scrollListener)
            }
        }
    }

    /**
     * Builds one tile per category in a flex row, image on top and name below. Each tile is a
     * third of what remains after two 3dp and four 9dp gaps. At density 3 on a 1080px screen that
     * is (1080 - 18 - 108) / 3 = 318 px.
     */
    private fun bindCategoryOne(
        holder: BaseViewHolder, item: HomeFloorEntity, trackEnableCallback: ((Boolean) -> Unit)?
    ): Unit = holder.run {
        trackEnableCallback?.invoke(
            item.layout?.blocks?.isNotEmpty() ?: false
        )
        setText(R.id.tvCategoryOneTitle, item.header?.title?.textInfo?.content)
        val flexb: FlexboxLayout = getView(R.id.flexCategory)
        flexb.removeAllViews()
        val sapce = dip2px(context, 9)
        val sapce3 = dip2px(context, 3)
        val adpos = StringBuilder()
        // catequery comma-joins category ids in block order, with no comma after the last. It goes
        // into the single SHOW report together with the 1-based positions.
        val catequery = StringBuilder()
        item.layout?.blocks?.forEachIndexed { index, categoryBean ->
            adpos.apply {
                append(if (index == (item.layout?.blocks?.size ?: 0) - 1) "${index + 1}" else "${index + 1},")
            }
            catequery.apply {
                append(if (index == (item.layout?.blocks?.size ?: 0) - 1) "${categoryBean.categoryId}" else "${categoryBean.categoryId},")
            }
            val layout = LinearLayout(context)
            layout.apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = FlexboxLayout.LayoutParams(
                    FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    width = (screeWidth - 2 * sapce3 - 4 * sapce) / 3
                }
                gravity = Gravity.CENTER_HORIZONTAL
                val name = AppCompatTextView(context).apply {
                    setTextColor(ContextCompat.getColor(context, R.color.color_333333))
                    textSize = 13f
                    maxLines = 2
                    ellipsize = TextUtils.TruncateAt.END
                    gravity = Gravity.CENTER
                    text = categoryBean.name
                    setPadding(0, sapce3 * 2, 0, 0)
                }
                val image = AppCompatImageView(context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // The image is square and as wide as its tile.
                        width = layout.layoutParams.width
                        height = layout.layoutParams.width
                    }
                    loadBitmap(
                        categoryBean.imgUrl,
                        EImagePlaceholder.BOX_LOGO_PH,
                        placeholderShapeType = PlaceholderShapeType.CIRCLE
                    )
                }
                addView(image)
                addView(name)
                // The click payload is stored in clickTag with the tile's 1-based position and
                // category id. OnReportClickListener's own onClick runs before the navigation.
                setTag(
                    R.id.clickTag,
                    ReportUtils.createHomeCategoryEvent(
                        HomeLayoutType.CategoryOne.layoutType,
                        categoryName,
                        tabPosition,
                        (index + 1).toString(),
                        null,
                        categoryBean.categoryId,
                        item.templateSort,
                        item.templateId
                    )
                )
                setOnClickListener(object : OnReportClickListener() {
                    override fun onClick(view: View?) {
                        super.onClick(view)
                        itemClick(layout, item.itemType, categoryBean.url, true)
                    }
                })

            }
            flexb.addView(layout)
            TrackHooker.INSTANCE.setTraceAreaChildIndexParam(layout, index + 1)

        }
        ReportUtils.sendReportEvent(
            ReportUtils.createHomeCategoryEvent(
                HomeLayoutType.CategoryOne.layoutType,
                categoryName,
                tabPosition,
                adpos.toString(),
                catequery.toString(),
                null,
                item.templateSort,
                item.templateId
            ),
            ECtrLogAction.SHOW
        )

    }


    /**
     * Binds a category strip with an optional cover image and at most five category cells.
     * Tracking follows the same rule as CollectionTwo: a cover image or a non-empty block list.
     */
    private fun bindCategoryTwo(
        holder: BaseViewHolder, item: HomeFloorEntity, trackEnableCallback: ((Boolean) -> Unit)?
    ): Unit = holder.run {
        trackEnableCallback?.invoke(
            item.layout?.imgUrl.isNullOrEmpty().let {
                if (it) {
                    item.layout?.blocks?.isNotEmpty() ?: false
                } else {
                    true
                }
            }

        )
        val ivCTCover: AppCompatImageView = getView(R.id.ivCategoryTwoCover)
        val rvContent: RecyclerView = getView(R.id.rvCategoryTwo)
        item.layout?.let { info ->
            //加载最后一屏的图
            if (!TextUtils.isEmpty(info.imgUrl)) {
                ivCTCover.visibility = View.VISIBLE
                ivCTCover.loadBitmap(
                    info.imgUrl, EImagePlaceholder.BIG_LOGO_PH, ImageView.ScaleType.CENTER_CROP
                )
                // The cover's SHOW report uses position 0; the cover click handler uses the same
                // value.
                ReportUtils.sendReportEvent(
                    ReportUtils.createHomeCategoryEvent(
                        HomeLayoutType.CategoryTwo.layoutType,
                        categoryName,
                        tabPosition,
                        "0",
                        info.categoryId,
                        null,
                        item.templateSort,
                        item.templateId
                    ),
                    ECtrLogAction.SHOW
                )
            } else {
                ivCTCover.visibility = View.GONE
            }

            // The cover always takes trace index 1, so list cells start at 2 (position + 2).
            TrackHooker.INSTANCE.setTraceAreaChildIndexParam(ivCTCover, 1)
            ivCTCover.setOnClickListener(HomeFloorClickListener(this@HomeTabFragmentV2Adapter, ivCTCover, item, info, 0))

            //加载横向内容
            val scrollListener = categoryTwoScrollListener
            if (!info.blocks.isNullOrEmpty()) {
                rvContent.visibility = View.VISIBLE
                // Only the first five blocks are used: eight blocks give a view of blocks 0 to 4,
                // backed by the original list.
                val blocks = if (info.blocks!!.size > 5) {
                    info.blocks!!.subList(0, 5)
                } else {
                    info.blocks!!
                }
                val adapter = HomeCategoryAdapter(
                    blocks, screenName, categoryName
                )
                val adpos = ArrayList<Int>()
                // Each converted position is recorded. When the position equal to the block count
                // is converted, one SHOW report goes out with every recorded position
                // comma-joined. The record lives as long as this inner adapter, so a cell
                // converted again is recorded again.
                adapter.setOnItemConvert { view, position, _ ->
                    adpos.add(position)
                    if (position == blocks.size) {
                        ReportUtils.sendReportEvent(
                            ReportUtils.createHomeCategoryEvent(
                                HomeLayoutType.CategoryTwo.layoutType,
                                categoryName,
                                tabPosition,
                                adpos.joinToString(","),
                                info.categoryId,
                                null,
                                item.templateSort,
                                item.templateId
                            ),
                            ECtrLogAction.SHOW
                        )
                    }
                    TrackHooker.INSTANCE.setTraceAreaChildIndexParam(view, position + 2)
                }
                adapter.setOnItemClick(FloorViewModuleIndexFunction(this@HomeTabFragmentV2Adapter, item, 1) as (View, Int, LayoutModule) -> Unit)

                rvContent.adapter = adapter
                rvContent.removeOnScrollListener(scrollListener)
                rvContent.addOnScrollListener(scrollListener)
            } else {
                rvContent.visibility = View.GONE
                rvContent.removeOnScrollListener(scrollListener)
            }


        }
    }

    /**
     * Wrap-content height shows the view at its natural size. Otherwise the view is squeezed to
     * one pixel, which keeps the row in the list while hiding its content. requestLayout applies
     * the change at once.
     */
    private fun showLayoutHeight(flashDealLayout: View, isWrap: Boolean) {
        val layoutParams = flashDealLayout.layoutParams
        if (isWrap) {
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
        } else {
            layoutParams.height = 1
        }
        flashDealLayout.layoutParams = layoutParams
        flashDealLayout.requestLayout()
    }


    /**
     * Navigates through the router, passing an empty string for a null url. When traceRoot is set,
     * the view's trace root parameter is recorded after navigation.
     */
    private fun itemClick(it: View, type: Int, url: String?, traceRoot: Boolean) {

        LitbRouter.navigation(url ?: "")
        if (traceRoot) {
            TrackHooker.INSTANCE.traceRootParam(it)
        }
    }


    /**
     * Best-seller lists always open the hot-selection screen and ignore the floor's link. New-in
     * lists follow the header link.
     */
    private fun openProductList(isNew: Boolean, view: View, entity: HomeFloorEntity) {
        if (!isNew) {
            // 如果是HotSale这里需要跳转到HotSelectionActivity
            val intent = Intent(context, HotSelectionActivity::class.java)
            context.startActivity(intent)
            return
        }
        itemClick(view, entity.itemType, entity.header?.link, true)
    }

    /**
     * Tracking is always enabled. The more button opens the product list through a lazy click
     * listener, and the label falls back to the new-in or best-seller drawable. The list takes
     * click, convert and image callbacks, plus a pull-past-end callback built from isNew, the
     * floor and its blocks.
     */
    private fun bindHotProducts(
        holder: BaseViewHolder, item: HomeFloorEntity, isNew: Boolean, trackEnableCallback: ((Boolean) -> Unit)?
    ): Unit = holder.run {
        trackEnableCallback?.invoke(true)
        val title = item.header?.title
        setText(
            R.id.tvHotTitle, title?.textInfo?.content
        )
        getView<AppCompatTextView>(R.id.tvHotProductMore).setOnClickListener(object : OnLazyClickListener {
            override fun onLazyClick(v: View) {
                openProductList(isNew, v, item)
            }
        })
        val ivHotLabel = holder.getView<AppCompatImageView>(R.id.ivHotLabel)
        if (!TextUtils.isEmpty(title?.icon ?: "")) {
            ivHotLabel.loadImage(context, title?.icon ?: "")
        } else {
            setImageDrawable(
                R.id.ivHotLabel, if (isNew) {
                    ContextCompat.getDrawable(
                        context, R.drawable.home_ic_newin
                    )
                } else {
                    ContextCompat.getDrawable(
                        context, R.drawable.home_ic_beatsellers
                    )
                }
            )
        }
        val rvContent: RightMoreListView = getView<RightMoreListView>(R.id.rvHot)


        item.layout?.blocks?.let { lspro ->
            val adapter = HomeHotProductAdapter(
                lspro, isNew, screenName, categoryName,
                FloorToggleFunction(this@HomeTabFragmentV2Adapter, item, isNew) as (View, Int, LayoutModule) -> Unit)
            adapter.setOnItemConvert(ToggleFloorModuleFunction(this@HomeTabFragmentV2Adapter, item, isNew) as (Int, LayoutModule) -> Unit)
            adapter.setImageCallback(HomeCardMapper(rvContent, 1) as (Int) -> Unit)
            rvContent.setAdapter(adapter)
            rvContent.setRightMoreListener(FloorListMoreCallback(isNew, item, lspro, this@HomeTabFragmentV2Adapter, 0))
        }
    }


    /**
     * Builds the quick-link grid. spanCount is the number of rows the server sends. With one row
     * its modules are used as they are. With two rows they are interleaved, so that a horizontal
     * grid, which fills each column top to bottom, keeps each source row on its own line. Any
     * other row count leaves the list empty.
     */
    fun bindQuickArea(holder: BaseViewHolder, item: HomeFloorEntity): Unit = holder.run {
        val recyclerView = itemView.findViewById<RecyclerView>(R.id.recycler_view)
        val indicatorView = itemView.findViewById<CommonIndicatorView>(R.id.civ)
        item.layout?.let { it ->
            val spanCount = it.blocks?.size ?: 0
            val blocks = ArrayList<LayoutModule>()

            if ((it.blocks?.size ?: 0) == 1) {
                blocks.addAll(it.blocks?.get(0)?.blocks ?: arrayListOf())
            } else {
                // Interleave example: rows [a, b, c] and [d, e] give a, d, b, e, c. Only as many
                // second-row modules as the first row has are taken, so rows of 3 and 5 drop the
                // last two of the second row.
                if ((it.blocks?.size ?: 0) == 2) {
                    it.blocks?.get(0)?.blocks?.forEachIndexed { index, module ->
                        blocks.add(blocks.size, module)
                        if ((it.blocks?.get(1)?.blocks?.size ?: 0) > index) {
                            it.blocks?.get(1)?.blocks?.get(index)?.let { second ->
                                blocks.add(blocks.size, second)
                            }
                        }
                    }
                }
            }
            // Refs shared by the listener below and the runnable posted after layout.
            // oldScrollRange holds the furthest indicator x seen; maxRange holds the largest
            // translation allowed.
            val oldScrollRange = Ref.FloatRef()
            val maxRange = Ref.FloatRef()
            // moves the indicator along with the horizontal scroll offset, capped at maxRange
            val scrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // The indicator shows only while the list can still scroll in either
                    // direction.
                    if (recyclerView.canScrollHorizontally(1) || recyclerView.canScrollHorizontally(-1)) {
                        indicatorView.visibility = View.VISIBLE
                    } else {
                        indicatorView.visibility = View.GONE
                    }
                    // The indicator x works as a high-water mark. If it has not moved past the
                    // stored value, this event changes nothing more.
                    val newY = indicatorView.x
                    if (oldScrollRange.element < newY) {
                        oldScrollRange.element = newY
                    } else {
                        return
                    }
                    // A mark beyond maxRange is pulled back to it, and the indicator is pinned
                    // there.
                    if (oldScrollRange.element > maxRange.element) {
                        oldScrollRange.element = maxRange.element
                        indicatorView.translationX = maxRange.element
                    }
                    // Translation follows the horizontal scroll offset, which counts as 0 at the
                    // list's start, but only while the offset does not exceed the mark. Offset 30
                    // with a mark of 40 moves the indicator to 30; offset 50 leaves it where it
                    // was.
                    val diffX = if (recyclerView.canScrollHorizontally(-1)) {
                        recyclerView.computeHorizontalScrollOffset()
                    } else {
                        0
                    }
                    if (diffX <= oldScrollRange.element) {
                        indicatorView.translationX = diffX.toFloat()
                    }

                }
            }
            // Posted so the sizing runs after the RecyclerView has a width. The runnable receives
            // the modules, the list, both refs, the indicator and this listener.
            recyclerView.post(HomeQuickRunnable(blocks, recyclerView, maxRange, indicatorView, scrollListener, oldScrollRange, 1))
            // A new quick-area adapter per bind, given the report fields and then filled with the
            // interleaved modules.
            recyclerView.adapter = HomeQuickAreaAdapter().apply {
                categoryName = this@HomeTabFragmentV2Adapter.categoryName
                templateId = item.templateId
                templateSort = item.templateSort
                tabPosition = this@HomeTabFragmentV2Adapter.tabPosition

            }.apply {
                data.addAll(blocks)
            }
            //超过2行才显示指示器,不超过就5/10个元素就不显示指示器
            if (blocks.size > 5 && blocks.size != 10) {
                // For example, 8 modules show the indicator while 5 and 10 hide it. The listener
                // may change this later from the list's scrollability.
                indicatorView.visibility = View.VISIBLE
            } else {
                indicatorView.visibility = View.GONE
            }
            // Spans equal the row count, floored at 1 because GridLayoutManager rejects fewer. A
            // floor with no rows still gets one span.
            recyclerView.layoutManager = GridLayoutManager(holder.itemView.context, spanCount.coerceAtLeast(1), RecyclerView.HORIZONTAL, false)
            (recyclerView.tag as? RecyclerView.OnScrollListener)?.let { recyclerView.removeOnScrollListener(it) }
            // The listener is kept in the view's tag, so the next bind can find and remove it
            // before adding its own. This leaves one listener per recycled list.
            recyclerView.tag = scrollListener
            recyclerView.addOnScrollListener(scrollListener)

        }

    }

    /**
     * Height is the screen width divided by the floor ratio, or by 1 when the ratio is absent: a
     * 1080px screen with ratio 2 gives 540 px. The height is applied by a posted runnable. The
     * banner autoplays every 3000 ms with a line-dot indicator.
     */
    fun bindAutoPlayRatioBanner(holder: BaseViewHolder, item: HomeFloorEntity) {
        val banner = holder.getView<EzBannerView>(R.id.ezBanner)
        val blocks = item.layout?.blocks
        if (blocks == null || blocks.isEmpty()) {
            banner.visibility = View.GONE
            return
        }
        banner.visibility = View.VISIBLE
        val bannerHeight = (AppUtil.getScreenWidth().toFloat() / (item.ratio ?: 1F)).toInt()
        banner.post(BannerIndexRunnable(banner, bannerHeight, 0))
        // The single-image tap reports banner type 7 at position 1 and opens the first block's
        // url. The single image is loaded by a function object given the blocks and height. Page
        // selection and item taps go to mappers built from the adapter and floor.
        banner.with {
            val adapter = HomeBannerAdapter(context, categoryName)
            adapter.setData(item.layout?.blocks ?: arrayListOf())
            adapter.setOnItemClickListener(HomeBannerMapper(adapter, this@HomeTabFragmentV2Adapter, item, 0) as (EzBannerAdapter<*>, View, Int) -> Unit)
            this.adapter = adapter
            onPageSelect = BannerFloorIndexFunction(banner, this@HomeTabFragmentV2Adapter, item, 0) as (Int) -> Unit
            itemMargin = 0.dp
            interval = 3000L
            indicator = LineDotBannerIndicator(context).apply {
                setDotSize(4f)
                setSelectedDrawable(R.drawable.shape_home_banner_select)
                setUnselectedDrawable(R.drawable.shape_home_banner_unselect)
                setSpace(4f)
            }
            listCount = blocks.size
            onOnlyImageClick = {
                ReportUtils.sendReportEvent(
                    ReportUtils.createBannerEvent(
                        7, categoryName, tabPosition, "1", item.templateSort, item.templateId
                    ),
                    ECtrLogAction.CLICK
                )
                LitbRouter.navigation(blocks.firstOrNull()?.url ?: "")
            }
            onlyImage = ListImageIndexFunction(blocks, bannerHeight, 0) as (AppCompatImageView) -> Unit
        }
    }

    /**
     * Only floors with a block list are drawn. The work is posted to the row's root, which must be
     * a LinearLayout, and receives the holder and blocks.
     */
    fun bindEvenlyBanner(
        holder: BaseViewHolder, item: HomeFloorEntity
    ) {

        item.layout?.blocks?.let { blocks ->
            val layout = holder.itemView as LinearLayout
            layout.post(DispatchRunnable(layout, this, item, holder, blocks, 3))
        }
    }


    /**
     * The old card design gets the most-popular background first. The base binding then runs, and
     * afterwards the community tracker is started for just-for-you floors.
     */
    override fun bindMostPopular(holder: BaseViewHolder, item: HomeFloorEntity, animator: ((Boolean) -> Unit)?) {
        if (!VeldeTroValueManager.isNewHomeCard()) {
            holder.getView<View>(R.id.llRoot).setBackgroundResource(R.drawable.shape_home_most_popular)
        }

        super.bindMostPopular(holder, item, animator)
        setCommunityDataTracker(item.isJustForYou)
    }

    /** Starts the community floor's exposure tracking, once one is attached, on a just-for-you floor. */
    private fun setCommunityDataTracker(isJustForYou: Boolean) {
        if (isJustForYou) communityDataTracker?.startTrack()
    }

    /**
     * Up to eight categories fit on one line; nine or more use two. The menu adapter gets item
     * click and convert callbacks and a mutable copy of the blocks.
     */
    private fun bindHotCategory(
        holder: BaseViewHolder, item: HomeFloorEntity, trackEnableCallback: ((Boolean) -> Unit)?
    ): Unit = holder.run {
        trackEnableCallback?.invoke(
            item.layout?.blocks?.isNotEmpty() ?: false
        )
        val rvContent: MenuNaviLayout = getView<MenuNaviLayout>(R.id.rvHotCategory)
        item.layout?.blocks?.let { lspro ->
            val menuList = lspro.toMutableList()

            if (lspro.size <= 8) {
                rvContent.setLines(1)//仅单行
            } else {
                rvContent.setLines(2)
            }
            val adapter = HomeHotCategoryAdapter(
                rvContent.context, screenName, categoryName
            )
            adapter.setOnItemClick(FloorModuleFunction(this@HomeTabFragmentV2Adapter, item, 0) as (Int, LayoutModule) -> Unit)
            adapter.setOnItemConvert(FloorViewModuleIndexFunction(this@HomeTabFragmentV2Adapter, item, 0) as (View, Int, LayoutModule) -> Unit)

            rvContent.setAdapter(adapter, menuList, 1)
        }
    }

    /**
     * A tap opens jumpLink only when both the ad and its link exist. Show and click events carry
     * the same payload. Its area string ends with categoryIds, or with null when that is absent.
     */
    override fun bindQualityRecommend2(holder: BaseViewHolder, item: AggEntity) {
        item.imageAd?.let { imageAd ->
            imageAd.jumpLink?.let { jumpLink ->
                holder.itemView.setOnClickListener(object : OnReportClickListener() {
                    override fun onClick(view: View?) {
                        super.onClick(view)
                        LitbRouter.navigation(jumpLink)
                    }
                })
            }
        }
        holder.itemView.findViewById<ImageView>(R.id.imageView).loadBitmap(
            item.imageAd?.imageUrl, EImagePlaceholder.SMALL_LOGO_PH
        )
        holder.itemView.setCtrShowEvent(
            ReportUtils.createQualityRecommend(
                "index",
                "Recommended_ads_$categoryIds",
                item.imageAd?.name ?: ""
            )
        )
        holder.itemView.setCtrClickEvent(
            ReportUtils.createQualityRecommend(
                "index",
                "Recommended_ads_$categoryIds",
                item.imageAd?.name ?: ""
            )
        )
    }

    /**
     * Click event for one small image of an aggregated card. position is already a string, and a
     * missing category becomes empty.
     */
    override fun bindTrackParams(view: ImageView, item: AggEntity, position: String, p: ProductItemEntity) {
        view.setCtrClickEvent(
            ReportUtils.createAggsClickEvent(
                "HomeRecommendGroup_${item.type}", item.dtype, position, p.productId.toString(), p.categoryId
                    ?: ""
            )
        )
    }

    /**
     * Exposure event for an aggregated card, carrying the caller's joined product and category ids
     * and its position.
     */
    override fun reportExposure(view: View, item: AggEntity, pids: String, cids: String, pos: String) {
        view.setCtrShowEvent(
            ReportUtils.createAggsShowEvent(
                "HomeRecommendGroup_${item.type}", item.dtype, pids, cids, pos
            )
        )
    }

    /**
     * Sets the white list style, the title (empty when absent) and an optional background, and
     * always enables tracking. Products are then bound with one SHOW report per converted product,
     * and a missing product id is sent as an empty string.
     */
    private fun bindNewUserProducts(
        holder: BaseViewHolder, item: HomeFloorEntity, trackEnableCallback: ((Boolean) -> Unit)?
    ): Unit = holder.run {
        val rvContent = getView<RightMoreListView>(R.id.rvNewUserProduct).apply { setWhiteStyle() }
        val title = item.header?.title

        trackEnableCallback?.invoke(true)
        setText(R.id.tv_new_user, title?.textInfo?.content ?: "")

        item.bgUrl?.let {
            getView<AppCompatImageView>(R.id.iv_new_user_bg).loadBitmap(
                it, EImagePlaceholder.BIG_LOGO_PH, ImageView.ScaleType.CENTER_CROP
            )
        }

        item.layout?.blocks?.let { lspro ->
            val adapter = HomeNewUserProductAdapter(lspro, FloorModuleFunction(item, this@HomeTabFragmentV2Adapter) as (View, LayoutModule) -> Unit)

            adapter.setOnItemConvert { product, _ ->
                ReportUtils.sendReportEvent(
                    ReportUtils.createNewUserProductEvent(
                        categoryName,
                        tabPosition,
                        item.templateSort,
                        item.templateId,
                        product.productId ?: ""
                    ),
                    ECtrLogAction.SHOW
                )
            }

            adapter.setImageCallback(FloorModuleFunction(this@HomeTabFragmentV2Adapter, item, 2) as (LayoutModule, View) -> Unit)

            // The more button and the pull-past-end gesture both lead out of the floor through
            // listener objects holding the floor.
            getView<View>(R.id.tvNewMore).setOnClickListener(FloorClickListener(this@HomeTabFragmentV2Adapter, item, 1))
            rvContent.setAdapter(adapter)
            rvContent.setRightMoreListener(ListFloorMoreCallback(item, lspro, this@HomeTabFragmentV2Adapter))
        }
    }

    /**
     * Only the first block is used. With no blocks the method returns before touching the image
     * view. With an empty image url the view is hidden and tracking is left off.
     */
    private fun bindNewUserProductsBanner(
        holder: BaseViewHolder, item: HomeFloorEntity, trackEnableCallback: ((Boolean) -> Unit)?
    ): Unit = holder.run {
        val blocks = item.layout?.blocks
        if (blocks.isNullOrEmpty()) return

        val imageView = getView<AppCompatImageView>(R.id.iv_new_view_banner)
        TrackHooker.INSTANCE.setTraceAreaChildIndexParam(imageView, 1)
        if (!TextUtils.isEmpty(blocks[0].imgUrl)) {
            trackEnableCallback?.invoke(true)
            imageView.visibility = View.VISIBLE
            imageView.loadBitmap(
                blocks[0].imgUrl, EImagePlaceholder.BIG_LOGO_PH, ImageView.ScaleType.CENTER_CROP
            )

            ReportUtils.sendReportEvent(
                ReportUtils.createNewUserBannerEvent(
                    categoryName, tabPosition, item.templateSort, item.templateId, item.floorItemId
                ),
                ECtrLogAction.SHOW
            )

            imageView.setOnClickListener(MultiTypeClickListener(blocks, 4, this@HomeTabFragmentV2Adapter, item))
        } else {
            imageView.visibility = View.GONE
        }

    }

    /**
     * Sets span behaviour for each row as it enters the window. The item is read with getOrNull,
     * so a position with no data item is skipped.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        val layoutParams = holder.itemView.layoutParams
        val layoutPosition = holder.layoutPosition
        val item = data.getOrNull(layoutPosition)
        item?.run {
            if (layoutParams != null && layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                // floors span the full width; product cells keep two columns with side margins
                if ((itemType != HomeLayoutType.Product.layoutType && itemType != HomeLayoutType.TopList.layoutType && itemType != HomeLayoutType.Product4.layoutType && itemType != HomeLayoutType.Product1And2.layoutType && itemType != HomeLayoutType.Product1And3.layoutType && itemType != HomeLayoutType.Category4.layoutType && itemType != HomeLayoutType.FlashP3.layoutType && itemType != HomeLayoutType.FlashP1And2.layoutType) && itemType != HomeLayoutType.QualityRecommend.layoutType) {
                    (layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan =
                        true
                    LogUtils.d("hello1-->", "${layoutParams.spanIndex}")
                } else if (itemType == HomeLayoutType.Product.layoutType || itemType == HomeLayoutType.TopList.layoutType || itemType == HomeLayoutType.Product4.layoutType || itemType == HomeLayoutType.Product1And2.layoutType || itemType == HomeLayoutType.Product1And3.layoutType || itemType == HomeLayoutType.Category4.layoutType || itemType == HomeLayoutType.FlashP3.layoutType || itemType == HomeLayoutType.FlashP1And2.layoutType || itemType == HomeLayoutType.QualityRecommend.layoutType) {
                    // Product cells sit in two columns. Span 0 gets the outer margin on the left
                    // and the middle margin on the right; span 1 gets the reverse. The gap between
                    // the columns is therefore twice the middle margin. Any exception is logged
                    // and the row keeps its old margins.
                    val diff = layoutParams as StaggeredGridLayoutManager.LayoutParams
                    val index = diff.spanIndex
                    LogUtils.d("hello-->", "${layoutParams.spanIndex}")
                    try {
                        val layoutParams2 = holder.itemView.layoutParams
                        if (layoutParams2 is RecyclerView.LayoutParams) {
                            if (index == 0) {
                                layoutParams2.rightMargin = productItemMiddleSpace
                                layoutParams2.leftMargin = productItemSpace
                            } else {
                                layoutParams2.rightMargin = productItemSpace
                                layoutParams2.leftMargin = productItemMiddleSpace
                            }

                            holder.itemView.layoutParams = layoutParams2
                        }
                    } catch (e: Exception) {
                        LogUtils.printException(e)
                    }
                }
            }
        }

    }

    /**
     * Opens the aggregate list screen for one card. objId fills both objId and cid in the params,
     * and the trace root is recorded after the screen is opened.
     */
    class OnAggItemClickListener(
        val title: String?,
        val pid: String?,
        val ctrEntity: String?,
        val objId: String?,
        val categoryId: String?,
        val ctrArea: String?,
        val aggType: String?
    ) : OnReportClickListener() {
        override fun onClick(view: View?) {
            super.onClick(view)
            val param = AggListActivity.Companion.Params().apply {
                pId = pid
                ctrArea = this@OnAggItemClickListener.ctrArea
                objId = this@OnAggItemClickListener.objId
                ctrEntity = this@OnAggItemClickListener.ctrEntity
                cid = this@OnAggItemClickListener.objId
                categoryId = this@OnAggItemClickListener.categoryId
                aggType = this@OnAggItemClickListener.aggType
            }
            AggListActivity.openActivity(param, view?.context)
            TrackHooker.INSTANCE.traceRootParam(view)
        }
    }

    companion object {

        /** The first banner floor's settings: its pages, page report, indicator and single image. */
        @JvmStatic
        fun configureBannerOne(owner: HomeTabFragmentV2Adapter, blockList: List<LayoutModule>, item: HomeFloorEntity, banner: EzBannerView,
                               holder: BaseViewHolder, config: BannerConfig): Unit? = config.run {
            val adapter = HomeBannerAdapter(owner.context, owner.categoryName)
            adapter.setData(item.layout?.blocks ?: arrayListOf())
            adapter.setOnItemClickListener(HomeBannerMapper(adapter, owner, item, 1) as (EzBannerAdapter<*>, View, Int) -> Unit)
            this.adapter = adapter
            onPageSelect = BannerFloorIndexFunction(banner, owner, item, 1) as (Int) -> Unit
            itemMargin = 0.dp
            interval = 3000L
            indicator = LineDotBannerIndicator(owner.context).apply {
                setDotSize(4f)
                setSelectedDrawable(R.drawable.shape_home_banner_select)
                setUnselectedDrawable(R.drawable.shape_home_banner_unselect)
                setSpace(4f)
            }
            listCount = blockList.size
            onOnlyImageClick = FloorViewListFunction(owner, item, blockList, 0) as (View) -> Unit
            onlyImage = { imageView ->
                if (blockList.size >= 1) {
                    val block = blockList[0]
                    if (imageView != null) {
                        imageView.loadBitmap(block.imgUrl, EImagePlaceholder.BIG_LOGO_PH)
                        // Only when the banner is the first row is the SHOW sent at once.
                        // Elsewhere the payload is stored in the image's eventTag for later
                        // exposure reporting.
                        if (holder.bindingAdapterPosition == 0) {
                            ReportUtils.sendReportEvent(
                                ReportUtils.createBannerEvent(
                                    HomeLayoutType.BannerOne.layoutType, owner.categoryName, owner.tabPosition, "1",
                                    item.templateSort, item.templateId
                                ),
                                ECtrLogAction.SHOW
                            )
                        } else {
                            imageView.setTag(
                                R.id.eventTag,
                                ReportUtils.createBannerEvent(
                                    HomeLayoutType.BannerOne.layoutType, owner.categoryName, owner.tabPosition, "1",
                                    item.templateSort, item.templateId
                                )
                            )
                        }
                    }
                }
            }
            // The run block ends with Unit to satisfy the Unit? return type.
            Unit
        }

        /** An evenly split banner after layout: reports it shown, sizes it by its ratio (0 hides it) and lays its images side by side, each opening its link. */
        @JvmStatic
        fun populateEvenlyBanner(layout: LinearLayout, adapter: HomeTabFragmentV2Adapter, item: HomeFloorEntity, holder: BaseViewHolder, blocks: List<*>) {
            @Suppress("UNCHECKED_CAST")
            val blocks = blocks as List<LayoutModule>
            with(adapter) {
                // The SHOW report goes out before the ratio check, so a floor hidden by ratio 0
                // still reports once.
                layout.sendReportEvent(
                    ReportUtils.createBannerEvent(
                        6, categoryName, tabPosition, "1", item.templateSort, item.templateId
                    ),
                    ECtrLogAction.SHOW
                )
                if (item.ratio == 0F) {
                    holder.itemView.visibility = View.GONE
                    return@with
                }
                holder.itemView.visibility = View.VISIBLE
                // Height is the screen width over the ratio, or over 1 when null: ratio 4 on a
                // 1080px screen gives 270 px.
                layout.updateLayoutParams<ViewGroup.LayoutParams> {
                    height = (AppUtil.getScreenWidth().toFloat() / (item.ratio ?: 1F)).toInt()
                }
                // Recycled rows are cleared before the new images are added.
                layout.removeAllViews()
                blocks.forEachIndexed { index, block ->
                    val imageView = ImageView(holder.itemView.context).apply {
                        // Zero width with weight 1 splits the row into equal parts, one per block.
                        layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1F)
                    }
                    // Placeholder by block count: one block gets the big logo, two get the small
                    // logo, three or more get the box logo.
                    val ph = when (blocks.size) {
                        1 -> EImagePlaceholder.BIG_LOGO_PH
                        2 -> EImagePlaceholder.SMALL_LOGO_PH
                        else -> EImagePlaceholder.BOX_LOGO_PH
                    }
                    imageView.loadBitmap(
                        block.imgUrl, ph, ImageView.ScaleType.CENTER_CROP
                    )
                    imageView.setCtrClickEvent(
                        ReportUtils.createBannerClickEvent(
                            6, categoryName, tabPosition, "1", item.templateSort, item.templateId, blocks.size, index + 1
                        )
                    )
                    // The exposure payload is the click payload with pos forced to 1. The click
                    // payload carries the block count and the 1-based index.
                    imageView.setCtrShowEvent(
                        ReportUtils.createBannerClickEvent(
                            6, categoryName, tabPosition, "1", item.templateSort, item.templateId, blocks.size, index + 1
                        ).apply {
                            this.pos = "1"
                        }
                    )
                    imageView.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            LitbRouter.navigation(block.url ?: "")
                        }
                    })
                    TrackHooker.INSTANCE.setTraceAreaChildIndexParam(imageView, index + 1)
                    layout.addView(imageView)
                }
            }
        }

        /** A pre-sale slot tapped: reports the click with its block's product id. */
        @JvmStatic
        fun reportPreSaleClick(adapter: HomeTabFragmentV2Adapter, item: HomeFloorEntity, block: LayoutModule?, index: Int, view: View, url: String): Any {
            // Reports first, then navigates to the url passed with the tap, and returns Unit typed
            // as Any.
            ReportUtils.sendReportEvent(
                ReportUtils.createPreSaleEvent(
                    adapter.categoryName,
                    adapter.tabPosition, item.templateSort, item.templateId,
                    block?.productId ?: ""
                ),
                ECtrLogAction.CLICK
            )
            LitbRouter.navigation(url)
            return Unit
        }

        /** Sizes the quick area's indicator once [recyclerView] is laid out, then shows or hides it. */
        @JvmStatic
        fun onQuickAreaLaidOut(
            blocks: ArrayList<*>,
            recyclerView: RecyclerView,
            maxRange: Ref.FloatRef,
            indicatorView: CommonIndicatorView,
            scrollListener: RecyclerView.OnScrollListener,
            oldScrollRange: Ref.FloatRef
        ) {
                // num is the column count, half the modules rounded up: 7 modules give 3 + 1 = 4.
                // Each column is taken as a fifth of the screen wide.
                val num = blocks.size / 2 + blocks.size % 2
                val wd = recyclerView.width
                val w = AppUtil.getScreenWidth() / 5
                // The indicator track is 24dp. With 12 modules on a 1080px screen: num is 6, w is
                // 216, and the content is 1296 px. The visible share is 1080 / 1296 ≈ 0.83, so the
                // indicator is about 20dp wide and can travel 24 × 0.17 ≈ 4dp.
                maxRange.element = (1 - wd.toFloat() / (w * num)) * 24.dp
                // Width and starting mark are set after the indicator's own layout, once its x is
                // final.
                indicatorView.post {
                    indicatorView.setIndicatorWidth((wd.toFloat() / (num * w) * 24.dp).toInt())
                    oldScrollRange.element = indicatorView.x
                }

                // An idle-state call (0) runs the listener once, so visibility and position match
                // the list before any scroll.
                scrollListener.onScrollStateChanged(recyclerView, 0)
            }

        /**
         * Sizes the one-plus-three card once widths are known. The large image follows the first
         * item's image info: with view width 500, h 1000 and w 800 it is 1000 / 800 × 500 = 625
         * px. With equal h and w, or no image info, it is square. Each small image is a third of
         * that, 208 px, as wide as its container, at positions 2 to 4.
         */
        @JvmStatic
        fun bindP1And3Items(holder: BaseViewHolder, items: ArrayList<ProductItemEntity>, adapter: HomeTabFragmentV2Adapter, ivProduct: AppCompatImageView, item: AggEntity, title: String?, ivProduct1: AppCompatImageView, ivProduct2: AppCompatImageView, ivProduct3: AppCompatImageView) {
            with(adapter) {
                val width = holder.getView<AppCompatImageView>(R.id.ivProduct).width
                Log.d("pwidth", "bindP1And3Data $width")
                val mainImageInfo = items.getOrNull(0)?.mainImageInfo
                val height = if (mainImageInfo != null) {
                    val ratioHeight = if (mainImageInfo.w != mainImageInfo.h) {
                        (mainImageInfo.h.toFloat() / mainImageInfo.w * width).toInt()
                    } else {
                        width
                    }
                    // The large image is rounded here only when the first item has image info.
                    ivProduct.setRadius(4)
                    ratioHeight
                } else {
                    width
                }
                bindProductImage(
                    ivProduct, height, item, items.getOrNull(0),
                    holder.adapterPosition - firstProductPosition + 1, title, width,
                    EImagePlaceholder.SMALL_LOGO_PH
                )
                val smallHeight = height / 3
                initItemView(
                    ivProduct1, smallHeight, item, items.getOrNull(1),
                    holder.adapterPosition - firstProductPosition + 1, 2, title,
                    holder.getView<ConstraintLayout>(R.id.p_1_3_cl1).width
                )
                initItemView(
                    ivProduct2, smallHeight, item, items.getOrNull(2),
                    holder.adapterPosition - firstProductPosition + 1, 3, title,
                    holder.getView<ConstraintLayout>(R.id.p_1_3_cl2).width
                )
                initItemView(
                    ivProduct3, smallHeight, item, items.getOrNull(3),
                    holder.adapterPosition - firstProductPosition + 1, 4, title,
                    holder.getView<ConstraintLayout>(R.id.p_1_3_cl3).width
                )
            }
        }

        /**
         * Same sizing for the one-plus-two card, except the small images are half the large
         * height, so 625 gives 312. They take positions 2 and 3.
         */
        @JvmStatic
        fun bindP1And2Items(holder: BaseViewHolder, items: ArrayList<ProductItemEntity>, adapter: HomeTabFragmentV2Adapter, ivProduct: AppCompatImageView, item: AggEntity, title: String?, ivProduct1: AppCompatImageView, ivProduct2: AppCompatImageView) {
            with(adapter) {
                val width = holder.getView<AppCompatImageView>(R.id.ivProduct).width
                val mainImageInfo = items.getOrNull(0)?.mainImageInfo
                val height = if (mainImageInfo != null) {
                    if (mainImageInfo.w != mainImageInfo.h) {
                        (mainImageInfo.h.toFloat() / mainImageInfo.w * width).toInt()
                    } else {
                        width
                    }
                } else {
                    width
                }
                bindProductImage(
                    ivProduct, height, item, items.getOrNull(0),
                    holder.adapterPosition - firstProductPosition + 1, title, width,
                    EImagePlaceholder.SMALL_LOGO_PH
                )
                val smallHeight = height / 2
                initItemView(
                    ivProduct1, smallHeight, item, items.getOrNull(1),
                    holder.adapterPosition - firstProductPosition + 1, 2, title,
                    holder.getView<ConstraintLayout>(R.id.p1_2_cl1).width
                )
                initItemView(
                    ivProduct2, smallHeight, item, items.getOrNull(2),
                    holder.adapterPosition - firstProductPosition + 1, 3, title,
                    holder.getView<ConstraintLayout>(R.id.p1_2_cl2).width
                )
            }
        }

        /**
         * Hands both times to the countdown as strings, with a toggle object built on the view as
         * the callback.
         */
        @JvmStatic
        fun startCountDown(countDown: HomeCountDownLayout, startTime: Long, endTime: Long) {
            countDown.setCountingSeconds(startTime.toString(), endTime.toString(), CountDownToggleFunction(countDown, 0) as (Boolean) -> Unit)
        }

        /** Once the countdown reports it has stopped counting, it is hidden. */
        @JvmStatic
        fun updateCountDownVisibility(countDown: HomeCountDownLayout, isCounting: Boolean): Any {
            if (!isCounting) {
                countDown.visibility = View.GONE
            }
            return Unit
        }

        /**
         * The three ripple setters only forward the height to the list and return Unit typed as
         * Any; they differ only by name.
         */
        @JvmStatic
        fun setCollectionOneRippleHeight(rvContent: RightMoreListView, height: Int): Any {
            rvContent.setRippleHeight(height)
            return Unit
        }

        @JvmStatic
        fun setCollectionTwoRippleHeight(rvContent: RightMoreListView, height: Int): Any {
            rvContent.setRippleHeight(height)
            return Unit
        }

        @JvmStatic
        fun setHotProductsRippleHeight(rvContent: RightMoreListView, height: Int): Any {
            rvContent.setRippleHeight(height)
            return Unit
        }

        /**
         * Opens the list, then marks the view with a trace index one past the last product (10
         * products give 11) and records its trace root.
         */
        @JvmStatic
        fun onHotProductsMoreClick(isNew: Boolean, item: HomeFloorEntity, lspro: List<LayoutModule>, adapter: HomeTabFragmentV2Adapter, it: View) {
            with(adapter) {
                openProductList(isNew, it, item)
                TrackHooker.INSTANCE.setTraceAreaChildIndexParam(it, lspro.size + 1)
                TrackHooker.INSTANCE.traceRootParam(it)
            }
        }

        /**
         * isNew picks the new-product event over the hot-sale one. A missing product id becomes
         * empty.
         */
        @JvmStatic
        fun reportHotProductShow(isNew: Boolean, adapter: HomeTabFragmentV2Adapter, item: HomeFloorEntity, position: Int, data: LayoutModule): Any {
            return with(adapter) {
                if (isNew) {
                    ReportUtils.sendReportEvent(
                        ReportUtils.createNewProductEvent(
                            categoryName,
                            tabPosition,
                            item.templateSort,
                            item.templateId,
                            data.productId ?: ""
                        ),
                        ECtrLogAction.SHOW
                    )
                } else {
                    ReportUtils.sendReportEvent(
                        ReportUtils.createHotSaleEvent(
                            categoryName,
                            tabPosition,
                            item.templateSort,
                            item.templateId,
                            data.productId ?: ""
                        ),
                        ECtrLogAction.SHOW
                    )
                }
                Unit
            }
        }

        /**
         * Tapping a single product opens the whole list, as the more button does, and then reports
         * CLICK with that product's id.
         */
        @JvmStatic
        fun onHotProductClick(isNew: Boolean, item: HomeFloorEntity, adapter: HomeTabFragmentV2Adapter, view: View, position: Int, data: LayoutModule): Any {
            return with(adapter) {
                openProductList(isNew, view, item)
                if (isNew) {
                    ReportUtils.sendReportEvent(
                        ReportUtils.createNewProductEvent(
                            categoryName,
                            tabPosition,
                            item.templateSort,
                            item.templateId,
                            data.productId ?: ""
                        ),
                        ECtrLogAction.CLICK
                    )
                } else {
                    ReportUtils.sendReportEvent(
                        ReportUtils.createHotSaleEvent(
                            categoryName,
                            tabPosition,
                            item.templateSort,
                            item.templateId,
                            data.productId ?: ""
                        ),
                        ECtrLogAction.CLICK
                    )
                }
                Unit
            }
        }

        /** First fetch of the flash floor answered: floor background, cache, scroll to top when first, skeleton off. */
        @JvmStatic
        fun onFlashDealLoaded(entity: MultiItemEntity, flashContainer: LinearLayout, adapter: HomeTabFragmentV2Adapter, holder: BaseViewHolder, skeletonView: SkeletonView, data: HomeFlashDealData): Any {
            val item = entity as HomeFloorEntity
            return with(adapter) {
                if (!TextUtils.isEmpty(item.bgUrl)) {
                    // The floor background comes from bgUrl through a Glide custom target. When
                    // the load is cleared, the last background stays. Without bgUrl the background
                    // is white.
                    Glide.with(flashContainer).load(item.bgUrl)
                        .into(object : CustomTarget<Drawable>() {
                            override fun onResourceReady(
                                resource: Drawable,
                                transition: Transition<in Drawable>?
                            ) {
                                flashContainer.background = resource
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                            }
                        })
                } else {
                    flashContainer.setBackgroundColor(
                        ContextCompat.getColor(flashContainer.context, R.color.white)
                    )
                }
                // The cache is stored before the row is resized, so later binds take the cached
                // branch.
                flashData = data
                showLayoutHeight(holder.getView<HomeFlashDealLayout>(R.id.homeFlashDeal), true)
                // If this is the first row, the host is asked to scroll to the top.
                if (holder.adapterPosition == 0) {
                    scrollTop.invoke()
                }
                skeletonView.hide()
                if (!reportedCustomFlashFloor) {
                    reportedCustomFlashFloor = true
                }
                Unit
            }
        }

        /** Refetch after the cached deals were bound: success replaces the cache, redraws the background and hides the skeleton. */
        @JvmStatic
        fun onFlashDealFetched(entity: MultiItemEntity, flashContainer: LinearLayout, adapter: HomeTabFragmentV2Adapter, holder: BaseViewHolder, skeletonView: SkeletonView, data: HomeFlashDealData): Any {
            val item = entity as HomeFloorEntity
            return with(adapter) {
                // Unlike the first load, the cache and the scroll come before the background here,
                // and the row height is not touched.
                flashData = data
                if (holder.adapterPosition == 0) {
                    scrollTop.invoke()
                }
                if (!TextUtils.isEmpty(item.bgUrl)) {
                    Glide.with(flashContainer).load(item.bgUrl)
                        .into(object : CustomTarget<Drawable>() {
                            override fun onResourceReady(
                                resource: Drawable,
                                transition: Transition<in Drawable>?
                            ) {
                                flashContainer.background = resource
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                            }
                        })
                } else {
                    flashContainer.setBackgroundColor(
                        ContextCompat.getColor(flashContainer.context, R.color.white)
                    )
                }
                skeletonView.hide()
                Unit
            }
        }

        /**
         * Shared body of the three flash report functions. index is made 1-based and position is
         * sent as given: position 4 with index 0 gives 4 and 1. The cast throws ClassCastException
         * if entity is not a HomeFloorEntity.
         */
        private fun reportFlashSale(adapter: HomeTabFragmentV2Adapter, entity: MultiItemEntity, position: Int, index: Int, action: ECtrLogAction): Any {
            val item = entity as HomeFloorEntity
            ReportUtils.sendReportEvent(
                ReportUtils.createFlashSaleEvent(
                    adapter.categoryName,
                    adapter.tabPosition,
                    item.templateSort,
                    item.templateId,
                    position.toString(), (index + 1).toString()
                ),
                action
            )
            return Unit
        }

        @JvmStatic
        fun reportFlashSaleClick(adapter: HomeTabFragmentV2Adapter, item: MultiItemEntity, position: Int, index: Int): Any =
            reportFlashSale(adapter, item, position, index, ECtrLogAction.CLICK)

        /** The cached deals' bind reports SHOW events, while the fetch callbacks report CLICK events. */
        @JvmStatic
        fun reportFlashSaleShow(adapter: HomeTabFragmentV2Adapter, item: MultiItemEntity, position: Int, index: Int): Any =
            reportFlashSale(adapter, item, position, index, ECtrLogAction.SHOW)

        /**
         * Same as reportFlashSaleClick.
         */
        @JvmStatic
        fun reportFlashItemClick(adapter: HomeTabFragmentV2Adapter, item: MultiItemEntity, position: Int, index: Int): Any =
            reportFlashSale(adapter, item, position, index, ECtrLogAction.CLICK)

        /**
         * Gives up on the flash floor: the skeleton is hidden and the row is squeezed to one
         * pixel.
         */
        @JvmStatic
        fun onFlashLayoutReady(skeletonView: SkeletonView, adapter: HomeTabFragmentV2Adapter, flashDealLayout: HomeFlashDealLayout): Any {
            skeletonView.hide()
            adapter.showLayoutHeight(flashDealLayout, false)
            return Unit
        }

        /**
         * Identical to onFlashLayoutReady.
         */
        @JvmStatic
        fun onFlashLayoutReadyAlt(skeletonView: SkeletonView, adapter: HomeTabFragmentV2Adapter, flashDealLayout: HomeFlashDealLayout): Any =
            onFlashLayoutReady(skeletonView, adapter, flashDealLayout)

        /**
         * Both ask the host to refresh the list and return the callback's Unit.
         */
        @JvmStatic
        fun refreshOnFlashEmpty(adapter: HomeTabFragmentV2Adapter): Any = adapter.refreshListCallback.invoke()

        @JvmStatic
        fun refreshOnFlashError(adapter: HomeTabFragmentV2Adapter): Any = adapter.refreshListCallback.invoke()

        /**
         * 12dp in pixels for the outer product margin, returned as Any: 24 px at density 2.
         */
        @JvmStatic
        fun computeProductItemSpace(adapter: HomeTabFragmentV2Adapter): Any = dip2px(adapter.context, 12F)

        /**
         * 4.5dp in pixels for the inner product margin: 9 px at density 2.
         */
        @JvmStatic
        fun computeProductItemMiddleSpace(adapter: HomeTabFragmentV2Adapter): Any = dip2px(adapter.context, 4.5F)

        /**
         * Reports a page shown under the BannerOne type, with the page index as given rather than
         * 1-based.
         */
        @JvmStatic
        fun onRatioBannerItemSelected(banner: EzBannerView, adapter: HomeTabFragmentV2Adapter, item: HomeFloorEntity, pos: Int): Any {
            return with(adapter) {
                banner.sendReportEvent(
                    ReportUtils.createBannerEvent(
                        HomeLayoutType.BannerOne.layoutType, categoryName, tabPosition, pos.toString(),
                        item.templateSort, item.templateId
                    ),
                    ECtrLogAction.SHOW
                )
                Unit
            }
        }

        /**
         * Looks the block up in the banner adapter's data by pos, which must be in range. It then
         * navigates, reports with pos + 1 and the banner adapter's own categoryName, and records
         * the trace root.
         */
        @JvmStatic
        fun onBannerOneItemClick(adapter: HomeBannerAdapter, host: HomeTabFragmentV2Adapter, item: HomeFloorEntity, bannerAdapter: EzBannerAdapter<*>?, view: View, pos: Int): Any {
            return with(host) {
                val block = adapter.data[pos]
                LitbRouter.navigation(block.url ?: "")
                ReportUtils.sendReportEvent(
                    ReportUtils.createBannerEvent(
                        HomeLayoutType.BannerOne.layoutType,
                        adapter.categoryName,
                        tabPosition,
                        (pos + 1).toString(), item.templateSort, item.templateId
                    ),
                    ECtrLogAction.CLICK
                )
                TrackHooker.INSTANCE.traceRootParam(view)
                Unit
            }
        }

        /**
         * Loads the first block into the single-image view. The placeholder is chosen for an
         * unbounded width and the banner height, and falls back to the big logo when the helper
         * returns null.
         */
        @JvmStatic
        fun loadRatioBannerImage(blocks: List<LayoutModule>, bannerHeight: Int, imageView: AppCompatImageView?): Any {
            if (blocks.size >= 1) {
                val block = blocks[0]
                if (imageView != null) {
                    val ph = ImagePlaceholderHelper.judgePlaceholderType(Int.MAX_VALUE, bannerHeight)
                        ?: EImagePlaceholder.BIG_LOGO_PH
                    imageView.loadBitmap(block.imgUrl, ph, ImageView.ScaleType.CENTER_CROP)
                }
            }
            return Unit
        }

        /**
         * Type 7 with a 1-based page: page 0 reports 1.
         */
        @JvmStatic
        fun reportRatioBannerShow(banner: EzBannerView, adapter: HomeTabFragmentV2Adapter, item: HomeFloorEntity, pos: Int): Any {
            return with(adapter) {
                banner.sendReportEvent(
                    ReportUtils.createBannerEvent(
                        7, categoryName, tabPosition, (pos + 1).toString(), item.templateSort, item.templateId
                    ),
                    ECtrLogAction.SHOW
                )
                Unit
            }
        }

        /**
         * Same as onBannerOneItemClick, but reported under type 7.
         */
        @JvmStatic
        fun onRatioBannerItemClick(adapter: HomeBannerAdapter, host: HomeTabFragmentV2Adapter, item: HomeFloorEntity, bannerAdapter: EzBannerAdapter<*>?, view: View, pos: Int): Any {
            return with(host) {
                val block = adapter.data[pos]
                LitbRouter.navigation(block.url ?: "")
                ReportUtils.sendReportEvent(
                    ReportUtils.createBannerEvent(
                        7,
                        adapter.categoryName,
                        tabPosition,
                        (pos + 1).toString(), item.templateSort, item.templateId
                    ),
                    ECtrLogAction.CLICK
                )
                TrackHooker.INSTANCE.traceRootParam(view)
                Unit
            }
        }

        /**
         * Sets the computed height and forces full width.
         */
        @JvmStatic
        fun setBannerHeight(banner: EzBannerView, bannerHeight: Int) {
            banner.updateLayoutParams<ViewGroup.LayoutParams> {
                height = bannerHeight
                width = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }

        /** The new-user banner tapped: as the banner floor's own tap. */
        @JvmStatic
        fun onNewUserBannerClick(adapter: HomeTabFragmentV2Adapter, item: HomeFloorEntity, blocks: List<LayoutModule>, view: View): Any =
            onFloorListViewClick(adapter, item, blocks, view)

        /**
         * Uses the first block's url, so blocks must not be empty. The click report carries
         * floorItemId.
         */
        @JvmStatic
        fun onFloorListViewClick(adapter: HomeTabFragmentV2Adapter, item: HomeFloorEntity, blocks: List<LayoutModule>, it: View): Any {
            return with(adapter) {
                LogUtils.i("SHOP_NEWUSER", "NEW USER BANNER ${blocks[0].url}")
                itemClick(it, item.itemType, blocks[0].url, true)

                ReportUtils.sendReportEvent(
                    ReportUtils.createNewUserBannerEvent(
                        categoryName, tabPosition, item.templateSort, item.templateId, item.floorItemId
                    ),
                    ECtrLogAction.CLICK
                )
                Unit
            }
        }

        /**
         * Reports first, then navigates to the first block's url, or to an empty string when there
         * is none.
         */
        @JvmStatic
        fun onBannerOneMoreClick(adapter: HomeTabFragmentV2Adapter, item: HomeFloorEntity, blockList: List<LayoutModule>, view: View): Any {
            return with(adapter) {
                ReportUtils.sendReportEvent(
                    ReportUtils.createBannerEvent(
                        HomeLayoutType.BannerOne.layoutType, categoryName, tabPosition, "1",
                        item.templateSort, item.templateId
                    ),
                    ECtrLogAction.CLICK
                )
                LitbRouter.navigation(blockList.firstOrNull()?.url ?: "")
                TrackHooker.INSTANCE.traceRootParam(view)
                Unit
            }
        }

        /**
         * Sets a trace index one past the last block, then follows the header link.
         */
        @JvmStatic
        fun onCollectionOneMoreClick(adapter: HomeTabFragmentV2Adapter, item: HomeFloorEntity, lLs: List<LayoutModule>, it: View) {
            with(adapter) {
                TrackHooker.INSTANCE.setTraceAreaChildIndexParam(it, lLs.size + 1)
                itemClick(it, item.itemType, item.header?.link ?: "", true)
            }
        }

        /**
         * Same as onCollectionOneMoreClick for the new-user list, after a log line.
         */
        @JvmStatic
        fun onNewUserScrollMore(adapter: HomeTabFragmentV2Adapter, item: HomeFloorEntity, lspro: List<LayoutModule>, it: View) {
            with(adapter) {
                LogUtils.i("SHOP_NEWUSER", "SCROLL PRODUCT MORE ${item.header?.link}")
                TrackHooker.INSTANCE.setTraceAreaChildIndexParam(it, lspro.size + 1)
                itemClick(it, item.itemType, item.header?.link, true)
            }
        }

        /**
         * Opens the SKU sheet for the product, passing its id, the screen name and tip mode 2. The
         * track section is set before the activity starts, and the trace root after.
         */
        @JvmStatic
        fun onFloorModuleViewClick(adapter: HomeTabFragmentV2Adapter, item: HomeFloorEntity, product: LayoutModule, view: View): Any {
            return with(adapter) {
                LogUtils.i("SHOP_NEWUSER", "ADD SHOPCAR ${product.productId}")
                ProductInfo().item_id = product.productId

                val intent = Intent(context, SkuContentActivity::class.java).apply {
                    putExtra("success_add_tips_mode", 2)
                    putExtra("productId", product.productId)
                    putExtra("from_page_name", screenName)
                }
                SkuContentActivity.setTrackSection("History")
                context.startActivity(intent)
                TrackHooker.INSTANCE.traceRootParam(view)
                Unit
            }
        }

        /**
         * A product tap follows the floor's header link, not a product page, and then reports
         * CLICK with the product id.
         */
        @JvmStatic
        fun onNewUserProductClick(adapter: HomeTabFragmentV2Adapter, item: HomeFloorEntity, product: LayoutModule, view: View): Any {
            return with(adapter) {
                LogUtils.i("SHOP_NEWUSER", "PRODUCT CLICK link: ${item.header?.link}")
                itemClick(view, item.itemType, item.header?.link, true)
                ReportUtils.sendReportEvent(
                    ReportUtils.createNewUserProductEvent(
                        categoryName,
                        tabPosition,
                        item.templateSort,
                        item.templateId,
                        product.productId ?: ""
                    ),
                    ECtrLogAction.CLICK
                )
                Unit
            }
        }

        /**
         * Sends a HotCategory report with the CLICK action, the position as given and the category
         * id in the later slot. The show handler puts it in the earlier slot.
         */
        @JvmStatic
        fun onHotCategoryConvert(adapter: HomeTabFragmentV2Adapter, item: HomeFloorEntity, position: Int, data: LayoutModule): Any {
            return with(adapter) {
                ReportUtils.sendReportEvent(
                    ReportUtils.createHomeCategoryEvent(
                        HomeLayoutType.HotCategory.layoutType,
                        categoryName,
                        tabPosition,
                        position.toString(),
                        null,
                        data.categoryId,
                        item.templateSort,
                        item.templateId
                    ),
                    ECtrLogAction.CLICK
                )
                Unit
            }
        }

        /**
         * Product SHOW with the id in the slot after null. The click handler uses the slot before
         * null, and a missing category is empty only here.
         */
        @JvmStatic
        fun onCollectionOneItemShow(adapter: HomeTabFragmentV2Adapter, item: HomeFloorEntity, view: View, position: Int, layoutModule: LayoutModule): Any {
            return with(adapter) {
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
                    ),
                    ECtrLogAction.SHOW
                )
                TrackHooker.INSTANCE.setTraceAreaChildIndexParam(view, position)
                Unit
            }
        }

        /**
         * Follows the header link for any product, then reports CLICK with that product's id.
         */
        @JvmStatic
        fun onCollectionOneItemClick(adapter: HomeTabFragmentV2Adapter, item: HomeFloorEntity, view: View, position: Int, layoutModule: LayoutModule): Any {
            return with(adapter) {
                itemClick(view, item.itemType, item.header?.link ?: "", true)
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
                    ),
                    ECtrLogAction.CLICK
                )
                Unit
            }
        }

        /**
         * Stores the exposure payload instead of sending it. Position 3 gives 2_3, while the cover
         * is reported at 1.
         */
        @JvmStatic
        fun onCollectionTwoItemTag(adapter: HomeTabFragmentV2Adapter, item: HomeFloorEntity, view: View, position: Int, layoutModule: LayoutModule): Any {
            return with(adapter) {
                view.setTag(
                    R.id.eventTag,
                    ReportUtils.createHomeProductEvent(
                        HomeLayoutType.CollectionTwo.layoutType,
                        categoryName,
                        tabPosition,
                        "2_$position",
                        null,
                        layoutModule.productId,
                        layoutModule.categoryId,
                        item.templateSort,
                        item.templateId
                    )
                )
                Unit
            }
        }

        /**
         * Reports the click and records the trace root; it does not navigate.
         */
        @JvmStatic
        fun onCategoryTwoItemClick(adapter: HomeTabFragmentV2Adapter, item: HomeFloorEntity, view: View, position: Int, layoutModule: LayoutModule): Any {
            return with(adapter) {

                ReportUtils.sendReportEvent(
                    ReportUtils.createHomeCategoryEvent(
                        HomeLayoutType.CategoryTwo.layoutType,
                        categoryName,
                        tabPosition,
                        position.toString(),
                        null,
                        layoutModule.categoryId,
                        item.templateSort,
                        item.templateId
                    ),
                    ECtrLogAction.CLICK
                )
                TrackHooker.INSTANCE.traceRootParam(view)
                Unit
            }
        }

        /**
         * Category SHOW with the category id in the earlier slot and trace index equal to
         * position.
         */
        @JvmStatic
        fun onHotCategoryItemShow(adapter: HomeTabFragmentV2Adapter, item: HomeFloorEntity, view: View, position: Int, data: LayoutModule): Any {
            return with(adapter) {
                ReportUtils.sendReportEvent(
                    ReportUtils.createHomeCategoryEvent(
                        HomeLayoutType.HotCategory.layoutType,
                        categoryName,
                        tabPosition,
                        position.toString(),
                        data.categoryId,
                        null,
                        item.templateSort,
                        item.templateId
                    ),
                    ECtrLogAction.SHOW
                )
                TrackHooker.INSTANCE.setTraceAreaChildIndexParam(view, position)
                Unit
            }
        }

        /**
         * Navigates, then reports CLICK with index + 1: index 0 gives 1.
         */
        @JvmStatic
        fun onBannerFourItemClick(adapter: HomeTabFragmentV2Adapter, imageView: AppCompatImageView, item: HomeFloorEntity, bannerBean: LayoutModule, index: Int, view: View) {
            with(adapter) {
                itemClick(imageView, item.itemType, bannerBean.url, true)
                ReportUtils.sendReportEvent(
                    ReportUtils.createBannerEvent(
                        HomeLayoutType.BannerFour.layoutType,
                        categoryName,
                        tabPosition,
                        (index + 1).toString(), item.templateSort, item.templateId
                    ),
                    ECtrLogAction.CLICK
                )
            }
        }

        /**
         * Same as the BannerFour handler, under the BannerThree type.
         */
        @JvmStatic
        fun onBannerThreeItemClick(adapter: HomeTabFragmentV2Adapter, iv: AppCompatImageView, item: HomeFloorEntity, bannerBean: LayoutModule, index: Int, view: View) {
            with(adapter) {
                itemClick(iv, item.itemType, bannerBean.url, true)
                ReportUtils.sendReportEvent(
                    ReportUtils.createBannerEvent(
                        HomeLayoutType.BannerThree.layoutType,
                        categoryName,
                        tabPosition,
                        (index + 1).toString(), item.templateSort, item.templateId
                    ),
                    ECtrLogAction.CLICK
                )
            }
        }

        /**
         * Same again, under the BannerTwo type.
         */
        @JvmStatic
        fun onBannerTwoItemClick(adapter: HomeTabFragmentV2Adapter, iv: AppCompatImageView, item: HomeFloorEntity, bannerBean: LayoutModule, index: Int, view: View) {
            with(adapter) {
                itemClick(iv, item.itemType, bannerBean.url, true)
                ReportUtils.sendReportEvent(
                    ReportUtils.createBannerEvent(
                        HomeLayoutType.BannerTwo.layoutType,
                        categoryName,
                        tabPosition,
                        (index + 1).toString(), item.templateSort, item.templateId
                    ),
                    ECtrLogAction.CLICK
                )
            }
        }

        /** The new-user coupon floor got its coupons: it shows (the list goes to its top when it is the first row) and reports one SHOW. */
        @JvmStatic
        fun onNewUserCouponShow(holder: BaseViewHolder, adapter: HomeTabFragmentV2Adapter, couponLayout: HomeCouponView, entity: MultiItemEntity): Unit? {
            // A non-floor entity returns Unit without effect.
            val item = entity as? HomeFloorEntity ?: return Unit
            with(adapter) {
                if (holder.adapterPosition == 0) {
                    scrollTop.invoke()
                }
                showLayoutHeight(couponLayout, true)
                ReportUtils.sendReportEvent(
                    ReportUtils.createNewUserCouponEvent(
                        categoryName, tabPosition, item.templateSort, item.templateId
                    ),
                    ECtrLogAction.SHOW
                )
            }
            return Unit
        }

        /** A product of a CollectionTwo floor tapped: opens the floor's link for that product and reports the click. */
        @JvmStatic
        fun onCollectionTwoItemClick(info: LayoutModule, adapter: HomeTabFragmentV2Adapter, ivCTCover: AppCompatImageView, item: HomeFloorEntity,
                                     view: View, position: Int, layoutModule: LayoutModule): Unit? {
            with(adapter) {
                    // Appends the tapped product's id as a productIds query parameter to the floor
                    // url, after any parameters it already has. With no url, the router gets an
                    // empty string. traceRoot is false, so the cover view is not traced; the
                    // tapped view is traced at the end.
                    val url = if (info.url != null) {
                        Uri.parse(info.url).buildUpon()
                            .appendQueryParameter("productIds", layoutModule.productId)
                            .build().toString()
                    } else {
                        ""
                    }
                    itemClick(ivCTCover, item.itemType, url, false)
                    ReportUtils.sendReportEvent(
                        ReportUtils.createHomeProductEvent(
                            HomeLayoutType.CollectionTwo.layoutType,
                            categoryName,
                            tabPosition,
                            "2_$position",
                            layoutModule.productId,
                            null,
                            layoutModule.categoryId,
                            item.templateSort,
                            item.templateId
                        ),
                        ECtrLogAction.CLICK
                    )
                    TrackHooker.INSTANCE.traceRootParam(view)
            }
            return Unit
        }

        /**
         * Cover click reported at position 1, with the product id in the earlier slot.
         */
        @JvmStatic
        fun onCollectionTwoCoverClick(adapter: HomeTabFragmentV2Adapter, ivCTCover: AppCompatImageView, item: HomeFloorEntity, info: LayoutModule, view: View) {
            with(adapter) {
                itemClick(ivCTCover, item.itemType, info.url ?: "", true)
                ReportUtils.sendReportEvent(
                    ReportUtils.createHomeProductEvent(
                        HomeLayoutType.CollectionTwo.layoutType,
                        categoryName,
                        tabPosition,
                        "1",
                        info.productId,
                        null,
                        info.categoryId,
                        item.templateSort,
                        item.templateId
                    ),
                    ECtrLogAction.CLICK
                )
            }
        }

        /**
         * Position 0, matching the cover's SHOW report.
         */
        @JvmStatic
        fun onCategoryTwoCoverClick(adapter: HomeTabFragmentV2Adapter, ivCTCover: AppCompatImageView, item: HomeFloorEntity, info: LayoutModule, view: View) {
            with(adapter) {
                itemClick(ivCTCover, item.itemType, info.url, true)
                ReportUtils.sendReportEvent(
                    ReportUtils.createHomeCategoryEvent(
                        HomeLayoutType.CategoryTwo.layoutType,
                        categoryName,
                        tabPosition,
                        "0",
                        null,
                        info.categoryId,
                        item.templateSort,
                        item.templateId
                    ),
                    ECtrLogAction.CLICK
                )
            }
        }

        /**
         * These more and cover taps all follow the header link, which becomes empty when absent.
         */
        @JvmStatic
        fun onNewUserMoreClick(adapter: HomeTabFragmentV2Adapter, item: HomeFloorEntity, it: View) {
            with(adapter) {
                itemClick(it, item.itemType, item.header?.link, true)
            }
        }

        @JvmStatic
        fun onCollectionOneCoverClick(adapter: HomeTabFragmentV2Adapter, item: HomeFloorEntity, it: View) {
            with(adapter) {
                itemClick(it, item.itemType, item.header?.link ?: "", true)
            }
        }

        @JvmStatic
        fun onPreSaleMoreClick(adapter: HomeTabFragmentV2Adapter, item: HomeFloorEntity, it: View) {
            with(adapter) {
                itemClick(it, item.itemType, item.header?.link ?: "", true)
            }
        }
    }
}
