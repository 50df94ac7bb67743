/*
 * Routes a two-argument callback to one of several static handlers, picked by the integer kind
 * fixed at construction. Two values captured when the dispatcher is built and the two arguments
 * given to invoke are cast to that handler's parameter types, and the handler's result is returned
 * unchanged as Any?. No state is shared between calls. Which kinds map to which handler, and in
 * what order each expects its captured values, must match how the dispatcher was built.
 */
package app.callbacks

import android.view.View


import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnedor.litbcore.widget.ezdialog.CommonDialog
import com.google.firebase.auth.PhoneAuthCredential
import com.zalleren.android.business.account.MineViewedOptAdapter
import com.zalleren.android.business.account.PersonalNotification
import com.zalleren.android.business.account.view.MyLitbNewFragmentFeatureBV2
import com.zalleren.android.business.cart.CartAdapterV2
import com.zalleren.android.business.checkout.layouts.CheckoutShipmentLayoutV2
import com.zalleren.android.business.checkout.layouts.CheckoutShippingMethodLayoutV2
import com.zalleren.android.business.flash.alias.category.FlashSaleFragment
import com.zalleren.android.business.home.adapter.HomeBaseRecommendAdapter
import com.zalleren.android.business.home.main.floor.HomeNewUserCard
import com.zalleren.android.business.listing.FilterAttrChildProvider
import com.zalleren.android.business.listing.filter.FilterFragment
import com.zalleren.android.business.listing.filter.FilterItemLayout
import com.zalleren.android.business.order.v2.adapter.AddedSuccessfulAdapter
import com.zalleren.android.business.pay.PaymentActivity
import com.zalleren.android.business.pay.widget.PaymentLayout
import com.zalleren.android.business.review.ReviewTogetherAdapter
import com.zalleren.android.business.review.v2.PackageReviewViewModel
import com.zalleren.android.common.router.LitbRouter
import com.zalleren.android.entity.flash.FlashDealProductInfoItem
import com.zalleren.android.entity.home.HomeProductEntity
import com.zalleren.android.entity.home.LayoutModule
import com.zalleren.android.entity.listing.ListFilter
import com.velsatia.protoapi.order.AddPackageReviewResp

import kotlin.jvm.internal.Ref


/**
 * Two-argument callback that forwards to one of several handlers, chosen by [kind],
 * passing along the two captured values.
 */
