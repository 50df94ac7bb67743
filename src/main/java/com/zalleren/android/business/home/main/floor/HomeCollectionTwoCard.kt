/*
 * Inflates the collection-two layout into itself and binds a floor on each call. The cover shows
 * and reports index "1" when it has an image. The product list gets a new HomeCollectionAdapter
 * each bind, and a product tap opens the floor link with that product's id. The "more" action
 * opens the plain link. Every navigation goes through itemClick, which traces the view only when
 * asked.
 */
package com.zalleren.android.business.home.main.floor

import app.home.floors.HomeCardInvoker
import ui.home.click.HomeCardMapper
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.telnedor.litbcore.widget.pulllayout.RightMoreListView
import com.zalleren.android.R
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.business.home.adapter.HomeCollectionAdapter
import com.zalleren.android.common.image.EImagePlaceholder
import com.zalleren.android.common.image.loadBitmap
import com.zalleren.android.common.router.LitbRouter
import com.zalleren.android.common.track.TrackHooker
import com.zalleren.android.entity.home.HomeFloorEntity
import com.zalleren.android.entity.home.HomeLayoutType
import com.zalleren.android.entity.home.LayoutModule

/**
 * Home floor card with a cover image (index "1") beside a horizontal product list (indexes
 * "2_n") that ends in a "more" action; items open the floor link with the tapped product id.
 */
class HomeCollectionTwoCard(
    context: Context, val attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.home_collection_two, this, true)
    }

    /**
     * With no layout, trackCall gets false and the method returns before touching the views.
     */
    fun bindCollectionTwo(
        item: HomeFloorEntity,
        categoryName: String,
        tabPosition: Int,
        trackCall: ((Boolean) -> Unit)? = null,
    ) {
        // A cover makes the floor trackable on its own; without one it needs a block.
        trackCall?.invoke(
            if (item.layout?.imgUrl.isNullOrEmpty()) item.layout?.blocks?.isNotEmpty() ?: false else true
        )
        val rvContent = findViewById<RightMoreListView>(R.id.rvCollectionTwo)
        val ivCTCover = findViewById<AppCompatImageView>(R.id.ivCTCover)
        val info = item.layout ?: return
        if (!TextUtils.isEmpty(info.imgUrl)) {
            ivCTCover.visibility = View.VISIBLE
            ivCTCover.loadBitmap(info.imgUrl, EImagePlaceholder.BIG_LOGO_PH, ImageView.ScaleType.CENTER_CROP)
            ReportUtils.sendReportEvent(
                ReportUtils.createHomeProductEvent(
                    HomeLayoutType.CollectionTwo.layoutType, categoryName, tabPosition, "1",
                    null, info.productId, info.categoryId, item.templateSort, item.templateId
                ), ECtrLogAction.SHOW
            )
        } else {
            ivCTCover.visibility = View.GONE
        }
        // Set even while the cover is hidden, and it always opens the plain floor link through the
        // companion handler.
        ivCTCover.setOnClickListener {
            onCollectionTwoCoverClick(this, ivCTCover, item, info, categoryName, tabPosition, it)
        }

        val blocks = info.blocks
        // Without blocks, the method returns before the adapter, the "more" listener and the
        // floor-two show report.
        if (blocks.isNullOrEmpty()) {
            rvContent.visibility = View.GONE
            return
        }
        rvContent.visibility = View.VISIBLE
        // Sent on every bind that has blocks, so rebinding reports the floor again.
        ReportUtils.sendReportEvent(ReportUtils.createHomeFloorTwoEvent(), ECtrLogAction.SHOW)
        // A new adapter replaces the previous one each bind, so state from earlier binds is
        // dropped.
        val adapter = HomeCollectionAdapter(blocks, categoryName) { view, position, layoutModule ->
            // The tapped product's id goes onto the floor link as a productIds query parameter.
            val url = info.url?.let {
                Uri.parse(it).buildUpon().appendQueryParameter("productIds", layoutModule.productId).build().toString()
            } ?: ""
            // Passes false, so no trace happens here; the tapped product view is traced below
            // instead.
            itemClick(ivCTCover, url, false)
            ReportUtils.sendReportEvent(
                ReportUtils.createHomeProductEvent(
                    HomeLayoutType.CollectionTwo.layoutType, categoryName, tabPosition, "2_$position",
                    layoutModule.productId, null, layoutModule.categoryId, item.templateSort, item.templateId
                ), ECtrLogAction.CLICK
            )
            TrackHooker.INSTANCE.traceRootParam(view)
        }
        adapter.setOnItemConvert(HomeCardInvoker(item, categoryName, tabPosition, 2) as (View, Int, LayoutModule) -> Unit)
        adapter.setImageCallback(HomeCardMapper(rvContent, 5) as (Int) -> Unit)
        rvContent.setAdapter(adapter)
        rvContent.setRightMoreListener {
            // The "more" view is indexed after all blocks.
            TrackHooker.INSTANCE.setTraceAreaChildIndexParam(it, blocks.size + 1)
            // Passes true, so the "more" view is traced after routing.
            itemClick(it, info.url ?: "", true)
            ReportUtils.sendReportEvent(ReportUtils.createHomeFloorTwClickEvent(), ECtrLogAction.CLICK)
        }
    }

    /**
     * Routes first; only when isClick is true does it trace the given view.
     */
    private fun itemClick(view: View, url: String?, isClick: Boolean) {
        LitbRouter.navigation(url ?: "")
        if (isClick) {
            TrackHooker.INSTANCE.traceRootParam(view)
        }
    }

    companion object {
        @JvmStatic
        fun applyRippleHeight(listView: RightMoreListView, height: Int): Any {
            listView.setRippleHeight(height)
            return Unit
        }

        @JvmStatic
        fun reportCollectionTwoItemShow(
            item: HomeFloorEntity, categoryName: String, tabPosition: Int,
            view: View, position: Int, layoutModule: LayoutModule
        ): Any {
            // Stores the event on the view under eventTag instead of sending it, with the same
            // "2_n" index the click report uses.
            view.setTag(
                R.id.eventTag,
                ReportUtils.createHomeProductEvent(
                    HomeLayoutType.CollectionTwo.layoutType, categoryName, tabPosition, "2_$position",
                    null, layoutModule.productId, layoutModule.categoryId, item.templateSort, item.templateId
                )
            )
            return Unit
        }

        @JvmStatic
        fun onCollectionTwoCoverClick(
            card: HomeCollectionTwoCard, cover: AppCompatImageView, item: HomeFloorEntity,
            info: LayoutModule, categoryName: String, tabPosition: Int, view: View
        ) {
            // Traces the cover itself, not the view handed to the listener.
            card.itemClick(cover, info.url ?: "", true)
            ReportUtils.sendReportEvent(
                ReportUtils.createHomeProductEvent(
                    HomeLayoutType.CollectionTwo.layoutType, categoryName, tabPosition, "1",
                    info.productId, null, info.categoryId, item.templateSort, item.templateId
                ), ECtrLogAction.CLICK
            )
        }
    }
}
