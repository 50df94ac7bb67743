/*
 * Adapts a single-argument call into a call to one of sixteen fixed targets: the integer stored at
 * construction picks the target, which receives the four stored values plus the incoming argument.
 * Callers build one instance per callback site and pass it wherever a Function1 is expected. They
 * can use the public primary constructor with any kind, or the four-argument constructor that
 * fixes kind 4. Nothing is checked at construction, because each stored value is cast to its
 * branch's type only when invoke runs, so a mismatched value fails on the first call. The instance
 * holds no other state and can be invoked any number of times.
 */
package androidx.compose.ui.text

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnedor.litbcore.widget.banner.EzBannerView
import com.zalleren.android.business.communityv2.CommunityRecommendAdapter
import com.zalleren.android.business.communityv2.CommunityRecommendData
import com.zalleren.android.business.home.adapter.HomeTabFragmentV2Adapter
import com.zalleren.android.business.order.v2.presenter.OrderPresenter
import com.zalleren.android.business.product.adapter.ProductAdapter
import com.zalleren.android.business.product.adapter.ProductListSkuColorAdapter
import com.zalleren.android.business.product.services.ProductBannerModel
import com.zalleren.android.business.productitem.ProductItemEntity
import com.zalleren.android.business.productitem.ProductListGridItemWithColor
import com.zalleren.android.business.productitem.SkuColorInfo
import com.zalleren.android.business.productitem.v2.NewProductItemLayout
import com.zalleren.android.entity.home.HomeFloorEntity
import com.stripe.android.challenge.confirmation.ConfirmationChallengeBridgeHandler
import com.stripe.android.financialconnections.features.consent.ConsentState
import com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationState
import com.stripe.android.financialconnections.features.networkingsavetolinkverification.NetworkingSaveToLinkVerificationState
import com.stripe.android.financialconnections.presentation.Async
import com.stripe.android.financialconnections.ui.TextResource
import com.stripe.android.link.LinkConfiguration
import com.stripe.android.link.LinkControllerInteractor
import com.stripe.android.link.LinkScreen
import com.stripe.android.link.injection.NativeLinkComponent
import com.stripe.android.link.model.LinkAccount
import com.stripe.android.link.ui.signup.SignUpViewModel
import com.stripe.android.link.ui.updatecard.UpdateCardScreenViewModel
import com.stripe.android.link.verification.DefaultLinkInlineInteractor
import com.stripe.android.link.verification.LinkInlineState
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.paymentsheet.CustomerStateHolder
import com.stripe.android.paymentsheet.verticalmode.BankFormInteractor
import com.stripe.android.paymentsheet.verticalmode.DefaultPaymentMethodVerticalLayoutInteractor
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import kotlin.jvm.internal.Ref

