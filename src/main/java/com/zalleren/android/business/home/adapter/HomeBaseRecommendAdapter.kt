/*
 * Binds the home feed's multi-type recommendation list: single product cards, the most-popular
 * header floor, and aggregated floors (top list, 4-product and 4-category grids, 1+2 and 1+3
 * product layouts, two flash-sale pagers and a subclass-bound quality floor). convert routes each
 * item by its class and then by itemType to one bind method. Each bind method fills titles and
 * prices, posts image sizing work, and reports exposure with comma-joined product and category ids
 * and a 1-based position counted from firstProductPosition. Image binding, click tracking and
 * exposure reporting come together in bindProductImage, getCtrArea2, bindTrackParams and
 * reportExposure, and the last three are supplied by subclasses.
 */
package com.zalleren.android.business.home.adapter

import app.callbacks.CallbackDispatcher
import home.adapter.bindings.RecommendItemRunnable
import home.adapter.bindings.RecommendBindRunnable
import home.adapter.bindings.RecommendAggRunnable
import home.adapter.bindings.LightningCountingMapper
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnedor.litbcore.utils.dip2px
import com.telnedor.litbcore.utils.dp
import com.telnedor.litbcore.utils.px
import com.telnedor.litbcore.utils.getScreenWidth
import com.telnedor.litbcore.utils.LogUtils
import com.telnedor.litbcore.widget.banner.ToplistViewPager
import com.zalleren.android.R
import com.zalleren.android.analytics.OnReportClickListener
import com.zalleren.android.business.productitem.ProductItemEntity
import com.zalleren.android.business.productitem.ProductItemView
import com.zalleren.android.business.productitem.v2.NewProductItemLayout
import com.zalleren.android.business.signin.LoginMultiFunction
import com.zalleren.android.business.toplist.ToplistViewPagerAdapter
import com.zalleren.android.common.image.EImagePlaceholder
import com.zalleren.android.common.image.loadBitmap
import com.zalleren.android.common.router.NativeJumper
import com.zalleren.android.common.track.TrackHooker
import com.zalleren.android.entity.home.AggEntity
import com.zalleren.android.entity.home.HomeFloorEntity
import com.zalleren.android.entity.home.HomeLayoutType
import com.zalleren.android.entity.home.HomeProductEntity
import com.zalleren.android.extensions.setRadius
import com.zalleren.android.extensions.textSymbolPriceSmallSymbol
import com.zalleren.android.veldeTro.VeldeTroValueManager
import com.zalleren.android.ui.widget.xlistview.LightningCountingView

/**
 * Base adapter for the recommendation feed; subclasses register layouts per item type and supply
 * the tracking hooks (reportExposure, bindTrackParams, getCtrArea2) and the quality-recommend
 * binding. The UNCHECKED_CAST suppression covers the casts of callback objects to Kotlin function
 * types in convert and the flash timers.
 */
