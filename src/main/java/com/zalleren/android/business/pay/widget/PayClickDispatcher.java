/*
 * Lets one View.OnClickListener class serve clicks for many screens: payment method layouts,
 * product cards and adapters, review pages, web views, account and settings screens. An instance
 * stores a target and a selector. onClick casts the target to the type that selector needs and
 * passes it, with the clicked view, to that type's handler. Both fields are final, so a listener's
 * behaviour is fixed at construction.
 */
package com.zalleren.android.business.pay.widget;

import android.view.View;

import com.zalleren.android.business.product.detail.modules.photos.ProductPhotosCard;
import com.zalleren.android.business.product.widget.ProductTiledSkuLayout;
import com.zalleren.android.business.productitem.ProductItemView;
import com.zalleren.android.business.productitem.ProductListGridItemWithColor;
import com.zalleren.android.business.review.WriteReviewActivityV2;
import com.zalleren.android.business.review.itemview.ProductReviewsInfoModel;
import com.zalleren.android.business.review.itemview.ReviewsView;
import com.zalleren.android.business.review.v2.PicturePreviewFragment;
import com.zalleren.android.business.review.v2.ReviewPicturePreviewActivity;
import com.zalleren.android.business.webview.LitbWebViewActivity;
import com.zalleren.android.uat.MsiteVeldeTroChooseActivity;
import com.zalleren.android.ui.activity.AccountSecurityActivity;
import com.zalleren.android.ui.activity.NotificationActivity;
import com.zalleren.android.ui.activity.RewardsWebViewActivity;
import com.zalleren.android.ui.activity.SplashActivity;
import com.zalleren.android.ui.fragment.CategoriesVerticalFragment;
import com.zalleren.android.ui.fragment.SettingsFragment;
import com.zalleren.android.ui.view.TitleView;
import com.zalleren.android.ui.widget.BoughtMemberDialog;
import com.zalleren.android.ui.widget.PhotoGridLayout;
import com.zalleren.android.ui.widget.SenseHorizonMoveLinearLayout;

public final class PayClickDispatcher implements View.OnClickListener {
  /**
   * 0 to 28 pick a named case. Every other value, including a negative one, falls to the photo
   * grid adapter handler rather than throwing.
   */
  public final int selector;

  /**
   * Must be an instance of the type cast for the chosen selector. A mismatch throws
   * ClassCastException only when a click arrives, not when the listener is built.
   */
  public final Object target;

  public PayClickDispatcher(Object target, int selector) {
    this.selector = selector;
    this.target = target;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    // Each case returns right after its call, so exactly one handler runs per click.
    switch (this.selector) {
      case 0:
        AfterPayMethodLayout.onHelpLinkClick((AfterPayMethodLayout) this.target, view);
        return;
      case 1:
        GeneralMethodLayout.onBankFieldClick((GeneralMethodLayout) this.target, view);
        return;
      case 2:
        PayCreditCardLayout.onSaveCardTipsClicked((PayCreditCardLayout) this.target, view);
        return;
      case 3:
        PayCreditCardTokenLayout.onBillingAddressClick((PayCreditCardTokenLayout) this.target, view);
        return;
      case 4:
        PayInstalmentCardLayout.onViewClicked((PayInstalmentCardLayout) this.target, view);
        return;
      case 5:
        PayValidatePhoneMethodLayout.onViewClicked((PayValidatePhoneMethodLayout) this.target, view);
        return;
      case 6:
        PaymentFormLayout.onArrowClick((PaymentFormLayout) this.target, view);
        return;
      case 7:
        PaymentLayout.onViewClicked((PaymentLayout) this.target, view);
        return;
      case 8:
        PaymentMethodLayout.onViewClicked((PaymentMethodLayout) this.target, view);
        return;
      case 9:
        StripeBankMethodLayout.onTermsLinkClick((StripeBankMethodLayout) this.target, view);
        return;
      case 10:
        ProductPhotosCard.onMoreClicked((ProductPhotosCard) this.target, view);
        return;
      case 11:
        // Cases 11 and 12 cast to nested adapter classes, so the target must be the inner adapter
        // object, not the enclosing ProductTiledSkuLayout.
        ProductTiledSkuLayout.SkuImageAdapter.onItemClicked(
          (ProductTiledSkuLayout.SkuImageAdapter) this.target, view);
        return;
      case 12:
        ProductTiledSkuLayout.SkuInfoAdapter.onItemClicked(
          (ProductTiledSkuLayout.SkuInfoAdapter) this.target, view);
        return;
      case 13:
        ProductItemView.onViewClicked((ProductItemView) this.target, view);
        return;
      case 14:
        // The target is cast to SenseHorizonMoveLinearLayout while the handler lives on
        // ProductListGridItemWithColor, so the layout is what must be passed.
        ProductListGridItemWithColor.onMoveLayoutClicked((SenseHorizonMoveLinearLayout) this.target, view);
        return;
      case 15:
        WriteReviewActivityV2.handleBackClick((WriteReviewActivityV2) this.target, view);
        return;
      case 16:
        // Here the target is a review item data object, not a view or screen. The handler belongs
        // to ReviewsView but receives that item.
        ReviewsView.openGoldPage((ProductReviewsInfoModel.ReviewItemInfo) this.target, view);
        return;
      case 17:
        PicturePreviewFragment.onViewClicked((PicturePreviewFragment) this.target, view);
        return;
      case 18:
        ReviewPicturePreviewActivity.handleDeleteClick((ReviewPicturePreviewActivity) this.target, view);
        return;
      case 19:
        LitbWebViewActivity.onBackClick((LitbWebViewActivity) this.target, view);
        return;
      case 20:
        MsiteVeldeTroChooseActivity.onViewClicked((MsiteVeldeTroChooseActivity) this.target, view);
        return;
      case 21:
        ((AccountSecurityActivity) this.target).onClick(view);
        return;
      case 22:
        NotificationActivity.onViewClicked((NotificationActivity) this.target, view);
        return;
      case 23:
        RewardsWebViewActivity.onViewClicked((RewardsWebViewActivity) this.target, view);
        return;
      case 24:
        SplashActivity.onViewClicked((SplashActivity) this.target, view);
        return;
      case 25:
        CategoriesVerticalFragment.dispatchInitViewClick((CategoriesVerticalFragment) this.target,
          view);
        return;
      case 26:
        SettingsFragment.onOpenAppClick((SettingsFragment) this.target, view);
        return;
      case 27:
        TitleView.handleBackClick((TitleView) this.target, view);
        return;
      case 28:
        BoughtMemberDialog.onViewClicked((BoughtMemberDialog) this.target, view);
        return;
      default:
        // Also serves as the fallback for any unlisted selector. A wrong selector paired with a
        // non-adapter target therefore fails here with ClassCastException.
        PhotoGridLayout.PhotoGridAdapter.onItemClicked((PhotoGridLayout.PhotoGridAdapter) this.target, view);
        return;
    }
  }
}
