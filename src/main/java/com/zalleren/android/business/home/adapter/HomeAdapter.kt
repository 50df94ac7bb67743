package com.zalleren.android.business.home.adapter

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalleren.android.R
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.business.communityv2.CommunityExploreData
import com.zalleren.android.common.router.NativeJumper
import com.zalleren.android.entity.home.HomeFloorEntity
import com.zalleren.android.entity.home.HomeLayoutType

/**
 * The floors and products of one home tab as the first home tab screen (HomeTabFragment) shows
 * them: the tab adapter, plus the community entrance floor (buyers' recent orders, a tap opens the
 * order's first product; drawn only while the entrance is switched on) and the most-popular
 * header's exposure reported again after a refresh.
 */
class HomeAdapter(tabInnerName: String, tabPosition: Int) :
    HomeTabFragmentV2Adapter("HomeTabFragment", tabInnerName, tabPosition) {

    private var showEntrance = false
    private var reportIntrendsFeature = false

    init {
        addItemType(HomeLayoutType.COMMUNITY_SECOND_TAB.layoutType, R.layout.home_community_entrance)
    }

    @JvmName("setRefreshListCallbackBlock")
    fun setRefreshListCallback(callback: () -> Unit) {
        refreshListCallback = callback
    }

    @JvmName("setScrollTopBlock")
    fun setScrollTop(callback: () -> Unit) {
        scrollTop = callback
    }

    fun setShowEntrance(show: Boolean) {
        showEntrance = show
    }

    /** [report] true: the next bind of the most-popular header reports its exposure again. */
    fun setReportIntrendsFeature(report: Boolean) {
        reportIntrendsFeature = report
    }

    /** The tab's floors, replacing everything shown. */
    fun setNewInstance(floors: ArrayList<HomeFloorEntity>) {
        setNewInstance(ArrayList<MultiItemEntity>(floors))
    }

    /** After a sign-in: the new-user coupon floors are drawn again. */
    fun notifyNewCoupon() {
        data.forEachIndexed { index, entity ->
            if (entity.itemType == HomeLayoutType.NewCoupon.layoutType) notifyItemChanged(index)
        }
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        if (item.itemType != HomeLayoutType.COMMUNITY_SECOND_TAB.layoutType) return super.convert(holder, item)
        val orders = ((item as HomeFloorEntity).otherData as? CommunityExploreData)?.communityRecommendOrderList.orEmpty()
        holder.itemView.isVisible = showEntrance && orders.isNotEmpty()
        val list = holder.getView<RecyclerView>(R.id.rvCommunityEntrance)
        if (list.layoutManager == null) list.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val ordersAdapter = list.adapter as? HomeCommunityFloorAdapter ?: HomeCommunityFloorAdapter().also { list.adapter = it }
        ordersAdapter.onItemClick = { _, order ->
            NativeJumper.jumpProductDetail(context, order.list.firstOrNull()?.productRetrenchedInfoDto?.itemId?.toString())
        }
        ordersAdapter.setList(orders)
    }

    override fun bindMostPopular(holder: BaseViewHolder, item: HomeFloorEntity, animator: ((Boolean) -> Unit)?) {
        super.bindMostPopular(holder, item, animator)
        if (reportIntrendsFeature) {
            reportIntrendsFeature = false
            ReportUtils.sendReportEvent(ReportUtils.createMostPopular("", cid = null, entity = "header"), ECtrLogAction.SHOW)
        }
    }
}
