/*
 * Renders a horizontal product floor, either new arrivals or best sellers depending on isNew.
 * bindHotProducts fills the title text and label icon, then gives the blocks to a
 * HomeHotProductAdapter and a right-edge more callback on the RightMoreListView. The title's more
 * link, every product tap and handleMoreClick all go through openProductList, which follows the
 * header link for new-product floors or starts HotSelectionActivity otherwise. Taps and exposures
 * are each reported as a new-product or hot-sale event carrying the floor's template sort,
 * template id and the product id.
 */
package com.zalleren.android.business.home.main.floor

import com.zalleren.android.entity.home.LayoutModule
import home.adapter.bindings.FloorListMoreCallback
import ui.home.click.HomeCardMapper
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.telnedor.litbcore.glide.loadImage
import com.telnedor.litbcore.utils.OnLazyClickListener
import com.telnedor.litbcore.widget.pulllayout.RightMoreListView
import com.zalleren.android.R
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.business.home.adapter.HomeHotProductAdapter
import com.zalleren.android.common.router.LitbRouter
import com.zalleren.android.common.track.TrackHooker
import com.zalleren.android.entity.home.HomeFloorEntity
import com.zalleren.android.ui.activity.HotSelectionActivity

@Suppress("UNCHECKED_CAST")
class HomeHotProductsCard(context: Context, val attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.home_hot_products, this, true)
    }

    /**
     * Routes to the link with null turned into an empty string, and traces the view's root
     * parameter only when needTrace is set.
     */
    private fun itemClick(view: View, type: Int, url: String?, needTrace: Boolean) {
        LitbRouter.navigation(url.orEmpty())
        if (needTrace) {
            TrackHooker.INSTANCE.traceRootParam(view)
        }
    }

    /**
     * New-product floors follow the header link and always trace; other floors start
     * HotSelectionActivity from this card's context and record no trace.
     */
    private fun openProductList(isNewProduct: Boolean, hostView: View, entity: HomeFloorEntity) {
        if (isNewProduct) {
            val itemType = entity.itemType
            itemClick(hostView, itemType, entity.header?.link, true)
        } else {
            context.startActivity(Intent(context, HotSelectionActivity::class.java))
        }
    }

    fun bindHotProducts(screenName: String, item: HomeFloorEntity, categoryName: String, tabPosition: Int, isNew: Boolean = false, trackCall: ((Boolean) -> Unit)? = null) {
        // Unlike the category card, this floor is reported visible unconditionally, even when it
        // has no blocks.
        trackCall?.invoke(true)

        val title = item.header?.title
        val tvHotTitle = findViewById<AppCompatTextView>(R.id.tvHotTitle)
        tvHotTitle.text = title?.textInfo?.content

        val tvHotProductMore = findViewById<AppCompatTextView>(R.id.tvHotProductMore)
        // The handler passes the tapped view, so the trace is taken from the more link itself.
        tvHotProductMore.setOnClickListener(object : OnLazyClickListener {
            override fun onLazyClick(v: View) {
                openProductList(isNew, v, item)
            }
        })

        val ivHotLabel = findViewById<AppCompatImageView>(R.id.ivHotLabel)
        // A missing title or icon gives an empty url, which selects a bundled drawable below: the
        // new-in icon when isNew, the best-sellers icon otherwise.
        val imageUrl = title?.icon ?: ""
        if (!TextUtils.isEmpty(imageUrl)) {
            ivHotLabel.loadImage(context, imageUrl)
        } else {
            if (isNew) {
                ivHotLabel.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.home_ic_newin))
            } else {
                ivHotLabel.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.home_ic_beatsellers))
            }
        }

        val rvHot = findViewById<RightMoreListView>(R.id.rvHot)

        // With null blocks neither adapter nor more listener is set, so a rebound view keeps its
        // previous ones.
        item.layout?.blocks?.let { productList ->
            rvHot.setAdapter(
                HomeHotProductAdapter(productList, isNew, screenName, categoryName) { hostView, sub, module ->
                    openProductList(isNew, hostView, item)
                    // Any product tap has already opened the whole list above rather than that
                    // product; this branch only picks the event type, sending a null product id as
                    // an empty string.
                    if (isNew) {
                        // New 商品事件
                        val eventObj = ReportUtils.createNewProductEvent(categoryName, tabPosition, item.templateSort, item.templateId,
                            module.productId.orEmpty()
                        )
                        ReportUtils.sendReportEvent(eventObj, ECtrLogAction.CLICK)
                    } else {
                        // Hot 商品事件
                        val eventObj = ReportUtils.createHotSaleEvent(categoryName, tabPosition, item.templateSort, item.templateId,
                            module.productId.orEmpty()
                        )
                        ReportUtils.sendReportEvent(eventObj, ECtrLogAction.CLICK)
                    }
                }.apply {
                    // Exposure reports mirror the click branches with the same event builders but
                    // send SHOW.
                    setOnItemConvert { sub, module ->
                        if (isNew) {
                            // New 商品曝光
                            val eventObj = ReportUtils.createNewProductEvent(categoryName, tabPosition, item.templateSort, item.templateId,
                                module.productId.orEmpty()
                            )
                            ReportUtils.sendReportEvent(eventObj, ECtrLogAction.SHOW)
                        } else {
                            // Hot 商品事件
                            val eventObj = ReportUtils.createHotSaleEvent(categoryName, tabPosition, item.templateSort, item.templateId,
                                module.productId.orEmpty()
                            )
                            ReportUtils.sendReportEvent(eventObj, ECtrLogAction.SHOW)
                        }
                    }
                    setImageCallback(HomeCardMapper(rvHot, 6) as (Int) -> Unit)
                }
            )
            // The card itself is handed over along with the product list, so the callback can
            // reach this card's state.
            rvHot.setRightMoreListener(FloorListMoreCallback(isNew, item, productList, this, 1))
        }

    }

    companion object {
        /** The trailing "more" area opens the same list as the title link and the items; it is indexed one past the product count. */
        @JvmStatic
        fun handleMoreClick(isNew: Boolean, item: HomeFloorEntity, productList: List<LayoutModule>, card: HomeHotProductsCard, traceView: View) {
            // The private openProductList is reachable here because the companion sits inside the
            // class.
            card.openProductList(isNew, traceView, item)
            // With 6 products, for example, the more area is traced as child index 7.
            TrackHooker.INSTANCE.setTraceAreaChildIndexParam(traceView, productList.size + 1) // 更多作为一个tab
            TrackHooker.INSTANCE.traceRootParam(traceView)
        }

        /** Forwards the image height reported by the adapter to the list's ripple height. */
        @JvmStatic
        fun applyRippleHeight(listView: RightMoreListView, height: Int): Any {
            listView.setRippleHeight(height)
            // Returns Unit typed as Any, like the category card's report functions.
            return Unit
        }
    }
}
