/*
 * Binds the new-user product floor: a title, an optional background image and a horizontal product
 * list whose right-edge pull and "more" button both lead to the floor's header link.
 * bindNewUserProducts builds a fresh HomeNewUserProductAdapter from the layout blocks and wires
 * its click, convert and image callbacks to the companion functions. onProductClick and
 * onViewClick route to the header link through itemClick. onProductShow and onProductClick report
 * SHOW and CLICK events keyed by the product id. onAddToCartClick starts SkuContentActivity for
 * one product and traces the tapped view.
 */
package com.zalleren.android.business.home.main.floor

import com.zalleren.android.ui.widget.ViewActionListener
import app.callbacks.CallbackDispatcher
import app.home.floors.HomeCardInvoker
import com.zalleren.android.entity.home.LayoutModule
import app.home.floors.HomeFloorInvoker
import android.content.Context
import androidx.compose.runtime.internal.HomeFloorClickDispatcher
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.telnedor.litbcore.utils.LogUtils
import com.telnedor.litbcore.widget.pulllayout.RightMoreListView
import com.zalleren.android.R
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.business.home.adapter.HomeNewUserProductAdapter
import com.zalleren.android.business.product.v1.SkuContentActivity
import com.zalleren.android.common.image.EImagePlaceholder
import com.zalleren.android.common.image.loadBitmap
import com.zalleren.android.common.router.LitbRouter
import com.zalleren.android.common.track.TrackHooker
import com.zalleren.android.entity.home.HomeFloorEntity
import com.zalleren.android.model.ProductInfo

class HomeNewUserCard(context: Context, val attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.home_new_users, this, true)
    }

    fun bindNewUserProducts(
        screenName: String,
        item: HomeFloorEntity,
        categoryName: String,
        tabPosition: Int,
        trackCall: ((Boolean) -> Unit)?
    ) {
        val listView = findViewById<RightMoreListView>(R.id.rvNewUserProduct)
        val tvNewUser = findViewById<TextView>(R.id.tv_new_user)
        listView.setWhiteStyle()
        val title = item.header?.title
        // Unlike the banner card, trackCall(true) runs on every bind, before any data is checked.
        trackCall?.invoke(true)
        // A missing title clears the text instead of leaving a recycled card's old title.
        tvNewUser.text = title?.textInfo?.content ?: ""
        // A null bgUrl leaves the background image as it was.
        item.bgUrl?.let {
            val ivNewbg = findViewById<AppCompatImageView>(R.id.iv_new_user_bg)
            ivNewbg.loadBitmap(it, EImagePlaceholder.BIG_LOGO_PH, ImageView.ScaleType.CENTER_CROP)
        }
        // With a null layout or null blocks, no adapter, "more" listener or right-more listener is
        // set, so any from an earlier bind stay in place.
        item.layout?.let { layoutItem ->
            layoutItem.blocks?.let {
                val adapter = HomeNewUserProductAdapter(it, HomeFloorClickDispatcher(item, this, categoryName, tabPosition, 23) as (View, LayoutModule) -> Unit)
                // The convert callback reports a SHOW for the converted product, passing the list
                // view rather than the item's own view.
                adapter.setOnItemConvert { linkItem, _ -> onProductShow(categoryName, tabPosition, item, linkItem, listView) }
                adapter.setImageCallback(CallbackDispatcher(this, screenName, 17) as (LayoutModule, View) -> Unit)
                val btnNewMore = findViewById<View>(R.id.tvNewMore)
                btnNewMore.setOnClickListener(ViewActionListener(this, item, 23))
                listView.setAdapter(adapter)
                listView.setRightMoreListener { v ->
                    LogUtils.i("LITB_NEWUSER", "SCROLL PRODUCT MORE ${item.header?.link}")
                    // The "more" area gets child index blocks.size + 1, for example 5 when the
                    // floor has four products.
                    TrackHooker.INSTANCE.setTraceAreaChildIndexParam(v, it.size + 1)
                    // The right-edge pull opens the same header link as the "more" button.
                    itemClick(v, item.itemType, item.header?.link, true)
                }
            }
        }
    }

    private fun itemClick(v: View, entryType: Int, link: String?, needTrace: Boolean) {
        // A null link is routed as an empty string; tracing is skipped when needTrace is false.
        LitbRouter.navigation(link ?: "")
        if (needTrace) {
            TrackHooker.INSTANCE.traceRootParam(v)
        }
    }

    companion object {
        /** "More" of the floor: its header link opens. */
        @JvmStatic
        fun onViewClick(card: HomeNewUserCard, item: HomeFloorEntity, view: View) = card.itemClick(view, item.itemType, item.header?.link, true)

        /** A product of the list tapped: the floor's header link opens; the click is reported with the product id. */
        @JvmStatic
        fun onProductClick(item: HomeFloorEntity, card: HomeNewUserCard, categoryName: String, tabPosition: Int, view: View, linkItem: LayoutModule): Any {
            // A product tap opens the floor's header link, not a link of the product itself.
            LogUtils.i("LITB_NEWUSER", "PRODUCT CLICK link: ${item.header?.link}")
            card.itemClick(view, item.itemType, item.header?.link, true)
            // The CLICK event uses the product id, or an empty string when it is null.
            ReportUtils.sendReportEvent(
                ReportUtils.createNewUserProductEvent(
                    categoryName, tabPosition, item.templateSort,
                    item.templateId, linkItem.productId ?: ""
                ),
                ECtrLogAction.CLICK
            )
            return Unit
        }

        /** A product's picture tapped: its SKU sheet opens to add it to the cart from [screenName]. */
        @JvmStatic
        fun onAddToCartClick(card: HomeNewUserCard, screenName: String, linkItem: LayoutModule, v: View): Any {
            LogUtils.i("LITB_NEWUSER", "ADD SHOPCAR ${linkItem.productId}")
            // The intent carries the product id and the calling screen name as extras for the SKU
            // sheet.
            val intent = Intent(card.context, SkuContentActivity::class.java)
            intent.putExtra("success_add_tips_mode", 2)
            intent.putExtra("productId", linkItem.productId)
            intent.putExtra("from_page_name", screenName)
            // The static track section is set before startActivity, so it is already in place when
            // the sheet is launched.
            SkuContentActivity.setTrackSection("History")
            card.context.startActivity(intent)
            // The tapped view is traced only after the activity has been started.
            TrackHooker.INSTANCE.traceRootParam(v)
            return Unit
        }

        /**
         * Reports one product's SHOW event, keyed by productId or an empty string; it neither
         * navigates nor traces.
         */
        @JvmStatic
        fun onProductShow(categoryName: String, tabPosition: Int, item: HomeFloorEntity, linkItem: LayoutModule, view: View?): Any {
            ReportUtils.sendReportEvent(
                ReportUtils.createNewUserProductEvent(
                    categoryName, tabPosition, item.templateSort,
                    item.templateId, linkItem.productId ?: ""
                ),
                ECtrLogAction.SHOW
            )
            return Unit
        }
    }
}
