/*
 * Funnels clicks from many screens through one OnClickListener: each instance holds a kind, a
 * target and a payload, and onClick casts both to the types the selected static handler needs,
 * then passes them with the clicked view. All three fields are final and set only in the
 * constructors, so an instance routes to one handler for its whole life. The roles of target and
 * payload are not uniform across kinds, so a new caller must supply the exact pair and order its
 * case expects.
 */
package com.zalleren.android.business.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalleren.android.business.communityv2.CommunityRecommendData;
import com.zalleren.android.business.order.bean.BottomInfo;
import com.zalleren.android.business.order.bean.LogisticsItem;
import com.zalleren.android.business.order.v2.AllOrderFragment;
import com.zalleren.android.business.order.v2.LogisticsActivity;
import com.zalleren.android.business.order.v2.OrderDetailActivityV2;
import com.zalleren.android.business.order.v2.adapter.ChildEventAdapter;
import com.zalleren.android.business.pay.widget.PayCreditCardLayout;
import com.zalleren.android.business.pay.widget.PaymentMethodLayout;
import com.zalleren.android.business.product.adapter.ProductAdapter;
import com.zalleren.android.business.product.adapter.ProductListSkuColorAdapter;
import com.zalleren.android.business.product.adapter.RelatedCategoryAdapter;
import com.zalleren.android.business.product.adapter.WhatIsHotProductAdapter;
import com.zalleren.android.business.product.beans.ProductViewInfo;
import com.zalleren.android.business.product.detail.ProductDetailActivity;
import com.zalleren.android.business.product.detail.ProductDetailAdapter;
import com.zalleren.android.business.product.services.FlashProductDetailModel;
import com.zalleren.android.business.product.services.ProductTitleInfoModel;
import com.zalleren.android.business.product.widget.ProductSkuLayout;
import com.zalleren.android.business.productitem.ProductItemEntity;
import com.zalleren.android.business.productitem.ProductListGridItemWithColor;
import com.zalleren.android.business.productitem.ProductListVerticalItemWithColor;
import com.zalleren.android.business.productitem.SkuColorInfo;
import com.zalleren.android.business.searchv2.SearchWordsActivity;
import com.zalleren.android.business.signin.LoginRegisterOptimizeActivity;
import com.zalleren.android.business.similar.FindSimilarAdapter;
import com.zalleren.android.business.similar.SimilarBaseProductEntity;
import com.zalleren.android.entity.Polices;
import com.zalleren.android.entity.product.ProductRelatedCategoryInfo;
import com.zalleren.android.model.ProductInfo;
import com.zalleren.android.model.UserReview;
import com.zalleren.android.ui.fragment.SettingsFragment;
import com.zalleren.android.ui.widget.CommunityDetailVideoPlayer;
import com.zalleren.android.ui.widget.DeliveryReviewLayout;
import com.velsatia.protoapi.cashdesk.CardTypeDTO;
import com.velsatia.protoapi.order.ReviewTag;

import kotlin.Pair;

// Dispatches a click to the handler selected by kind, passing target and payload.
public final class MineSwitchClickListener implements View.OnClickListener {
    /**
     * Selects the case in onClick; values 0 to 28 pick a specific handler and any other value
     * falls to the DeliveryReviewLayout handler.
     */
    public final int kind;
    /**
     * Typed as Object because each kind expects a different type; a mismatch surfaces only as a
     * ClassCastException on click.
     */
    public final Object payload;
    public final Object target;

