/*
 * Shows up to three pre-sale product slots for a home floor and reports their impressions.
 * bindAdvanceSale hides every slot, then fills and reveals one slot per block in order, sends a
 * SHOW event for each, and finally sets a click listener on the whole card. The companion
 * functions carry the card tap and block tap logic.
 */
package com.zalleren.android.business.home.main.floor

import com.zalleren.android.ui.widget.ViewActionListener
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zalleren.android.R
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.business.home.widget.HomePreSaleLayout
import com.zalleren.android.common.router.LitbRouter
import com.zalleren.android.common.track.TrackHooker
import com.zalleren.android.entity.home.HomeFloorEntity
import com.zalleren.android.entity.home.LayoutModule
import androidx.compose.ui.viewinterop.AdvanceSaleClickDispatcher

class HomeAdvanceSaleCard @JvmOverloads constructor(context: Context, val attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.home_advance_sale, this, true)
    }

    /**
     * A null url navigates with an empty string; only header taps also record the view's root
     * tracking parameters through TrackHooker.
     */
    private fun itemClick(view: View, viewType: Int, url: String?, isHeader: Boolean) {
        LitbRouter.navigation(url ?: "")
        if (isHeader) {
            TrackHooker.INSTANCE.traceRootParam(view)
        }
    }

    fun bindAdvanceSale(
        item: HomeFloorEntity,
        categoryName: String,
        tabPosition: Int,
        trackCall: ((Boolean) -> Unit)? = null
    ) {
        // False when layout is null, blocks is null or blocks is empty; the callback gets this
        // before any slot is touched, so it fires even for a floor with nothing to show.
        val showList = !item.layout?.blocks.isNullOrEmpty()
        trackCall?.invoke(showList)

        val homeSaleOne = findViewById<HomePreSaleLayout>(R.id.cdSaleOne)
        val homeSaleTwo = findViewById<HomePreSaleLayout>(R.id.cdSaleTwo)
        val homeSaleThree = findViewById<HomePreSaleLayout>(R.id.cdSaleThree)

        // All three slots are hidden on every bind, so a view bound again with fewer blocks drops
        // its stale slots; INVISIBLE rather than GONE keeps each slot's space, so the slots that
        // are shown do not shift.
        homeSaleOne.visibility = View.INVISIBLE
        homeSaleTwo.visibility = View.INVISIBLE
        homeSaleThree.visibility = View.INVISIBLE

        // This order fixes placement: block 0 goes to cdSaleOne, block 1 to cdSaleTwo and block 2
        // to cdSaleThree.
        val listLayout = arrayListOf<HomePreSaleLayout>()
        listLayout.add(homeSaleOne)
        listLayout.add(homeSaleTwo)
        listLayout.add(homeSaleThree)

        val layout = item.layout
        val listBlocks = layout?.blocks
        // Each block becomes (image url, (price text, link)), with nulls turned into empty
        // strings; every block is mapped, but index < 3 drops the rest, so five blocks fill three
        // slots and send three SHOW events, while two blocks leave cdSaleThree invisible.
        listBlocks?.map { block -> Pair(block.imgUrl ?: "", Pair(block.salePriceDesc ?: "", block.url ?: "")) }
            ?.forEachIndexed { index, pair ->
                if (index < 3) {
                    // Each slot gets a one-element list that holds only its own block.
                    val dates = arrayListOf<Pair<String, Pair<String, String>>>()
                    dates.add(pair)
                    listLayout[index].visibility = View.VISIBLE
                    listLayout[index].loadData(dates, AdvanceSaleClickDispatcher(item, categoryName, tabPosition, index, listBlocks[index]) as (View, String) -> Unit)

                    // A block without a product id is reported with an empty id.
                    val preId = listBlocks[index].productId ?: ""

                    // 展示事件
                    ReportUtils.sendReportEvent(ReportUtils.createPreSaleEvent(categoryName, tabPosition, item.templateSort, item.templateId, preId), ECtrLogAction.SHOW)
                }
        }

        // Installed on every bind, replacing any listener set on the card earlier.
        setOnClickListener(ViewActionListener(this, item, 21))
    }

    companion object {
        /** The card tapped: the floor's header link opens (an empty one when missing). */
        @JvmStatic
        fun handleHeaderClick(card: HomeAdvanceSaleCard, item: HomeFloorEntity, view: View) =
            card.itemClick(view, item.itemType, item.header?.link ?: "", true)

        /** A pre-sale block tapped: reports the click with the block's product id. */
        @JvmStatic
        fun reportProductClick(categoryName: String, tabPosition: Int, item: HomeFloorEntity, block: LayoutModule?, index: Int, view: View, url: String): Any {
            // Reports the click before navigating, with an empty product id when the block is
            // null.
            ReportUtils.sendReportEvent(
                ReportUtils.createPreSaleEvent(
                    categoryName,
                    tabPosition,
                    item.templateSort,
                    item.templateId,
                    block?.productId ?: ""
                ), ECtrLogAction.CLICK
            )
            LitbRouter.navigation(url)
            return Unit
        }
    }
}
