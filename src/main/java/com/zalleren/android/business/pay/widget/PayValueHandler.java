package com.zalleren.android.business.pay.widget;

import android.content.Context;
import android.widget.TextView;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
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
import com.stripe.android.StripePaymentController;
import com.stripe.android.core.model.parsers.StripeErrorJsonParser;
import com.stripe.android.core.networking.AnalyticsRequestV2Storage;
import com.stripe.android.core.networking.SendAnalyticsRequestV2Worker;
import com.stripe.android.financialconnections.features.networkinglinkloginwarmup.NetworkingLinkLoginWarmupScreenKt;
import com.stripe.android.financialconnections.features.networkinglinkloginwarmup.NetworkingLinkLoginWarmupState;
import com.stripe.android.financialconnections.model.FinancialConnectionsSession;
import com.stripe.android.financialconnections.ui.theme.LayoutKt;
import com.stripe.android.model.StripeIntent;
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedContentHelper;
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountViewModel;
import com.stripe.android.payments.core.authentication.threeds2.Stripe3DS2NextActionHandler;
import com.stripe.android.payments.core.injection.NextActionHandlerModule;
import com.stripe.android.paymentsheet.model.PaymentSelection;
import com.stripe.android.paymentsheet.navigation.PaymentSheetScreen;
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcCompletionState;
import com.stripe.android.paymentsheet.ui.SelectSavedPaymentMethodsInteractor;
import com.stripe.android.paymentsheet.verticalmode.ManageScreenInteractor;
import com.stripe.android.view.AuthActivityStarterHost;

import dagger.Lazy;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/**
 * The selector fixes both the target type and the argument type. Both are cast on every invoke, so
 * a mismatch throws ClassCastException at call time, not at construction.
 */
public final class PayValueHandler implements Function1 {
  public final int selector;

  public final Object target;

  public PayValueHandler(Object obj, int selector) {
    this.selector = selector;
    this.target = obj;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    // Where the argument is unboxed with intValue or booleanValue, a null argument throws
    // NullPointerException. Cases 6, 7 and 14 pass the boxed value through, so null reaches those
    // handlers.
    switch (this.selector) {
      case 0:
        return PayInstalmentCardLayout.PayInstalmentAdapter.onIndexChanged((
          PayInstalmentCardLayout.PayInstalmentAdapter) this.target, ((Integer) obj).intValue());
      case 1:
        return PayValidatePhoneMethodLayout.onStateChanged((PayValidatePhoneMethodLayout) this.target, ((Boolean) obj).booleanValue());
      case 2:
        // For selector 2 the target is the RecyclerView itself, not a
        // CombineSaleSkuBottomDialogFragment.
        return CombineSaleSkuBottomDialogFragment.onPositionChanged((RecyclerView) this.target,
          ((Integer) obj).intValue());
      case 3:
        return RecommendFragment.onResourceLoaded((RecommendFragment) this.target,
          (Resource) obj);
      case 4:
        return ProductAdapter.onStateChanged((ProductAdapter) this.target, ((Boolean) obj).booleanValue());
      case 5:
        return ProductDetailAdapter.invokeTabModelToggle((ProductDetailAdapter) this.target, ((Boolean) obj).booleanValue());
      case 6:
        return ProductPhotosCard.onCollapseStateChanged((ProductPhotosCard) this.target, (Boolean) obj);
      case 7:
        return ProductBannerIndicatorV2.setColorDescHeight((ProductBannerIndicatorV2) this.target,
          (Integer) obj);
      case 8:
        return SkuInputEditText.handleInputText((SkuInputEditText) this.target, (String) obj);
      case 9:
        // For selector 9 the target is a SenseHorizonMoveLinearLayout, and the argument must be a
        // non-null Boolean.
        return ProductListGridItemWithColor.onMoveLayoutToggled((SenseHorizonMoveLinearLayout) this.target,
          ((Boolean) obj).booleanValue());
      case 10:
        return ReviewTogetherAdapter.handleLikeClick((ReviewTogetherAdapter) this.target,
          (ProductReviewsInfoModel.ReviewItemInfo) obj);
      case 11:
        return ReviewTogetherViewModel.handleReviewsParams((ReviewTogetherViewModel) this.target,
          (ItemReviewsParams) obj);
      case 12:
        return PictureReviewActivity.onResourceLoaded((PictureReviewActivity) this.target,
          (Resource) obj);
      case 13:
        return NickNameChangeActivity.onModifySuccess((NickNameChangeActivity) this.target,
          (String) obj);
      case 14:
        return NotificationActivity.onValueChanged((NotificationActivity) this.target,
          (Integer) obj);
      case 15:
        return RecommendTabFragment.onAddCartResult((RecommendTabFragment) this.target,
          (ProductAddCartEntity) obj);
      case 16:
        return SettingsFragment.onLogOutFailure((SettingsFragment) this.target,
          (String) obj);
      // Selector 17 expects a TextView target and a non-null Integer argument.
      case 17:
        return CommunityDetailVideoPlayer.onTextViewValueChanged((TextView) this.target, ((Integer) obj).intValue());
      case 18:
        return StripePaymentController.a((StripePaymentController) this.target,
          (AuthActivityStarterHost) obj);
      // For selector 19 the target is a JSONObject and the argument a String.
      case 19:
        return StripeErrorJsonParser.a((JSONObject) this.target, (String) obj);
      case 20:
        return ((SendAnalyticsRequestV2Worker.Companion) null).a((AnalyticsRequestV2Storage) this.target,
          (Context) obj);
      case 21:
        return NetworkingLinkLoginWarmupScreenKt.k((NetworkingLinkLoginWarmupState) this.target,
          (LazyListScope) obj);
      // For selector 22 the target is a Compose State and the argument a GraphicsLayerScope.
      case 22:
        return LayoutKt.a((State) this.target,
          (GraphicsLayerScope) obj);
      case 23:
        return DefaultEmbeddedContentHelper.g((DefaultEmbeddedContentHelper) this.target,
          (PaymentSelection) obj);
      // For selector 24 the target is a FinancialConnectionsSession and the argument a
      // StripeIntent.
      case 24:
        return CollectBankAccountViewModel.a((FinancialConnectionsSession) this.target,
          (StripeIntent) obj);
      case 25:
        return Stripe3DS2NextActionHandler.a((Stripe3DS2NextActionHandler) this.target,
          (AuthActivityStarterHost) obj);
      case 26:
        return ((NextActionHandlerModule.Companion) null).b((Lazy) this.target,
          (AuthActivityStarterHost) obj);
      case 27:
        return PaymentSheetScreen.CvcRecollection.a((PaymentSheetScreen.CvcRecollection) this.target,
          (CvcCompletionState) obj);
      case 28:
        return PaymentSheetScreen.ManageSavedPaymentMethods.a((PaymentSheetScreen.ManageSavedPaymentMethods) this.target,
          (ManageScreenInteractor.State) obj);
      // Selector 29 and every value outside 0 to 28 reach this case. The target must then be a
      // SelectSavedPaymentMethods screen and the argument its interactor state.
      default:
        return PaymentSheetScreen.SelectSavedPaymentMethods.a((PaymentSheetScreen.SelectSavedPaymentMethods) this.target,
          (SelectSavedPaymentMethodsInteractor.State) obj);
    }
  }
}