    /**
     * Fixes kind at 17, so the activity and string reach onChangeBtnStatusTapped without the
     * caller giving a kind.
     */
    public MineSwitchClickListener(ProductDetailActivity productDetailActivity, String payload) {
        this.kind = 17;
        this.payload = payload;
        this.target = productDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        // Every case returns right after its call, so exactly one handler runs per click.
        switch (this.kind) {
            case 0:
                // Kinds 0 and 3 both pass a String payload to onRemoveConfirmed, differing only in
                // whether the target is FavouriteBActivity or MyFavouriteFragment.
                FavouriteBActivity.onRemoveConfirmed((FavouriteBActivity) this.target, (String) this.payload, view);
                return;
            case 1:
                GridProductViewHolder.onProductClick((GridProductViewHolder) this.target, (ProductItemEntity) this.payload, view);
                return;
            case 2:
                InvalidProductViewHolder.onProductClick((InvalidProductViewHolder) this.target, (ProductInfo) this.payload, view);
                return;
            case 3:
                MyFavouriteFragment.onRemoveConfirmed((MyFavouriteFragment) this.target, (String) this.payload, view);
                return;
            case 4:
                AllOrderFragment.onOrderClick((AllOrderFragment) this.target, (String) this.payload, view);
                return;
            case 5:
                LogisticsActivity.onItemClick((LogisticsActivity) this.target, (String) this.payload, view);
                return;
            case 6:
                // Kinds 6 and 7 share the same target type but differ in payload: a BottomInfo
                // here versus a String for kind 7.
                OrderDetailActivityV2.onBottomInfoClick((OrderDetailActivityV2) this.target, (BottomInfo) this.payload, view);
                return;
            case 7:
                OrderDetailActivityV2.onActionClick((OrderDetailActivityV2) this.target, (String) this.payload, view);
                return;
            case 8:
                // Here the target is a logistics event and the payload a TextView, the reverse of
                // the holder-then-data layout most cases use.
                ChildEventAdapter.openEventLink((LogisticsItem.LogisticsEvent) this.target, (TextView) this.payload, view);
                return;
            case 9:
                PayCreditCardLayout.onCardTypeClicked((PayCreditCardLayout) this.target, (CardTypeDTO) this.payload, view);
                return;
            case 10:
                PaymentMethodLayout.onMethodClick((PaymentMethodLayout) this.target, (Pair) this.payload, view);
                return;
            case 11:
                // The payload type is the nested PromotionLabel of the entity package's
                // ProductItemEntity, not the productitem ProductItemEntity imported for kind 1;
                // both share a simple name, so the full name is required.
                ProductAdapter.onPromotionLabelClick((ProductAdapter) this.target,
                        (com.zalleren.android.entity.product.ProductItemEntity.PromotionLabel) this.payload, view);
                return;
            case 12:
                ProductAdapter.onUserReviewClick((ProductAdapter) this.target, (UserReview) this.payload, view);
                return;
            case 13:
                ProductAdapter.onFlashProductClick((ProductAdapter) this.target, (FlashProductDetailModel) this.payload, view);
                return;
            case 14:
                ProductListSkuColorAdapter.onSkuColorClick((ProductListSkuColorAdapter) this.target, (SkuColorInfo) this.payload, view);
                return;
            case 15:
                RelatedCategoryAdapter.onCategoryClick((RelatedCategoryAdapter) this.target, (ProductRelatedCategoryInfo) this.payload, view);
                return;
            case 16:
                WhatIsHotProductAdapter.onFastAddToCartClick((WhatIsHotProductAdapter) this.target, (ProductViewInfo) this.payload, view);
                return;
            case 17:
                // Unlike the other cases, the payload string is passed before the activity,
                // matching this handler's parameter order.
                ProductDetailActivity.onChangeBtnStatusTapped((String) this.payload, (ProductDetailActivity) this.target, view);
                return;
            case 18:
                ProductDetailAdapter.reviewQaClick((ProductDetailAdapter) this.target, (UserReview) this.payload, view);
                return;
            case 19:
                // Kind 19 needs a plain View as the target, not an adapter, even though the
                // handler sits on ProductDetailAdapter.
                ProductDetailAdapter.onFlashMoreClick((View) this.target, (FlashProductDetailModel) this.payload, view);
                return;
            case 20:
                // Roles swap here: the target is the title-info model and the payload the adapter.
                ProductDetailAdapter.titleInfoModelClick((ProductTitleInfoModel) this.target, (ProductDetailAdapter) this.payload, view);
                return;
            case 21:
                ProductSkuLayout.onCustomDesignClick((ProductSkuLayout) this.target,
                        (com.zalleren.android.entity.product.ProductItemEntity.CustomDesignInfo) this.payload, view);
                return;
            case 22:
                // Kinds 22 and 23 take the RecyclerView as target and the item widget as payload;
                // the fully qualified names refer to the same imported classes.
                com.zalleren.android.business.productitem.ProductListGridItemWithColor.onItemClick((RecyclerView) this.target, (ProductListGridItemWithColor) this.payload, view);
                return;
            case 23:
                com.zalleren.android.business.productitem.ProductListVerticalItemWithColor.onItemClick((RecyclerView) this.target, (ProductListVerticalItemWithColor) this.payload, view);
                return;
            case 24:
                SearchWordsActivity.onSearchHistoryItemClick((SearchWordsActivity) this.target, (String) this.payload, view);
                return;
            case 25:
                LoginRegisterOptimizeActivity.onEmailSuffixClick((LoginRegisterOptimizeActivity) this.target, (String) this.payload, view);
                return;
            case 26:
                FindSimilarAdapter.onProductClick((FindSimilarAdapter) this.target, (SimilarBaseProductEntity) this.payload, view);
                return;
            case 27:
                SettingsFragment.handlePolicyClick((SettingsFragment) this.target, (Polices) this.payload, view);
                return;
            case 28:
                // The review record is the target and the video player the payload, again reversed
                // from the common pattern.
                CommunityDetailVideoPlayer.onReviewClick((CommunityRecommendData.ReviewDto) this.target, (CommunityDetailVideoPlayer) this.payload, view);
                return;
            default:
                // Reached by any kind outside 0 to 28, so an out-of-range kind from a caller lands
                // in the review tag handler rather than failing.
                DeliveryReviewLayout.onReviewTagClick((DeliveryReviewLayout) this.target, (ReviewTag) this.payload, view);
                return;
        }
    }

    /**
     * General constructor covering any kind; its parameter order is target, payload, kind, unlike
     * the kind-17 constructor's activity then payload.
     */
    public MineSwitchClickListener(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
}
