package androidx.compose.runtime

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnedor.litbcore.widget.ezdialog.EzDialog
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalleren.android.business.account.view.MyLitbNewFragmentFeatureBV2
import com.zalleren.android.business.activity.AdPopupUtil
import com.zalleren.android.business.address.v2.EditCardBillAddressActivity
import com.zalleren.android.business.address.v2.layouts.AddAddressLayout
import com.zalleren.android.business.address.v2.layouts.`AddAddressLayout$mTextWatcher$1`
import com.zalleren.android.business.cart.AbsAddToCartFragment
import com.zalleren.android.business.cart.CartAdapterV2
import com.zalleren.android.business.cart.CartFragmentV2
import com.zalleren.android.business.cart.vm.CartDataSource
import com.zalleren.android.business.cart.widget.CartFlashGroupLayout
import com.zalleren.android.business.checkout.CheckoutActivity
import com.zalleren.android.business.checkout.CheckoutParams
import com.zalleren.android.business.communityv2.CommunityRecommendAdapter
import com.zalleren.android.business.communityv2.CommunityRecommendData
import com.zalleren.android.business.flash.alias.category.FlashSaleFragment
import com.zalleren.android.business.order.bean.OrderItemInfo
import com.zalleren.android.business.pay.widget.paymethod.AbsPayMethodLayout
import com.zalleren.android.business.product.quick.AbsQuickAddCartDialogFragment
import com.zalleren.android.business.product.services.ProductAddCartParams
import com.zalleren.android.business.productitem.v2.NewProductItemLayout
import com.zalleren.android.entity.flash.FlashDealProductInfoItem
import com.zalleren.android.entity.pay.PayWebResultEntity
import com.zalleren.android.model.CartEntity
import com.velsatia.protoapi.account.LoginFakeResp
import com.velsatia.protoapi.address.Address
import com.velsatia.protoapi.cashdesk.CardTokenBase
import com.velsatia.protoapi.cashdesk.GetPayMethodDetailDTO
import com.velsatia.protoapi.common.CurrencyDTO
import com.velsatia.protoapi.order.GetCheckoutFakeResp
import com.velsatia.protoapi.order.ShippingMethod

import kotlin.jvm.internal.Ref

/**
 * One [Function1] shared by several callbacks: [a] selects the target, and [b] and [c] are the
 * captured values passed to it ahead of the invocation argument.
 */
class x(
  @JvmField val b: Any?,
  @JvmField val c: Any?,
  @JvmField val a: Int
) : Function1<Any?, Any?> {

  /**
   * Dispatches on a, so one class can back many callbacks. Any a outside 0..28, negatives
   * included, falls through to the last branch instead of failing.
   */
  override operator fun invoke(p1: Any?): Any? = when (a) {
    // b and c go to the target in the same order as the constructor arguments, and p1 follows
    // them. The targets differ in order, so a case's position in each call must match what its
    // target expects.
    // Cases 0-7 (compose runtime/ui internals no served package has) are dropped.
    // Casting to a non-null Int fails when p1 is null, so cases 16, 21 (Boolean) and 27 must never
    // be invoked with null.
    8 -> AdPopupUtil.onStringReceived(this.b as Function1<*, *>?, this.c as AdPopupUtil?, p1 as String?)
    9 -> AbsPayMethodLayout.onCurrencySelected(this.b as BottomSheetDialog?, this.c as AbsPayMethodLayout?, p1 as CurrencyDTO?)
    10 -> MyLitbNewFragmentFeatureBV2.onItemViewClick(this.b as Function0<*>?, this.c as String?, p1 as View?)
    11 -> MyLitbNewFragmentFeatureBV2.onIndexResult(this.b as MyLitbNewFragmentFeatureBV2?, this.c as Function2<*, *, *>?, p1 as Int?)
    12 -> MyLitbNewFragmentFeatureBV2.onOrderItemClick(this.b as MyLitbNewFragmentFeatureBV2?, this.c as OrderItemInfo?, p1 as View?)
    13 -> EditCardBillAddressActivity.onCardTokenDialog(this.b as EditCardBillAddressActivity?, this.c as CardTokenBase?, p1 as EzDialog?)
    14 -> `AddAddressLayout$mTextWatcher$1`.onPredictionsResponse(this.b as AddAddressLayout?, this.c as ArrayList<*>?, p1 as FindAutocompletePredictionsResponse?)
    15 -> AbsAddToCartFragment.onAddCartParams(this.b as AbsAddToCartFragment?, this.c as AbsQuickAddCartDialogFragment?, p1 as ProductAddCartParams?)
    16 -> CartAdapterV2.onCountValue(this.b as AppCompatTextView?, this.c as LinearLayout?, p1 as Int)
    17 -> CartFragmentV2.onCheckoutItems(this.b as CartFragmentV2?, this.c as CheckoutParams?, p1 as List<*>?)
    18 -> CartFragmentV2.onContextAvailable(this.b as ArrayList<*>?, this.c as Function0<*>?, p1 as Context?)
    19 -> CartFragmentV2.onLoginResponse(this.b as CartFragmentV2?, this.c as PayWebResultEntity?, p1 as LoginFakeResp?)
    20 -> CartFragmentV2.onCartDataSource(this.b as CartFragmentV2?, this.c as CartEntity.CartItem?, p1 as CartDataSource?)
    21 -> CartFlashGroupLayout.onFlagChanged(this.b as Function0<*>?, this.c as CartFlashGroupLayout?, p1 as Boolean)
    22 -> CheckoutActivity.onAddressSelected(this.b as CheckoutActivity?, this.c as Address?, p1 as Address?)
    23 -> CheckoutActivity.onPayMethodDetail(this.b as CheckoutActivity?, this.c as GetCheckoutFakeResp?, p1 as GetPayMethodDetailDTO?)
    24 -> CheckoutActivity.onMessageDialog(this.b as CheckoutActivity?, this.c as String?, p1 as EzDialog?)
    25 -> CheckoutActivity.onShippingMethodSelected(this.b as CheckoutActivity?, this.c as Ref.BooleanRef?, p1 as ShippingMethod?)
    // Two dialogs reach this target, one captured in b and one passed as p1. They may be different
    // instances.
    26 -> CheckoutActivity.onDialogAction(this.b as EzDialog?, this.c as CheckoutActivity?, p1 as EzDialog?)
    27 -> CommunityRecommendAdapter.onPositionClick(this.b as BaseViewHolder, this.c as CommunityRecommendAdapter, p1 as Int)
    28 -> CommunityRecommendAdapter.onReviewProductClick(this.b as CommunityRecommendAdapter, this.c as CommunityRecommendData.ReviewDto, p1 as NewProductItemLayout.ProductItemData)
    else -> FlashSaleFragment.onDealItemString(this.b as FlashSaleFragment?, this.c as FlashDealProductInfoItem?, p1 as String?)
  }
}
