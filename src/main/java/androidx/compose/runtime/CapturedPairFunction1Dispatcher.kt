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
import com.zalleren.android.business.address.v2.layouts.AddressQueryTextWatcher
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
 * One [Function1] shared by several callbacks: [kind] selects the target, and [first] and
 * [second] are the captured values passed to it ahead of the invocation argument.
 */
class CapturedPairFunction1Dispatcher(
  @JvmField val first: Any?,
  @JvmField val second: Any?,
  @JvmField val kind: Int
) : Function1<Any?, Any?> {

  /**
   * Dispatches on kind, so one class can back many callbacks. Any kind outside 0..28, negatives
   * included, falls through to the last branch instead of failing.
   */
  override operator fun invoke(value: Any?): Any? = when (kind) {
    // first and second go to the target in the same order as the constructor arguments, and value
    // follows them. The targets differ in order, so a case's position in each call must match what its
    // target expects.
    // Cases 0-7 (compose runtime/ui internals no served package has) are dropped.
    // Casting to a non-null Int fails when value is null, so cases 16, 21 (Boolean) and 27 must
    // never be invoked with null.
    8 -> AdPopupUtil.onStringReceived(this.first as Function1<*, *>?, this.second as AdPopupUtil?, value as String?)
    9 -> AbsPayMethodLayout.onCurrencySelected(this.first as BottomSheetDialog?, this.second as AbsPayMethodLayout?, value as CurrencyDTO?)
    10 -> MyLitbNewFragmentFeatureBV2.onItemViewClick(this.first as Function0<*>?, this.second as String?, value as View?)
    11 -> MyLitbNewFragmentFeatureBV2.onIndexResult(this.first as MyLitbNewFragmentFeatureBV2?, this.second as Function2<*, *, *>?, value as Int?)
    12 -> MyLitbNewFragmentFeatureBV2.onOrderItemClick(this.first as MyLitbNewFragmentFeatureBV2?, this.second as OrderItemInfo?, value as View?)
    13 -> EditCardBillAddressActivity.onCardTokenDialog(this.first as EditCardBillAddressActivity?, this.second as CardTokenBase?, value as EzDialog?)
    14 -> AddressQueryTextWatcher.onPredictionsResponse(this.first as AddAddressLayout?, this.second as ArrayList<*>?, value as FindAutocompletePredictionsResponse?)
    15 -> AbsAddToCartFragment.onAddCartParams(this.first as AbsAddToCartFragment?, this.second as AbsQuickAddCartDialogFragment?, value as ProductAddCartParams?)
    16 -> CartAdapterV2.onCountValue(this.first as AppCompatTextView?, this.second as LinearLayout?, value as Int)
    17 -> CartFragmentV2.onCheckoutItems(this.first as CartFragmentV2?, this.second as CheckoutParams?, value as List<*>?)
    18 -> CartFragmentV2.onContextAvailable(this.first as ArrayList<*>?, this.second as Function0<*>?, value as Context?)
    19 -> CartFragmentV2.onLoginResponse(this.first as CartFragmentV2?, this.second as PayWebResultEntity?, value as LoginFakeResp?)
    20 -> CartFragmentV2.onCartDataSource(this.first as CartFragmentV2?, this.second as CartEntity.CartItem?, value as CartDataSource?)
    21 -> CartFlashGroupLayout.onFlagChanged(this.first as Function0<*>?, this.second as CartFlashGroupLayout?, value as Boolean)
    22 -> CheckoutActivity.onAddressSelected(this.first as CheckoutActivity?, this.second as Address?, value as Address?)
    23 -> CheckoutActivity.onPayMethodDetail(this.first as CheckoutActivity?, this.second as GetCheckoutFakeResp?, value as GetPayMethodDetailDTO?)
    24 -> CheckoutActivity.onMessageDialog(this.first as CheckoutActivity?, this.second as String?, value as EzDialog?)
    25 -> CheckoutActivity.onShippingMethodSelected(this.first as CheckoutActivity?, this.second as Ref.BooleanRef?, value as ShippingMethod?)
    // Two dialogs reach this target, one captured in first and one passed as value. They may be
    // different instances.
    26 -> CheckoutActivity.onDialogAction(this.first as EzDialog?, this.second as CheckoutActivity?, value as EzDialog?)
    27 -> CommunityRecommendAdapter.onPositionClick(this.first as BaseViewHolder, this.second as CommunityRecommendAdapter, value as Int)
    28 -> CommunityRecommendAdapter.onReviewProductClick(this.first as CommunityRecommendAdapter, this.second as CommunityRecommendData.ReviewDto, value as NewProductItemLayout.ProductItemData)
    else -> FlashSaleFragment.onDealItemString(this.first as FlashSaleFragment?, this.second as FlashDealProductInfoItem?, value as String?)
  }
}