@Suppress("UNCHECKED_CAST")
abstract class HomeBaseRecommendAdapter(
    isJustForYou: Boolean
) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null), LoadMoreModule {

    /**
     * Starts from the constructor argument and is overwritten by setJustForYou and by every
     * bindMostPopular call, so it reflects the most recently bound most-popular floor.
     */
    private var isJustForYou: Boolean = isJustForYou
    /**
     * Page-supplied fast add-to-cart handler taking product id, the tapped view and the 1-based
     * position string; when it is null, cart taps invoke nothing.
     */
    var fastAddToCart: ((String, View, String) -> Unit)? = null
    /**
     * Screen width in pixels, read once on first access and reused by the TopList and Product4
     * width formulas.
     */
    val screeWidth: Int by lazy {
        getScreenWidth(context)
    }

    /** Registers the layout of an item type. */
    protected fun registerLayout(type: Int, layoutResId: Int) = addItemType(type, layoutResId)

    /**
     * Dispatch order matters: HomeProductEntity is handled first, then a HomeFloorEntity whose
     * type is MostPopular, and only AggEntity items reach the layout-type branches; any other item
     * is left unbound.
     */
    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        // def product type
        if (item is HomeProductEntity) {
            // The product card view decides the binding path: ProductItemView and
            // NewProductItemLayout are bound differently, and any other view type gets only the
            // extra hook and the trace area.
            val itemView = holder.itemView
            // Subclass hook runs before the card is bound, for every product item whatever its
            // view type.
            bindProductExtra(holder, item)

            // Tags the card with the Product trace area so traceRootParam in the click handlers
            // has an area to report.
            TrackHooker.INSTANCE.setTraceAreaParam(itemView, HomeLayoutType.Product.param)
            if (itemView is ProductItemView) {
                // Binds the product and wires its quick-cart action through a callback object that
                // takes the adapter and holder, so the cart action can resolve the card's position
                // at tap time.
                itemView.bindProductWithQuickCart(item, CallbackDispatcher(this, holder, 16) as (String, View) -> Unit)
                itemView.setOnClickListener(object : OnReportClickListener() {
                    override fun onClick(v: View?) {
                        super.onClick(v)
                        // A null productId becomes an empty string before jumping to the detail
                        // page.
                        val productId = if (item.productId != null) item.productId.toString() else ""
                        NativeJumper.jumpProductDetail(context, productId)
                        TrackHooker.INSTANCE.traceRootParam(v)
                    }
                })
            } else if (itemView is NewProductItemLayout) {
                // The new-style card gets its data, a click that opens product detail, and a
                // fast-cart callback built from the adapter, view and holder.
                itemView.bindData(item)
                itemView.setOnClickListener(object : OnReportClickListener() {
                    override fun onClick(v: View?) {
                        super.onClick(v)
                        NativeJumper.jumpProductDetail(
                            context,
                            item.productId
                        )
                        TrackHooker.INSTANCE.traceRootParam(itemView)
                    }
                })
                @Suppress("UNCHECKED_CAST")
                itemView.onFastCartClick = LoginMultiFunction(this, 11, itemView, holder) as (NewProductItemLayout.ProductItemData) -> Unit
            }
            // Product items stop here, so the last-item debug log at the end of convert never runs
            // for them.
            return
        }

        // mostPopular
        if (item is HomeFloorEntity && item.type == HomeLayoutType.MostPopular.layoutType) {
            // Most-popular floors go through an overridable wrapper so subclasses can add
            // behaviour around bindMostPopular.
            bindMostPopularFloor(holder, item)
            return
        }

        // def item Type
        if (item !is AggEntity) {
            // Only aggregated floors continue past this point.
            return
        }

        // Child products of the floor; may be null, which the branches below check individually.
        val child = item.items
        val type = item.itemType
        // Exactly one branch runs per itemType; an unmatched type binds nothing but still reaches
        // the last-item check.
        if (type == HomeLayoutType.TopList.layoutType) {
            // Half the screen minus a 16.5 dp margin, halved again. For example, 1080 px wide with
            // a margin of 50 px gives (540 - 50) / 2 = 245 px per product cell.
            val screenWidth = (screeWidth / 2 - dip2px(context, 16.5f)) / 2
            // Title is aggTitle1 alone when aggTitle2 is empty, otherwise both joined by a space;
            // the same rule is repeated in Product4, Product1And2 and Product1And3.
            val title = if (TextUtils.isEmpty(item.aggTitle2)) {
                item.aggTitle1
            } else {
                item.aggTitle1 + " " + item.aggTitle2
            }
            holder.getView<TextView>(R.id.tv_title).text = title
            // Works on the inner ViewPager2 of the custom pager widget, which receives both the
            // exposure report and the page adapter.
            val viewPager2 = holder.getView<ToplistViewPager>(R.id.viewPager).mViewPager2
            // view adjustment
            val layoutParams = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
            layoutParams.marginStart = 12.dp
            layoutParams.marginEnd = 6.dp
            holder.itemView.layoutParams = layoutParams

            // Splits children into pages of at most three: 5 children give page1 = first 3 and
            // page2 = last 2; 2 children give page1 = both and page2 empty. Children past the
            // sixth also land on page2.
            val page1 = ArrayList<ProductItemEntity>()
            val page2 = ArrayList<ProductItemEntity>()
            val productIdsBuilder = StringBuilder()
            val categoryIdsBuilder = StringBuilder()
            child?.let {
                // Ids are gathered from all children with a trailing comma, e.g. ids 7, 8, 9 give
                // "7,8,9,".
                if (it.size > 3) {
                    page1.addAll(it.subList(0, 3))
                    page2.addAll(it.subList(3, it.size))
                } else {
                    page1.addAll(it)
                }

                for (entity in it) {
                    productIdsBuilder.append(entity.productId).append(",")
                    categoryIdsBuilder.append(entity.categoryId).append(",")
                }
            }

            // 1-based position among the feed after the first product item: adapterPosition 5 with
            // the first product at 2 gives "4". When there is no product item firstProductPosition
            // is 0, so this is adapterPosition + 1.
            val pos = (holder.adapterPosition - firstProductPosition + 1).toString()

            // Exposure is reported on the ViewPager2 itself, not on the whole item view as the
            // other floors do.
            reportExposure(viewPager2, item, productIdsBuilder.toString(), categoryIdsBuilder.toString(), pos)
            viewPager2.adapter = ToplistViewPagerAdapter(
                item,
                screenWidth,
                page1,
                page2,
                holder.adapterPosition - firstProductPosition + 1
            )

            // Auto-scrolling only starts when a second page exists; a floor of three or fewer
            // children stays still.
            if (page2.isNotEmpty()) {
                holder.getView<ToplistViewPager>(R.id.viewPager).autoScroll()
            }
        } else if (type == HomeLayoutType.Product4.layoutType) {
            bindProduct4(holder, item)
        } else if (type == HomeLayoutType.Category4.layoutType) {
            bindCategory4(holder, item)
        } else if (type == HomeLayoutType.Product1And3.layoutType) {
            // 1+3 needs at least four children and 1+2 at least three; shorter lists leave the
            // recycled view as it was.
            if (child != null && child.size >= 4) {
                bindProduct1And3(holder, item)
            }
        } else if (type == HomeLayoutType.Product1And2.layoutType) {
            if (child != null && child.size >= 3) {
                bindProduct1And2(holder, item)
            }
        } else if (type == HomeLayoutType.FlashP1And2.layoutType) {
            bindFlashP1And2(holder, item)
        } else if (type == HomeLayoutType.FlashP3.layoutType) {
            bindFlashP3(holder, item)
        } else if (type == HomeLayoutType.QualityRecommend.layoutType) {
            bindQualityRecommend2(holder, item)
        }

        // Logs a debug marker when the bound row is the last one in data; only aggregated floors
        // reach this check.
        if (holder.layoutPosition == data.size - 1) {
            LogUtils.d("我是底部")
        }
    }

    /**
     * Empty hook called for every product item before it is bound; subclasses may add badges or
     * tracking.
     */
    open fun bindProductExtra(holder: BaseViewHolder, item: HomeProductEntity) {

    }

    /**
     * Sizes one image view to the given height and width, loads the product's main image with the
     * given placeholder, then sets the click listener and tracking params. The ImageView must sit
     * in a ConstraintLayout or the layoutParams cast fails.
     */
    open fun bindProductImage(
        view: ImageView,
        height: Int,
        item: AggEntity,
        entity: ProductItemEntity?,
        pos: Int,
        title: String?,
        width: Int,
        phType: EImagePlaceholder
    ) {
        // A null product returns before anything is touched, so the view keeps its previous size,
        // image and listener.
        entity ?: return

        val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.height = height
        layoutParams.width = width
        view.layoutParams = layoutParams
        // A missing mainImageInfo passes a null URL, leaving the placeholder type to decide what
        // shows.
        view.loadBitmap(entity.mainImageInfo?.imgUrl, phType)

        // click
        view.setOnClickListener(createAggItemClickListenerInner(title, entity, item))
        // Tracking is bound last, with the floor's 1-based position as a string.
        bindTrackParams(view, item, pos.toString(), entity)
    }

    /**
     * Reflects the last value set by the constructor, setJustForYou or bindMostPopular.
     */
    fun isJustForYou(): Boolean = isJustForYou

    /**
     * Default most-popular floor binding: calls bindMostPopular without an animator.
     */
    open fun bindMostPopularFloor(holder: BaseViewHolder, item: HomeFloorEntity) {
        bindMostPopular(holder, item)
    }

    /**
     * 最底部的猜你喜欢
     */
    open fun bindMostPopular(
        holder: BaseViewHolder,
        item: HomeFloorEntity,
        animator: ((Boolean) -> Unit)? = null
    ) {
        // The optional animator is invoked with true before the label is set.
        animator?.invoke(true)
        // Label text comes from the floor's own isJustForYou flag, not from the adapter field.
        holder.setText(
            R.id.tvProductTitleLabel,
            if (item.isJustForYou) {
                context.getString(R.string.home_just_for_you)
            } else {
                context.getString(R.string.most_popular)
            }
        )
        // Copies the floor's flag into the adapter, so later isJustForYou() calls see the most
        // recently bound floor.
        isJustForYou = item.isJustForYou
    }

    /**
     * Overrides the flag outside of binding; the next bindMostPopular replaces it again.
     */
    fun setJustForYou(isJustForYou: Boolean) {
        this.isJustForYou = isJustForYou
    }

    /**
     * Click listener for an aggregated floor's product image, carrying title, product, object and
     * category ids, the floor's dtype and type, and the subclass's ctr area.
     */
    private fun createAggItemClickListenerInner(
        titleStr: String?,
        entity: ProductItemEntity,
        item: AggEntity
    ): View.OnClickListener =
        HomeJustForYouAdapter.OnAggItemClickListener(
            titleStr,
            entity.productId,
            item.dtype,
            entity.objId,
            entity.categoryId,
            getCtrArea2(item),
            item.type
        )

    /**
     * 拿到第一个有推荐商品位置, 没有时为 0
     */
    val firstProductPosition: Int
        get() {
            // Recomputed on every access by scanning data, so each bind method that uses it walks
            // the list again.
            var position = 0
            data.forEach {
                // Returns the index of the first Product-type item; a list whose first item is a
                // product also gives 0, indistinguishable from having no product.
                if (it.itemType == HomeLayoutType.Product.layoutType) {
                    return position
                }
                position++
            }

            // No product items at all: 0.
            return 0
        }

    /**
     * Requires exactly four children; any other count leaves the recycled view unbound and reports
     * no exposure.
     */
    open fun bindCategory4(holder: BaseViewHolder, item: AggEntity) {
        val childes = item.items
        if (childes != null && childes.size == 4) {
            val itemView = holder.itemView
            itemView.setRadius(4)
            val title = item.aggTitle1
            holder.getView<TextView>(R.id.tv_title).text = title

            val tvTitle1Price: TextView = holder.getView(R.id.tv_price1)
            val tvTitle2Price: TextView = holder.getView(R.id.tv_price2)
            val tvTitle3Price: TextView = holder.getView(R.id.tv_price3)
            val tvTitle4Price: TextView = holder.getView(R.id.tv_price4)
            // Each price slot shows the child's title text rather than a price; a null title sets
            // null text.
            tvTitle1Price.text = childes[0].title?.textInfo?.content
            tvTitle2Price.text = childes[1].title?.textInfo?.content
            tvTitle3Price.text = childes[2].title?.textInfo?.content
            tvTitle4Price.text = childes[3].title?.textInfo?.content

            // load image
            val imageView1: AppCompatImageView = holder.getView(R.id.ivProduct1)
            val imageView2: AppCompatImageView = holder.getView(R.id.ivProduct2)
            val imageView3: AppCompatImageView = holder.getView(R.id.ivProduct3)
            val imageView4: AppCompatImageView = holder.getView(R.id.ivProduct4)

            imageView1.setRadius(4)
            // Posting defers the image work to the view's message queue, so it runs after this
            // bind pass, once the cells can have been measured; the radius calls below take effect
            // right away.
            holder.getView<ConstraintLayout>(R.id.c4_cl1).post(RecommendAggRunnable(holder, this, imageView1, item, childes, imageView2, imageView3, imageView4, 1))
            imageView2.setRadius(4)
            imageView3.setRadius(4)
            imageView4.setRadius(4)

            val productIds = StringBuilder()
            val categoryIds = StringBuilder()
            childes.forEach {
                productIds.append(it.productId).append(",")
                categoryIds.append(it.categoryId).append(",")
            }

            // Same 1-based position rule as in convert; ids carry a trailing comma.
            val pos = (holder.adapterPosition - firstProductPosition + 1).toString()

            reportExposure(holder.itemView, item, productIds.toString(), categoryIds.toString(), pos)
        }
    }


    /**
     * Thin wrapper over bindProductImage: the second argument becomes the image height and
     * widthOri the image width, with a box-logo placeholder by default.
     */
    protected fun initItemView(
        imageView1: ImageView,
        width: Int,
        item: AggEntity,
        items: ProductItemEntity?,
        position: Int,
        location: Int,
        title: String?,
        widthOri: Int,
        placeholder: EImagePlaceholder = EImagePlaceholder.BOX_LOGO_PH
    ) {
        // location is not forwarded; bindProductImage receives only the floor position.
        bindProductImage(
            imageView1,
            width,
            item,
            items,
            position,
            title,
            widthOri,
            placeholder
        )
    }

    /**
     * Subclasses bind the QualityRecommend floor; convert calls this for that layout type.
     */
    abstract fun bindQualityRecommend2(holder: BaseViewHolder, item: AggEntity)

    /**
     * p4 展现4个商品
     */
    open fun bindProduct4(holder: BaseViewHolder, item: AggEntity) {
        // Requires exactly four children, as Category4 does.
        val childes = item.items
        // Nothing is bound, and no exposure is reported, when the list is null or holds other than
        // four children.
        if (childes != null && childes.size == 4) {
            val itemView = holder.itemView
            itemView.setRadius(4)
            val title = if (TextUtils.isEmpty(item.aggTitle2)) {
                item.aggTitle1
            } else {
                item.aggTitle1 + " " + item.aggTitle2
            }
            holder.getView<TextView>(R.id.tv_title).text = title

            // Width per product cell: with a 1080 px screen and 16 dp = 48 px, (540 - 48) / 2 =
            // 246 px; the posted runnable receives this width.
            val width = (screeWidth / 2 - 16.dp) / 2
            // init view
            val iv1 = holder.getView<AppCompatImageView>(R.id.ivProduct1)
            val iv2 = holder.getView<AppCompatImageView>(R.id.ivProduct2)
            val iv3 = holder.getView<AppCompatImageView>(R.id.ivProduct3)
            val iv4 = holder.getView<AppCompatImageView>(R.id.ivProduct4)

            holder.itemView.findViewById<View>(R.id.p4_cl1).setRadius(4)
            // Image sizing is posted on the first cell so it runs after this pass; the cell radii
            // set just below apply immediately.
            holder.getView<ConstraintLayout>(R.id.p4_cl1).post(RecommendBindRunnable(holder, childes, this, iv1, item, title, width, iv2, iv3, iv4, 0))
            holder.itemView.findViewById<View>(R.id.p4_cl2).setRadius(4)
            holder.itemView.findViewById<View>(R.id.p4_cl3).setRadius(4)
            holder.itemView.findViewById<View>(R.id.p4_cl4).setRadius(4)

            // report exposure
            val productIds = StringBuilder()
            val categoryIds = StringBuilder()
            childes.forEach {
                productIds.append(it.productId).append(",")
                categoryIds.append(it.categoryId).append(",")
            }

            // Exposure is reported before the prices are bound; each id list ends with a trailing
            // comma.
            reportExposure(holder.itemView, item, productIds.toString(), categoryIds.toString(), (holder.adapterPosition - firstProductPosition + 1).toString())
            val p1 = childes.getOrNull(0)
            val p2 = childes.getOrNull(1)
            val p3 = childes.getOrNull(2)
            val p4 = childes.getOrNull(3)
            // getOrNull keeps the price binding from throwing, although the size check above
            // already guarantees four children.
            bindSalePrice(holder.getView(R.id.tv_price1), p1)
            bindSalePrice(holder.getView(R.id.tv_price2), p2)
            bindSalePrice(holder.getView(R.id.tv_price3), p3)
            bindSalePrice(holder.getView(R.id.tv_price4), p4)
        }
    }


    /**
     * p1-2, 展现3个商品
     */
    open fun bindProduct1And2(holder: BaseViewHolder, item: AggEntity) {
        // Title and text are set even when items is null; only the images, price and exposure
        // depend on children.
        val title = if (TextUtils.isEmpty(item.aggTitle2)) {
            item.aggTitle1
        } else {
            item.aggTitle1 + " " + item.aggTitle2
        }
        holder.getView<TextView>(R.id.tv_title).text = title

        // init view
        val childes = item.items
        // Children are not checked for count here, but convert only calls this with at least
        // three.
        childes?.let {
            val itemView = holder.itemView
            itemView.setRadius(4)
            // 价格
            val p1 = childes.getOrNull(0)
            // Only the first product's price is shown.
            val tv = holder.getView<TextView>(R.id.tv_price)
            // Price follows the same card-style switch as in bindSalePrice.
            bindSalePrice(tv, p1)
            val iv1 = holder.getView<AppCompatImageView>(R.id.ivProduct)
            val iv2 = holder.getView<AppCompatImageView>(R.id.ivProduct1)
            val iv3 = holder.getView<AppCompatImageView>(R.id.ivProduct2)

            iv1.setRadius(4)
            iv2.setRadius(4)
            iv3.setRadius(4)
            // Image sizing is posted on the main image view so it runs after this pass.
            holder.getView<AppCompatImageView>(R.id.ivProduct).post(RecommendAggRunnable(holder, childes, this, iv1, item, title, iv2, iv3, 0))

            // report exposure
            val productIds = StringBuilder()
            val categoryIds = StringBuilder()
            childes.forEach {
                productIds.append(it.productId).append(",")
                categoryIds.append(it.categoryId).append(",")
            }

            // Ids are joined with a trailing comma; position uses the 1-based rule from convert.
            reportExposure(holder.itemView, item, productIds.toString(), categoryIds.toString(), (holder.adapterPosition - firstProductPosition + 1).toString())
        }
    }

    /**
     * Same flow as bindProduct1And2, but with a fourth image; convert only calls it with at least
     * four children.
     */
    open fun bindProduct1And3(holder: BaseViewHolder, item: AggEntity) {
        val title = if (TextUtils.isEmpty(item.aggTitle2)) {
            item.aggTitle1
        } else {
            item.aggTitle1 + " " + item.aggTitle2
        }
        holder.getView<TextView>(R.id.tv_title).text = title

        // init view
        val childes = item.items
        // Everything below is skipped when items is null; the title above is still set.
        childes?.let {
            val itemView = holder.itemView
            itemView.setRadius(4)
            // 价格
            val p1 = childes.getOrNull(0)
            val tv = holder.getView<TextView>(R.id.tv_price)
            // Only the first product's price is displayed.
            bindSalePrice(tv, p1)
            val iv1 = holder.getView<AppCompatImageView>(R.id.ivProduct)
            val iv2 = holder.getView<AppCompatImageView>(R.id.ivProduct1)
            val iv3 = holder.getView<AppCompatImageView>(R.id.ivProduct2)
            val iv4 = holder.getView<AppCompatImageView>(R.id.ivProduct3)
            // Posted before the radii of the three small images are set; those radius calls run at
            // once, while the posted work runs later.
            holder.getView<AppCompatImageView>(R.id.ivProduct).post(RecommendItemRunnable(holder, childes, this, iv1, item, title, 0, iv2, iv3, iv4))
            iv2.setRadius(4)
            iv3.setRadius(4)
            iv4.setRadius(4)

            // report exposure
            val productIds = StringBuilder()
            val categoryIds = StringBuilder()
            childes.forEach {
                productIds.append(it.productId).append(",")
                categoryIds.append(it.categoryId).append(",")
            }

            reportExposure(holder.itemView, item, productIds.toString(), categoryIds.toString(), (holder.adapterPosition - firstProductPosition + 1).toString())
        }
    }



    /**
     * Ctr area string for a floor, passed to the aggregated click listener and to both flash pager
     * adapters.
     */
    abstract fun getCtrArea2(item: AggEntity): String

    /**
     * Flash floor of three-product pages: starts the countdown when the sale is still running,
     * then fills a non-swipeable auto-scrolling pager and reports exposure.
     */
    open fun bindFlashP3(holder: BaseViewHolder, item: AggEntity) {
        val itemView = holder.itemView
        itemView.setRadius(6)
        // Views are found through itemView.findViewById here, while other floors use
        // holder.getView.
        val viewPager = holder.itemView.findViewById<ToplistViewPager>(R.id.viewPager)
        val timer = holder.itemView.findViewById<LightningCountingView>(R.id.tv_timer)
        val priceLabel = holder.itemView.findViewById<TextView>(R.id.tv_title2)
        priceLabel.text = item.aggTitle2

        // 开始计时
        val endTime = (item.activityInfo?.endTime ?: 0L) * 1000L
        // endTime comes in seconds and is compared in milliseconds: 100 becomes 100000 ms, long
        // past, so the timer is not started. A null activityInfo or endTime gives 0 and the same
        // result.
        if (endTime > System.currentTimeMillis()) {
            // The countdown's finish callback is built from the timer with selector 0;
            // bindFlashP1And2 uses 1.
            timer.setCountingSeconds(
                endTime,
                callback = LightningCountingMapper(timer, 0) as (Boolean) -> Unit,
                autoStart = true
            )
        }

        // User swiping is disabled; the pages move only through autoScroll.
        viewPager.mViewPager2.also {
            it.isUserInputEnabled = false
        }
        // view adjustment
        val layoutParams = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
        layoutParams.marginStart = 12.dp
        layoutParams.marginEnd = 6.dp
        holder.itemView.layoutParams = layoutParams

        // A new pager adapter is created on each bind with the 1-based position, ctr area, dtype
        // and activity info.
        val adapter = FlashP3Adapter()
        adapter.pos = holder.adapterPosition - firstProductPosition + 1
        adapter.ctrArea = getCtrArea2(item)
        adapter.ctrEntity = item.dtype
        // The list of a brand-new adapter is cleared anyway before the children are added.
        adapter.dataList.clear()
        adapter.activityInfo = item.activityInfo
        val productIds = StringBuilder()
        val categoryIds = StringBuilder()
        // A null items list leaves the pager empty and the id strings empty.
        item.items?.let { items ->
            adapter.dataList.addAll(items)
            items.forEachIndexed { index, entity ->
                productIds.append(entity.productId.toString())
                categoryIds.append(entity.categoryId.toString())
                // Unlike the other floors, the flash floors leave no trailing comma: ids 7, 8, 9
                // give "7,8,9".
                if (index != items.size - 1) {
                    productIds.append(",")
                    categoryIds.append(",")
                }
            }
        }

        // The adapter is set before autoScroll, so the pager has pages to move through.
        viewPager.mViewPager2.adapter = adapter
        // Auto-scroll starts however many children there are.
        viewPager.autoScroll()

        reportExposure(holder.itemView, item, productIds.toString(), categoryIds.toString(), (holder.adapterPosition - firstProductPosition + 1).toString())
    }

    /**
     * Flash floor of one large and two small products: same countdown and id rules as bindFlashP3,
     * plus a pager height computed from the screen width, and no auto-scroll.
     */
    open fun bindFlashP1And2(holder: BaseViewHolder, item: AggEntity) {
        val itemView = holder.itemView
        itemView.setRadius(4)
        val timer = holder.itemView.findViewById<LightningCountingView>(R.id.tv_timer)
        val priceLabel = holder.itemView.findViewById<TextView>(R.id.tv_title2)
        priceLabel.text = item.aggTitle2

        // 开始计时
        val endTime = (item.activityInfo?.endTime ?: 0L) * 1000L
        // The countdown starts only while the sale's end time is in the future.
        if (endTime > System.currentTimeMillis()) {
            timer.setCountingSeconds(
                endTime,
                callback = LightningCountingMapper(timer, 1) as (Boolean) -> Unit,
                autoStart = true
            )
        }

        // Swiping is disabled, and this floor never calls autoScroll.
        val viewPager = holder.getView<ToplistViewPager>(R.id.viewPager).mViewPager2
        viewPager.isUserInputEnabled = false
        // view adjustment
        val layoutParams = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
        layoutParams.marginStart = 12.dp
        layoutParams.marginEnd = 6.dp
        holder.itemView.layoutParams = layoutParams
        val context = holder.itemView.context
        // Reads the screen width again instead of screeWidth. Example at 1080 px and density 3:
        // 540 - 90 = 450 px for the large product.
        val wP1 = getScreenWidth(context) / 2 - 30.dp
        // The small products are half the large one, 225 px in that example.
        val wP2 = wP1 / 2
        val upViewPagerLayoutParams = viewPager.layoutParams as FrameLayout.LayoutParams
        // Pager height fits one large and one small product plus a 3 dp gap: 450 + 225 + 9 = 684
        // px. The cast requires the pager to sit in a FrameLayout.
        upViewPagerLayoutParams.height = wP1 + wP2 + 3.dp
        viewPager.layoutParams = upViewPagerLayoutParams

        // As in bindFlashP3, a fresh adapter is created on every bind.
        val adapter = FlashP1And2Adapter()
        adapter.pos = holder.adapterPosition - firstProductPosition + 1
        adapter.ctrArea = getCtrArea2(item)
        adapter.ctrEntity = item.dtype
        adapter.dataList.clear()
        adapter.activityInfo = item.activityInfo
        val productIdsBuilder = StringBuilder()
        val categoryIdsBuilder = StringBuilder()
        item.items?.let {
            adapter.dataList.addAll(it)
            it.forEachIndexed { index, entity ->
                productIdsBuilder.append(entity.productId.toString())
                categoryIdsBuilder.append(entity.categoryId.toString())

                // The comma is added only between entries, so there is no trailing comma.
                if (index != it.size - 1) {
                    productIdsBuilder.append(",")
                    categoryIdsBuilder.append(",")
                }
            }
        }
        viewPager.adapter = adapter
        reportExposure(
            holder.itemView,
            item,
            productIdsBuilder.toString(),
            categoryIdsBuilder.toString(),
            (holder.adapterPosition - firstProductPosition + 1).toString()
        )
    }

    /**
     * Subclass reports exposure of a floor: the view, the floor, comma-joined product and category
     * ids, and the 1-based position string.
     */
    abstract fun reportExposure(
        holder: View,
        item: AggEntity,
        pids: String,
        cids: String,
        position: String
    )

    /**
     * Subclass attaches tracking data to one product image, called at the end of bindProductImage.
     */
    abstract fun bindTrackParams(imageView: ImageView, item: AggEntity, position: String, entity: ProductItemEntity)

    /**
     * The JVM name is needed because this extension and the member below would otherwise compile
     * to the same signature (TextView, ProductItemEntity).
     */
    @JvmName("bindSalePriceOf")
    fun TextView.bindSalePrice(item: ProductItemEntity?) = bindSalePrice(this, item)

    /**
     * A null textView is skipped in both branches; the text size is always set before the text.
     */
    fun bindSalePrice(textView: TextView?, item: ProductItemEntity?) {
        // The card style switch chooses between 16 sp with a formatted salePrice and 14 sp with
        // the plain salePriceDesc.
        if (VeldeTroValueManager.isNewHomeCard()) {
            textView?.textSize = 16f
            if (textView != null) {
                // Without an item or salePrice the text is set to null, which shows nothing; the
                // formatter gets the pixel size converted by px, minus 4, for the symbol.
                textView.text = item?.salePrice?.let {
                    it.textSymbolPriceSmallSymbol("", textView.textSize.px - 4)
                }
            }
        } else {
            // Legacy card style: 14 sp.
            textView?.textSize = 14f
            if (textView != null) {
                // A missing item or description shows an empty string.
                textView.text = item?.salePriceDesc ?: ""
            }
        }
    }

    /**
     * Static helpers called from the posted binding runnables and callback objects; each computes
     * positions with the same 1-based rule.
     */
    companion object {
        /** A product card's cart button: the page's fast add-to-cart with the card's 1-based position among the products. */
        @JvmStatic
        fun onProductPidClick(adapter: HomeBaseRecommendAdapter, holder: BaseViewHolder, pid: String, view: View): Any? =
            adapter.fastAddToCart?.invoke(pid, view, (holder.adapterPosition - adapter.firstProductPosition + 1).toString())

        /** A product card's fast-cart tap: the page's fast add-to-cart, with the card's 1-based position. */
        @JvmStatic
        fun handleProductItem(adapter: HomeBaseRecommendAdapter, itemView: View, holder: BaseViewHolder,
                              data: NewProductItemLayout.ProductItemData): Unit? =
            adapter.fastAddToCart?.invoke(data.productId, itemView, (holder.adapterPosition - adapter.firstProductPosition + 1).toString())

        /**
         * Sizes and binds the four Category4 images. It reads the measured widths of the cells,
         * which are 0 before layout, so it must run after the views have been laid out. items must
         * hold at least four entries or indexing throws.
         */
        @JvmStatic
        fun bindC4Data(
            holder: BaseViewHolder,
            adapter: HomeBaseRecommendAdapter,
            imageView1: AppCompatImageView,
            item: AggEntity,
            items: ArrayList<ProductItemEntity>,
            imageView2: AppCompatImageView,
            imageView3: AppCompatImageView,
            imageView4: AppCompatImageView,
        ) {
            with(adapter) {
                // The first cell's width is the height of all four images; each image's width is
                // its own cell's width.
                val width: Int = holder.getView<ConstraintLayout>(R.id.c4_cl1).width
                val ts1 = holder.getView<ConstraintLayout>(R.id.c4_cl2).width
                val ts2 = holder.getView<ConstraintLayout>(R.id.c4_cl3).width
                val ts3 = holder.getView<ConstraintLayout>(R.id.c4_cl4).width
                // Titles combine aggTitle1 with the child's title text; the location argument is 1
                // to 4.
                adapter.initItemView(
                    imageView1,
                    width,
                    item,
                    items[0],
                    holder.adapterPosition - adapter.firstProductPosition + 1,
                    1,
                    item.aggTitle1 + " " + items[0].title?.textInfo?.content,
                    width
                )
                adapter.initItemView(
                    imageView2,
                    width,
                    item,
                    items[1],
                    holder.adapterPosition - adapter.firstProductPosition + 1,
                    2,
                    item.aggTitle1 + " " + items[1].title?.textInfo?.content,
                    ts1
                )
                adapter.initItemView(
                    imageView3,
                    width,
                    item,
                    items[2],
                    holder.adapterPosition - adapter.firstProductPosition + 1,
                    3,
                    item.aggTitle1 + " " + items[2].title?.textInfo?.content,
                    ts2
                )
                adapter.initItemView(
                    imageView4,
                    width,
                    item,
                    items[3],
                    holder.adapterPosition - adapter.firstProductPosition + 1,
                    4,
                    item.aggTitle1 + " " + items[3].title?.textInfo?.content,
                    ts3
                )

            }
        }

        /**
         * Sizes and binds the four Product4 images from measured cell widths, so it must run after
         * layout; childes must hold at least four entries.
         */
        @JvmStatic
        fun bindP4Data(
            holder: BaseViewHolder,
            childes: ArrayList<ProductItemEntity>,
            adapter: HomeBaseRecommendAdapter,
            imageView1: AppCompatImageView,
            item: AggEntity,
            title: String?,
            width: Int,
            imageView2: AppCompatImageView,
            imageView3: AppCompatImageView,
            imageView4: AppCompatImageView,
        ) {
            with(adapter) {
                // Default height is the first cell's width, i.e. a square image.
                var height = holder.getView<ConstraintLayout>(R.id.p4_cl1).width
                // item 1
                val image1 = childes[0].mainImageInfo
                // When the first image is not square, its aspect ratio sets the height for all
                // four: w 300, h 400, width 240 gives 400 / 300 × 240 = 320.
                if (image1 != null && image1.w != image1.h) {
                    // The computed height uses the passed-in width, while the default uses the
                    // first cell's measured width.
                    height = (image1.h / image1.w.toFloat() * width).toInt()
                }
                // The first image uses the passed-in width; the other three use their cells'
                // measured widths.
                adapter.initItemView(imageView1, height, item, childes[0], holder.adapterPosition - adapter.firstProductPosition + 1, 1, title, width)
                // item 2
                adapter.initItemView(
                    imageView2,
                    height,
                    item,
                    childes[1],
                    holder.adapterPosition - adapter.firstProductPosition + 1,
                    2,
                    title,
                    holder.getView<ConstraintLayout>(R.id.p4_cl2).width
                )
                // item 3
                adapter.initItemView(
                    imageView3,
                    height,
                    item,
                    childes[2],
                    holder.adapterPosition - adapter.firstProductPosition + 1,
                    3,
                    title,
                    holder.getView<ConstraintLayout>(R.id.p4_cl3).width
                )
                // item 4
                adapter.initItemView(
                    imageView4,
                    height,
                    item,
                    childes[3],
                    holder.adapterPosition - adapter.firstProductPosition + 1,
                    4,
                    title,
                    holder.getView<ConstraintLayout>(R.id.p4_cl4).width
                )

            }
        }

        /**
         * Sizes the 1+2 images: the main image from its own measured width and aspect ratio, the
         * two small ones at half that height. It reads widths that are 0 before layout, so it must
         * run after layout.
         */
        @JvmStatic
        fun bindP1And2Data(
            holder: BaseViewHolder,
            childes: java.util.ArrayList<ProductItemEntity>,
            adapter: HomeBaseRecommendAdapter,
            imageView: AppCompatImageView,
            item: AggEntity,
            title: String?,
            imageViewP1: AppCompatImageView,
            imageViewP2: AppCompatImageView
        ) {
            with(adapter) {
                // Default height equals the main image's width, giving a square.
                var imgHeight = holder.getView<AppCompatImageView>(R.id.ivProduct).width
                // item 1
                val image1 = childes.getOrNull(0)?.mainImageInfo
                val width = holder.getView<AppCompatImageView>(R.id.ivProduct).width
                // A non-square first image sets the height from its ratio: w 300, h 450 and width
                // 400 give 600.
                if (image1 != null && image1.w != image1.h) {
                    val height = (image1.h / image1.w.toFloat() * width).toInt()
                    imgHeight = height
                }

                // The main image uses the small-logo placeholder; getOrNull lets a missing child
                // fall through to bindProductImage's null return.
                adapter.bindProductImage(
                    imageView,
                    imgHeight,
                    item,
                    childes.getOrNull(0),
                    holder.adapterPosition - adapter.firstProductPosition + 1,
                    title,
                    width,
                    EImagePlaceholder.SMALL_LOGO_PH
                )
                // item 2
                val width1 = holder.getView<ConstraintLayout>(R.id.p1_2_cl1).width
                // Small images get half the main height, 300 px in the example above, and their
                // cells' measured widths.
                adapter.initItemView(
                    imageViewP1,
                    imgHeight / 2,
                    item,
                    childes.getOrNull(1),
                    holder.adapterPosition - adapter.firstProductPosition + 1,
                    2,
                    title,
                    width1
                )
                // item 3
                val width2 = holder.getView<ConstraintLayout>(R.id.p1_2_cl2).width
                adapter.initItemView(
                    imageViewP2,
                    imgHeight / 2,
                    item,
                    childes.getOrNull(2),
                    holder.adapterPosition - adapter.firstProductPosition + 1,
                    3,
                    title,
                    width2
                )

            }
        }

        /**
         * Same as bindP1And2Data with three small images at one third of the main height; runs
         * only after layout for the widths to be nonzero.
         */
        @JvmStatic
        fun bindP1And3Data(
            holder: BaseViewHolder,
            childes: java.util.ArrayList<ProductItemEntity>,
            adapter: HomeBaseRecommendAdapter,
            iv1: AppCompatImageView,
            item: AggEntity,
            title: String?,
            iv2: AppCompatImageView,
            iv3: AppCompatImageView,
            iv4: AppCompatImageView,
        ) {
            with(adapter) {
                // Default main height equals its measured width.
                var imgHeight = holder.getView<AppCompatImageView>(R.id.ivProduct).width
                // item 1
                val image1 = childes.getOrNull(0)?.mainImageInfo
                val width = holder.getView<AppCompatImageView>(R.id.ivProduct).width
                // The main image is rounded only when the first child has image info; with none,
                // the radius is not applied here.
                if (image1 != null) {
                    if (image1.w != image1.h) {
                        val height = (image1.h / image1.w.toFloat() * width).toInt()
                        imgHeight = height
                    }

                    // 加圆角
                    iv1.setRadius(4)
                }
                // The main image is bound even when the first child is missing; bindProductImage
                // then returns early.
                adapter.bindProductImage(
                    iv1,
                    imgHeight,
                    item,
                    childes.getOrNull(0),
                    holder.adapterPosition - adapter.firstProductPosition + 1,
                    title,
                    width,
                    EImagePlaceholder.SMALL_LOGO_PH
                )
                // item 2
                val width1 = holder.getView<ConstraintLayout>(R.id.p_1_3_cl1).width
                // Small images get a third of the main height: a 600 px main image gives 200 px
                // each.
                adapter.initItemView(
                    iv2,
                    imgHeight / 3,
                    item,
                    childes.getOrNull(1),
                    holder.adapterPosition - adapter.firstProductPosition + 1,
                    2,
                    title,
                    width1
                )
                // item 3
                val width2 = holder.getView<ConstraintLayout>(R.id.p_1_3_cl2).width
                adapter.initItemView(
                    iv3,
                    imgHeight / 3,
                    item,
                    childes.getOrNull(2),
                    holder.adapterPosition - adapter.firstProductPosition + 1,
                    3,
                    title,
                    width2
                )
                // item 4
                val width3 = holder.getView<ConstraintLayout>(R.id.p_1_3_cl3).width
                adapter.initItemView(
                    iv4,
                    imgHeight / 3,
                    item,
                    childes.getOrNull(3),
                    holder.adapterPosition - adapter.firstProductPosition + 1,
                    4,
                    title,
                    width3
                )

            }
        }

        /**
         * Countdown callback for the 1+2 flash floor: when counting has stopped it shows all-zero
         * time; while counting it leaves the text alone. Returns Unit typed as Any.
         */
        @JvmStatic
        fun resetFlash1B2STimer(timer: LightningCountingView, counting: Boolean): Any {
            // Only the stopped state changes the text.
            if (!counting) {
                timer.text = "00 : 00 : 00"
            }
            return Unit
        }

        /**
         * Countdown callback for the three-product flash floor, with the same behaviour as
         * resetFlash1B2STimer.
         */
        @JvmStatic
        fun resetFlashP3Timer(timer: LightningCountingView, counting: Boolean): Any {
            if (!counting) {
                timer.text = "00 : 00 : 00"
            }
            return Unit
        }
    }
}
