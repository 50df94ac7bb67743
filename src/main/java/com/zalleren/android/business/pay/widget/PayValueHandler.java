/*
 * Lets one Kotlin one-argument function class carry many value callbacks across payment, product,
 * review, account, notification and settings code. An instance holds a target and a selector.
 * invoke casts the target and the argument to the types that selector needs, calls the owning
 * class's static method and returns its result. Selectors 0 to 17 have cases, and any other value
 * throws.
 */
package com.zalleren.android.business.pay.widget;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnedor.litbcore.http.Resource;
import com.zalleren.android.business.product.CombineSaleSkuBottomDialogFragment;
import com.zalleren.android.business.product.RecommendFragment;
import com.zalleren.android.business.product.adapter.ProductAdapter;
import com.zalleren.android.business.product.detail.ProductDetailAdapter;
import com.zalleren.android.business.product.detail.modules.photos.ProductPhotosCard;
import com.zalleren.android.business.product.services.ItemReviewsParams;
import com.zalleren.android.business.product.widget.ProductBannerIndicatorV2;
import com.zalleren.android.business.product.widget.SkuInputEditText;
import com.zalleren.android.business.productitem.ProductListGridItemWithColor;
import com.zalleren.android.business.review.ReviewTogetherAdapter;
import com.zalleren.android.business.review.ReviewTogetherViewModel;
import com.zalleren.android.business.review.itemview.ProductReviewsInfoModel;
import com.zalleren.android.business.review.picture.PictureReviewActivity;
import com.zalleren.android.entity.product.ProductAddCartEntity;
import com.zalleren.android.ui.activity.NickNameChangeActivity;
import com.zalleren.android.ui.activity.NotificationActivity;
import com.zalleren.android.ui.fragment.RecommendTabFragment;
import com.zalleren.android.ui.fragment.SettingsFragment;
import com.zalleren.android.ui.widget.CommunityDetailVideoPlayer;
import com.zalleren.android.ui.widget.SenseHorizonMoveLinearLayout;


import kotlin.jvm.functions.Function1;


public final class PayValueHandler implements Function1 {
  /**
   * Not checked at construction, so an out-of-range value only fails on the first invoke.
   */
  public final int selector;

  public final Object target;

  public PayValueHandler(Object target, int selector) {
    this.selector = selector;
    this.target = target;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object value) {
    switch (this.selector) {
      case 0:
        return PayInstalmentCardLayout.PayInstalmentAdapter.onIndexChanged((
          PayInstalmentCardLayout.PayInstalmentAdapter) this.target, ((Integer) value).intValue());
      case 1:
        return PayValidatePhoneMethodLayout.onStateChanged((PayValidatePhoneMethodLayout) this.target, ((Boolean) value).booleanValue());
      case 2:
        // The target for this case is a RecyclerView, not the dialog fragment class that owns the
        // handler. The argument is unboxed to an int position.
        return CombineSaleSkuBottomDialogFragment.onPositionChanged((RecyclerView) this.target,
          ((Integer) value).intValue());
      case 3:
        return RecommendFragment.onResourceLoaded((RecommendFragment) this.target,
          (Resource) value);
      case 4:
        return ProductAdapter.onStateChanged((ProductAdapter) this.target, ((Boolean) value).booleanValue());
      case 5:
        return ProductDetailAdapter.invokeTabModelToggle((ProductDetailAdapter) this.target, ((Boolean) value).booleanValue());
      case 6:
        return ProductPhotosCard.onCollapseStateChanged((ProductPhotosCard) this.target, (Boolean) value);
      case 7:
        return ProductBannerIndicatorV2.applyColorDescHeight((ProductBannerIndicatorV2) this.target,
          (Integer) value);
      case 8:
        return SkuInputEditText.handleInputText((SkuInputEditText) this.target, (String) value);
      case 9:
        // As in the click dispatcher, the target is the move layout, not the grid item class whose
        // static method is called.
        return ProductListGridItemWithColor.onMoveLayoutToggled((SenseHorizonMoveLinearLayout) this.target,
          ((Boolean) value).booleanValue());
      case 10:
        return ReviewTogetherAdapter.handleLikeClick((ReviewTogetherAdapter) this.target,
          (ProductReviewsInfoModel.ReviewItemInfo) value);
      case 11:
        return ReviewTogetherViewModel.handleReviewsParams((ReviewTogetherViewModel) this.target,
          (ItemReviewsParams) value);
      case 12:
        return PictureReviewActivity.onResourceLoaded((PictureReviewActivity) this.target,
          (Resource) value);
      case 13:
        return NickNameChangeActivity.onModifySuccess((NickNameChangeActivity) this.target,
          (String) value);
      case 14:
        return NotificationActivity.onValueChanged((NotificationActivity) this.target,
          (Integer) value);
      case 15:
        return RecommendTabFragment.onAddCartResult((RecommendTabFragment) this.target,
          (ProductAddCartEntity) value);
      case 16:
        return SettingsFragment.onLogOutFailure((SettingsFragment) this.target,
          (String) value);
      case 17:
        // The target only needs to be a TextView for the cast to succeed, even though the handler
        // lives on CommunityDetailVideoPlayer.
        return CommunityDetailVideoPlayer.onTextViewValueChanged((TextView) this.target, ((Integer) value).intValue());
      // Any selector outside 0 to 17 ends here, and the exception message names it.
      default:
        // Selectors 18 to 29 called Stripe's payment controller, error parser, analytics worker,
        // financial-connections, embedded-content, bank-account, 3DS2 and payment-sheet
        // internals, which no served package exposes; their lines are dropped.
        throw new IllegalStateException("PayValueHandler: no case " + this.selector);
    }
  }
}