/** Single-argument callback that forwards to one of several targets, chosen by [a], with four captured values. */
class b(
    kind: Int,
    captured1: Any?,
    captured2: Any?,
    captured3: Any?,
    captured4: Any?
) : Function1<Any?, Any?> {

    /**
     * Selects the branch in invoke and is never reassigned. Any value outside 0 to 14, negatives
     * included, falls to the final branch.
     */
    @JvmField
    val a: Int = kind

    /**
     * Passed as the first argument of the target in every kind except 4, which passes it third.
     */
    @JvmField
    val b: Any? = captured1

    /**
     * Passed second in every kind except 4, which passes it first.
     */
    @JvmField
    val c: Any? = captured2

    /**
     * Passed third in every kind except 4, which passes it second.
     */
    @JvmField
    val d: Any? = captured3

    /**
     * Passed fourth, right before the incoming argument, in every branch.
     */
    @JvmField
    val e: Any? = captured4

    /**
     * Fixes kind 4 and stores the entity in c, the adapter in d, the reference in b and the pager
     * in e. The kind-4 branch reads c, d, b, e, so onSkuColorSelected gets its arguments in the
     * order given here.
     */
    constructor(
        captured2: ProductItemEntity,
        captured3: ProductListSkuColorAdapter,
        captured1: Ref.ObjectRef<*>,
        captured4: ViewPager2,
    ) : this(4, captured1, captured2, captured3, captured4)

    /**
     * Chooses the target from a and casts each stored value just before the call. Star-projected
     * casts such as Ref.ObjectRef<*>, List<*> or Function1<*, *> check only the outer class, so
     * wrong element or parameter types pass here and surface later, if at all. A null stored value
     * fails any cast to a non-null type.
     */
    override operator fun invoke(p1: Any?): Any? {
        when (a) {
            0 -> {
                // p1 must be a List, d an AnnotatedString and e a Map. For the Map and List only
                // the collection class is checked.
                return androidx.compose.ui.text.a(
                    b as Ref.ObjectRef<*>,
                    c as Function3<*, *, *, *>,
                    d as AnnotatedString,
                    e as Map<*, *>,
                    p1 as List<*>
                )
            }

            1 -> {
                // The item data arrives per call, and the review, view holder, adapter and layout
                // come from construction.
                return CommunityRecommendAdapter.bindReviewProductItem(
                    b as CommunityRecommendData.ReviewDto,
                    c as BaseViewHolder,
                    d as CommunityRecommendAdapter,
                    e as NewProductItemLayout,
                    p1 as NewProductItemLayout.ProductItemData
                )
            }

            2 -> {
                // c must be a non-null String, but d and e may be null because of the Int? casts.
                // p1 must actually be an ArrayList, so another List implementation fails the cast.
                return OrderPresenter.onOrderItemsLoaded(
                    b as OrderPresenter,
                    c as String,
                    d as Int?,
                    e as Int?,
                    p1 as ArrayList<*>
                )
            }

            3 -> {
                // p1 is cast to Int, so it must arrive as a boxed integer and never null.
                return ProductAdapter.onBannerPageSelected(
                    b as ProductBannerModel,
                    c as List<*>,
                    d as ProductAdapter,
                    e as EzBannerView,
                    p1 as Int
                )
            }

            4 -> {
                // Reads c, d, b, e in that order, which matches the kind-4 constructor rather than
                // the field order.
                return ProductListGridItemWithColor.onSkuColorSelected(
                    c as ProductItemEntity,
                    d as ProductListSkuColorAdapter,
                    b as Ref.ObjectRef<*>,
                    e as ViewPager2,
                    p1 as SkuColorInfo
                )
            }

            5 -> {
                // The Context comes from p1 at call time. The two callbacks, the handler and the
                // String are fixed at construction.
                return com.stripe.android.challenge.confirmation.a(
                    b as Function1<*, *>,
                    c as Function0<*>,
                    d as ConfirmationChallengeBridgeHandler,
                    e as String,
                    p1 as Context
                )
            }

            6 -> {
                // Kinds 6 to 9 all take a LazyListScope as the incoming argument and differ only
                // in the stored values.
                return com.stripe.android.financialconnections.features.consent.e(
                    b as ConsentState.Payload,
                    c as TextResource.Text,
                    d as Function1<*, *>,
                    e as List<*>,
                    p1 as LazyListScope
                )
            }

            7 -> {
                return com.stripe.android.financialconnections.features.linkaccountpicker.f(
                    b as Async<*>,
                    c as Async<*>,
                    d as Function1<*, *>,
                    e as Function0<*>,
                    p1 as LazyListScope
                )
            }

            8 -> {
                // Kinds 8 and 9 share the same shape of an Async, a payload, a FocusRequester and
                // a MutableState. Their payload classes differ, so an instance built for one fails
                // in the other.
                return com.stripe.android.financialconnections.features.networkinglinkverification.i(
                    b as Async<*>,
                    c as NetworkingLinkVerificationState.Payload,
                    d as FocusRequester,
                    e as MutableState<*>,
                    p1 as LazyListScope
                )
            }

            9 -> {
                return com.stripe.android.financialconnections.features.networkingsavetolinkverification.h(
                    b as Async<*>,
                    c as NetworkingSaveToLinkVerificationState.Payload,
                    d as FocusRequester,
                    e as MutableState<*>,
                    p1 as LazyListScope
                )
            }

            10 -> {
                // b holds the interactor instance that is passed on. Only the LinkConfiguration
                // arrives per call.
                return LinkControllerInteractor.q(
                    b as com.stripe.android.link.LinkControllerInteractor,
                    c as String,
                    d as Function2<*, *, *>,
                    e as ActivityResultLauncher<*>,
                    p1 as LinkConfiguration
                )
            }

            11 -> {
                // Kinds 11 and 12 both take a CreationExtras per call and a NativeLinkComponent in
                // b. They differ in what c, d and e must hold.
                return SignUpViewModel.Companion.a(
                    b as NativeLinkComponent,
                    c as Function1<*, *>,
                    d as Function1<*, *>,
                    e as Function1<*, *>,
                    p1 as CreationExtras
                )
            }

            12 -> {
                return UpdateCardScreenViewModel.Companion.a(
                    b as NativeLinkComponent,
                    c as Function1<*, *>,
                    d as String,
                    e as LinkScreen.UpdateCard.BillingDetailsUpdateFlow,
                    p1 as CreationExtras
                )
            }

            13 -> {
                // The LinkInlineState arrives per call, and the interactor, account, configuration
                // and metadata are fixed.
                return DefaultLinkInlineInteractor.g(
                    b as com.stripe.android.link.verification.DefaultLinkInlineInteractor,
                    c as LinkAccount,
                    d as LinkConfiguration,
                    e as PaymentMethodMetadata,
                    p1 as LinkInlineState
                )
            }

            14 -> {
                // p1 must be a non-null String, and the view model, metadata, holder and
                // interactor are fixed.
                return DefaultPaymentMethodVerticalLayoutInteractor.Companion.e(
                    b as BaseSheetViewModel,
                    c as PaymentMethodMetadata,
                    d as CustomerStateHolder,
                    e as BankFormInteractor,
                    p1 as String
                )
            }

            else -> {
                // Reached for kind 15 and every other unlisted value; a stored 15, 42 or -1 all
                // arrive here. b must then be a List.
                return HomeTabFragmentV2Adapter.bindBannerOneImages(
                    b as List<*>,
                    c as BaseViewHolder,
                    d as HomeTabFragmentV2Adapter,
                    e as HomeFloorEntity,
                    p1 as AppCompatImageView
                )
            }
        }
    }
}
