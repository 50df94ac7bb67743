/*
 * One click listener class serves ten unrelated handlers in product, photo grid, home, lottery and
 * order screens. The type chosen at construction picks the handler and decides what the three
 * untyped fields must hold. Each case casts first, second and third to that handler's parameter
 * types and passes the clicked view last. A listener built with values in the wrong slots
 * therefore fails with ClassCastException only when clicked, not when created. Nothing is returned
 * and no state changes here.
 */
package com.zalleren.android.business.productitem;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalleren.android.analytics.bean.CTRLogBean;
import com.zalleren.android.business.communityv2.CommunityExploreData;
import com.zalleren.android.business.home.adapter.HomeCommunityFloorAdapter;
import com.zalleren.android.business.home.adapter.HomeTabFragmentV2Adapter;
import com.zalleren.android.business.lottery.LotteryEnum;
import com.zalleren.android.business.lottery.LotteryHelper;
import com.zalleren.android.business.order.bean.ActionContent;
import com.zalleren.android.business.order.bean.DeliveryInfo;
import com.zalleren.android.business.order.bean.OrderItemInfo;
import com.zalleren.android.business.order.bean.PackageItem;
import com.zalleren.android.business.order.v2.viewholder.DetailDeliveryInfoViewHolder;
import com.zalleren.android.business.order.v2.viewholder.ListItemViewHolder;
import com.zalleren.android.business.order.v2.viewholder.TrackInfoViewHolder;
import com.zalleren.android.business.review.v2.layout.PhotoVideoGridLayout;
import com.zalleren.android.entity.home.HomeFloorEntity;
import com.zalleren.android.model.Advertisement;
import com.zalleren.android.ui.widget.PhotoGridItem;
import com.zalleren.android.ui.widget.PhotoGridLayout;
import com.velsatia.protoapi.order.GetLogisticsInfoFakeResp;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class MultiTypeClickListener implements View.OnClickListener {
    public final int type;
    /**
     * These are untyped slots whose meaning depends on type; for type 6, first is the ImageView,
     * second the advertisement item and third the LotteryEnum.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The constructor takes first, then type, then second and third, which is not the order in
     * which the fields are declared.
     */
    public MultiTypeClickListener(Object first, int type, Object second, Object third) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Values with no case label fall to the default branch, which treats first as a
        // ClipboardManager, second as a GetLogisticsInfoFakeResp and third as a
        // TrackInfoViewHolder.
        switch (this.type) {
            case 0:
                RecentlyViewedProductItemView.onItemSelectClick((Function2) this.first, (ProductItemEntity) this.second, (RecentlyViewedProductItemView) this.third, view);
                return;
            case 1:
                PhotoGridLayout.PhotoGridAdapter.onPhotoClick((PhotoGridLayout) this.first, (PhotoGridLayout.PhotoGridAdapter) this.second, (PhotoGridItem) this.third, view);
                return;
            // Type 2 called the Kotlin-compiled body of the coupon row's own click lambda
            // (CouponListFragment's inner CouponViewHolder holds no static members in source; the
            // row's lambda does that work): dropped.
            case 3:
                HomeCommunityFloorAdapter.handleItemClick((HomeCommunityFloorAdapter) this.first, (BaseViewHolder) this.second, (CommunityExploreData.OrderProductDto) this.third, view);
                return;
            case 4:
                // Here the slots are passed out of order: second and third become the adapter and
                // the floor entity, and first, a List, is passed third.
                HomeTabFragmentV2Adapter.onNewUserBannerClick((HomeTabFragmentV2Adapter) this.second, (HomeFloorEntity) this.third, (List) this.first, view);
                return;
            case 5:
                // The fully qualified PhotoGridItem from the review layout package is a different
                // class from the imported ui.widget PhotoGridItem used in case 1.
                PhotoVideoGridLayout.PhotoGridAdapter.onPhotoClick((PhotoVideoGridLayout) this.first, (PhotoVideoGridLayout.PhotoGridAdapter) this.second, (com.zalleren.android.business.review.v2.layout.PhotoGridItem) this.third, view);
                return;
            case 6:
                LotteryHelper.onLotteryImageClick((ImageView) this.first, (Advertisement.AdvertisementItem) this.second, (LotteryEnum) this.third, view);
                return;
            case 7:
                DetailDeliveryInfoViewHolder.onModifyTicketClicked((DetailDeliveryInfoViewHolder) this.first, (Context) this.second, (DeliveryInfo) this.third, view);
                return;
            case 8:
                ListItemViewHolder.onPackageItemClick((ListItemViewHolder) this.first, (PackageItem) this.second, (CTRLogBean) this.third, view);
                return;
            case 9:
                // Here first carries the ActionContent and second the view holder, which reverses
                // the roles the two slots have in case 8.
                ListItemViewHolder.onActionClick((ActionContent) this.first, (ListItemViewHolder) this.second, (OrderItemInfo) this.third, view);
                return;
            default:
                TrackInfoViewHolder.onCopyTrackNoClick((ClipboardManager) this.first, (GetLogisticsInfoFakeResp) this.second, (TrackInfoViewHolder) this.third, view);
                return;
        }
    }
}