class CallbackDispatcher(
    val firstCaptured: Any?,
    val secondCaptured: Any?,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Takes kind before the captured String and passes them to the primary constructor in its own
     * order. For example, CallbackDispatcher(adapter, 4, "sku") sets firstCaptured to adapter,
     * secondCaptured to "sku" and kind to 4. Only a non-null String can be captured second this
     * way.
     */
    constructor(firstCaptured: Any?, kind: Int, secondCaptured: String) : this(firstCaptured, secondCaptured as Any?, kind)

    /**
     * The casts run in argument order before any handler is entered. A value of the wrong type, or
     * a null where a non-null type is expected, therefore throws before the handler runs, and
     * nothing else happens.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        // Any kind outside 0 to 17, negative ones included, falls through to the favorite-click
        // report in the else branch. Kinds 1, 12, 13 and 15 called Compose, Stripe, serialization
        // and coroutine internals that no served package exposes: dropped.
        when (kind) {
            0 -> return MineViewedOptAdapter.onFastAddToCartClick(
                firstCaptured as MineViewedOptAdapter,
                secondCaptured as String,
                first as String,
                second as View,
            )
            // The Int? cast lets a null second through; kind 3 casts second to non-null Int, so null
            // fails there.
            2 -> return MyLitbNewFragmentFeatureBV2.onCommonDialogResult(
                firstCaptured as CommonDialog,
                secondCaptured as MyLitbNewFragmentFeatureBV2,
                first as Boolean,
                second as Int?,
            )
            // Kind 3 receives the fragment as the first captured value. Kind 2 receives it as the
            // second, with a dialog first.
            3 -> return MyLitbNewFragmentFeatureBV2.onNotificationClick(
                firstCaptured as MyLitbNewFragmentFeatureBV2,
                secondCaptured as PersonalNotification,
                first as View,
                second as Int,
            )
            // The captured values are passed here in reverse order: secondCaptured, a String,
            // comes before the adapter in firstCaptured. Builders of kind 4 must capture the
            // adapter first even though the handler takes it second.
            4 -> return CartAdapterV2.onItemClick(
                secondCaptured as String,
                firstCaptured as CartAdapterV2,
                first as String,
                second as View,
            )
            // The Boolean cast rejects a null second, so callers of kind 5 must always pass a
            // flag.
            5 -> return FlashSaleFragment.onFlashDealItemChanged(
                firstCaptured as FlashSaleFragment,
                secondCaptured as FlashDealProductInfoItem,
                first as String,
                second as Boolean,
            )
            // Generic arguments are erased at runtime, so this cast checks only that first is a
            // List, not its element type; the same holds for the List and StateFlow casts of kinds 11
            // and 12.
            6 -> return FilterAttrChildProvider.onChildFiltersSelected(
                firstCaptured as FilterAttrChildProvider,
                secondCaptured as ListFilter,
                first as List<ListFilter>,
                second as Int
            )
            7 -> return FilterFragment.onFilterSelectionChanged(
                firstCaptured as FilterFragment,
                secondCaptured as FilterItemLayout,
                first as String,
                second as Boolean,
            )
            // Kind 8 also passes the captured String ahead of the captured product entity.
            8 -> return AddedSuccessfulAdapter.onRecommendProductClick(
                secondCaptured as String,
                firstCaptured as HomeProductEntity,
                first as View,
                second as String,
            )
            // The first captured value is a PaymentLayout, while the handler and the second
            // captured value belong to PaymentActivity.
            9 -> return PaymentActivity.onPhoneAuthCompleted(
                firstCaptured as PaymentLayout,
                secondCaptured as PaymentActivity,
                first as String,
                second as PhoneAuthCredential,
            )
            10 -> return ReviewTogetherAdapter.applyTranslation(
                firstCaptured as ReviewTogetherAdapter,
                secondCaptured as MultiItemEntity,
                first as Boolean,
                second as String,
            )
            // Only the List type is checked for secondCaptured, so the handler receives whatever
            // elements the list holds.
            11 -> return PackageReviewViewModel.onAddPackageReviewResult(
                firstCaptured as PackageReviewViewModel,
                secondCaptured as List<*>,
                first as Boolean,
                second as AddPackageReviewResp,
            )
            // The first captured value is a mutable Ref.ObjectRef holder, which the handler can
            // read or replace in place of a plain value. Its star projection leaves the held type
            // unchecked here.
            14 -> return CheckoutShipmentLayoutV2.onShippingMethodChecked(
                firstCaptured as Ref.ObjectRef<*>,
                secondCaptured as CheckoutShipmentLayoutV2,
                first as CheckoutShippingMethodLayoutV2,
                second as Boolean,
            )
            // Kind 16 receives the view holder as a captured value, not as a call argument, so it
            // stays fixed for the life of the dispatcher.
            16 -> return HomeBaseRecommendAdapter.onProductPidClick(
                firstCaptured as HomeBaseRecommendAdapter,
                secondCaptured as BaseViewHolder,
                first as String,
                second as View,
            )
            // In kind 17 the call arguments carry the LayoutModule and the View, while both
            // captured values are fixed when the dispatcher is built.
            17 -> return HomeNewUserCard.onAddToCartClick(
                firstCaptured as HomeNewUserCard,
                secondCaptured as String,
                first as LayoutModule,
                second as View,
            )
            else -> return LitbRouter.reportFavoriteClick(
                secondCaptured as String,
                firstCaptured as String,
                first as String,
                second as Boolean,
            )
        }
    }
}
