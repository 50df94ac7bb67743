/*
 * Lets one Kotlin no-argument function class stand for many different value producers across pay,
 * product, web view, account and settings code. Each instance pairs a target object with a
 * selector. invoke casts the target to the class that selector expects and returns whatever that
 * class's static method returns. Both fields are final, so an instance always calls the same
 * method on the same object.
 */
package com.zalleren.android.business.pay.widget;

import com.zalleren.android.business.product.adapter.MightAlsoLikeAdapter;
import com.zalleren.android.business.product.adapter.ProductSizeChartAdapter;
import com.zalleren.android.business.product.detail.modules.banner.ProductBannerCard;
import com.zalleren.android.business.product.services.ProductDetailViewModel;
import com.zalleren.android.business.product.widget.ProductInnerSkuColorAdapter;
import com.zalleren.android.business.product.widget.PromotionLayout;
import com.zalleren.android.business.product.widget.SkuServiceLayout;
import com.zalleren.android.business.productitem.ProductListGridItemWithColor;
import com.zalleren.android.business.toplist.TopListActivity;
import com.zalleren.android.business.webview.LitbWebViewActivity;
import com.zalleren.android.uat.MsiteVeldeTroChooseActivity;
import com.zalleren.android.uat.UatTestActivity;
import com.zalleren.android.ui.activity.NickNameChangeActivity;
import com.zalleren.android.ui.activity.PasswordChangeActivity;
import com.zalleren.android.ui.activity.RewardsWebViewActivity;
import com.zalleren.android.ui.adapter.NotificationAdapter;
import com.zalleren.android.ui.fragment.SettingsFragment;
import com.zalleren.android.ui.widget.PhotoGridLayout;
import com.zalleren.android.ui.widget.SenseHorizonMoveLinearLayout;
import com.zalleren.android.util.CheckInTask;
import com.zalleren.grpc.GrpcRequest;

import kotlin.jvm.functions.Function0;

public final class ModelValueSupplier implements Function0 {
  /**
   * Cases exist for 0 through 23. The constructor does not check the value, so a bad selector only
   * shows up when invoke runs.
   */
  public final int selector;

  /**
   * Typed as Object because each selector needs a different class. A target that is not an
   * instance of the class cast for its selector throws ClassCastException at invoke time, not at
   * construction.
   */
  public final Object target;

  public ModelValueSupplier(Object target, int selector) {
    this.selector = selector;
    this.target = target;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    // The handler's result is returned as is. Callers see only Object, so they must know which
    // selector they built to cast the value back.
    switch (this.selector) {
      case 0:
        return KlarnaMethodLayout.supplyValue((KlarnaMethodLayout) this.target);
      case 1:
        return PayCurrencyLayout.supplyValue((PayCurrencyLayout) this.target);
      case 2:
        return PayInstalmentCardLayout.supplyValue((PayInstalmentCardLayout) this.target);
      case 3:
        return PayValidatePhoneMethodLayout.supplyValue((PayValidatePhoneMethodLayout) this.target);
      case 4:
        return MightAlsoLikeAdapter.supplyValue((MightAlsoLikeAdapter) this.target);
      case 5:
        return ProductSizeChartAdapter.layoutWidthFor((ProductSizeChartAdapter) this.target);
      case 6:
        return ProductBannerCard.queryWifiConnected((ProductBannerCard) this.target);
      case 7:
        return ProductDetailViewModel.supplyValue((ProductDetailViewModel) this.target);
      case 8:
        return ProductInnerSkuColorAdapter.itemWidthOf((ProductInnerSkuColorAdapter) this.target);
      case 9:
        return PromotionLayout.supplyValue((PromotionLayout) this.target);
      case 10:
        return SkuServiceLayout.supplyValue((SkuServiceLayout) this.target);
      case 11:
        // The cast type, SenseHorizonMoveLinearLayout, differs from the class that owns the
        // method. The target must therefore be that layout, not a grid item.
        return ProductListGridItemWithColor.supplyValue((SenseHorizonMoveLinearLayout) this.target);
      case 12:
        return TopListActivity.supplyValue((TopListActivity) this.target);
      case 13:
        return LitbWebViewActivity.finishOnCheckInDialog((LitbWebViewActivity) this.target);
      case 14:
        return MsiteVeldeTroChooseActivity.supplyValue((MsiteVeldeTroChooseActivity) this.target);
      case 15:
        return UatTestActivity.getCustomSharedPreferences((UatTestActivity) this.target);
      case 16:
        return NickNameChangeActivity.onModifyFailure((NickNameChangeActivity) this.target);
      case 17:
        return PasswordChangeActivity.onPasswordUpdated((PasswordChangeActivity) this.target);
      case 18:
        return RewardsWebViewActivity.supplyValue((RewardsWebViewActivity) this.target);
      case 19:
        return NotificationAdapter.createImageLoader((NotificationAdapter) this.target);
      case 20:
        return SettingsFragment.onLogOutSuccess((SettingsFragment) this.target);
      case 21:
        return PhotoGridLayout.supplyValue((PhotoGridLayout) this.target);
      case 22:
        return CheckInTask.hideGetPointView((CheckInTask) this.target);
      case 23:
        return GrpcRequest.cancelRequest((GrpcRequest) this.target);
      // Reached for a negative selector or one above 23. The exception message includes the
      // selector so the bad value can be traced.
      default:
        // Selectors 24 to 29 called Stripe's attestation, card account range and passive
        // challenge internals, which no served package exposes; their lines are dropped.
        throw new IllegalStateException("ModelValueSupplier: no case " + this.selector);
    }
  }
}
