/*
 * Adapts a single-argument call into a call to one of thirty fixed targets, chosen by the integer
 * in a, passing three stored values plus the incoming argument. The primary constructor is
 * private, so instances come only from the three secondary constructors. One takes a function
 * third and the kind last, one takes the kind second, and one fixes kind 10. Each constructor
 * places its arguments in the fields the branches read, so the constructor argument order, not the
 * field declaration order, tells what a target receives. Values are cast only inside invoke, so a
 * wrong or null stored value shows up as an exception on the first call.
 */
package androidx.compose.ui.viewinterop

import android.app.Activity
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import com.telnedor.litbcore.widget.ezdialog.CommonDialog
import com.telnedor.litbcore.widget.ezdialog.EzDialog
import com.zalleren.android.api.LitbError
import com.zalleren.android.business.account.view.MyLitbNewFragmentFeatureBV2
import com.zalleren.android.business.cart.CartFragmentV2
import com.zalleren.android.business.cart.InvisibleAddCartFragment
import com.zalleren.android.business.cart.vm.CartDataSource
import com.zalleren.android.business.checkout.CheckoutPresenter
import com.zalleren.android.business.home.main.HomeMainTabFragment
import com.zalleren.android.business.listing.DoubleProductListAdapter
import com.zalleren.android.business.listing.ProductListActivity
import com.zalleren.android.business.listing.ProductListPresenter
import com.zalleren.android.business.listing.filter.FilterItemDetailLayout
import com.zalleren.android.business.listing.filter.ImageFilterLayout
import com.zalleren.android.business.mine.FavouriteBActivity
import com.zalleren.android.business.mine.GridInvaildProductViewHolder
import com.zalleren.android.business.order.bean.ActionContent
import com.zalleren.android.business.order.bean.OrderItemInfo
import com.zalleren.android.business.order.v2.LogisticsActivity
import com.zalleren.android.business.order.v2.OrderDetailActivityV2
import com.zalleren.android.business.order.v2.adapter.OrderDetailAdapter
import com.zalleren.android.business.order.v2.presenter.OrderPresenter
import com.zalleren.android.business.pay.widget.PaymentMethodLayout
import com.zalleren.android.business.pay.widget.`PaymentMethodLayout$createImage$1`
import com.zalleren.android.business.product.adapter.ProductAdapter
import com.zalleren.android.business.product.adapter.ProductListSkuColorAdapter
import com.zalleren.android.business.product.detail.ProductDetailAdapter
import com.zalleren.android.business.product.services.ProductAddCartParams
import com.zalleren.android.business.product.services.ProductDetailViewModel
import com.zalleren.android.business.productitem.ProductListItemView
import com.zalleren.android.business.productitem.ProductListVerticalItemWithColor
import com.zalleren.android.business.productitem.SkuColorInfo
import com.zalleren.android.business.productitem.TitleText
import com.zalleren.android.business.review.picture.PictureReviewActivity
import com.zalleren.android.business.review.v2.PackageReviewViewModel
import com.zalleren.android.business.signin.LoginRegisterOptimizeActivity
import com.zalleren.android.entity.home.HomeFloorEntity
import com.zalleren.android.entity.listing.FilterValue
import com.zalleren.android.entity.product.ProductEntity
import com.zalleren.android.entity.product.ProductItemEntity
import com.zalleren.android.entity.product.ProductItemReviewEntity
import com.zalleren.android.entity.product.ReviewLikeResponse
import com.zalleren.android.model.CartEntity
import com.zalleren.android.model.ProductInfo
import com.zalleren.android.ui.widget.xlistview.LightningCountingView
import com.velsatia.protoapi.order.OrderItem
import kotlin.jvm.internal.Ref

/** Single-argument callback that forwards to one of several targets, chosen by [a], with three captured values. */
class b private constructor(
    kind: Int,
    captured1: Any?,
    captured2: Any?,
    captured3: Any?,
) : Function1<Any?, Any?> {

    /**
     * Selects the branch and is never reassigned. Values above 28 or below 0 all reach the final
     * branch.
     */
    @JvmField
    val a: Int = kind

    /**
     * Passed first by most branches. Kinds 3, 4, 9 and 12 pass it after c and d.
     */
    @JvmField
    val b: Any? = captured1

    /**
     * Declared before c, but each field is assigned from its own parameter, so declaration order
     * has no effect. Kind 10 passes it before c.
     */
    @JvmField
    val d: Any? = captured3

    /**
     * Passed first by kinds 3, 4, 9 and 12, third by kind 10 and second elsewhere.
     */
    @JvmField
    val c: Any? = captured2

    /**
     * Always puts the function into b and the other two values into c and d. Branches 3, 4, 9 and
     * 12 read c, d, b, so with this constructor those targets see the arguments in the order
     * written here.
     */
    constructor(
        captured2: Any?,
        captured3: Any?,
        captured1: Function1<*, *> ,
        kind: Int
    ) : this(kind, captured1, captured2, captured3)

    /**
     * Stores values in the order given, with the kind second rather than last. The argument types
     * at the call site decide which of the two four-argument constructors is chosen.
     */
    constructor(
        captured1: Any?,
        kind: Int,
        captured2: Any?,
        captured3: Any?
    ) : this(kind, captured1, captured2, captured3)

    /**
     * Fixes kind 10 and stores the fragment in b, the Context in d and the String in c. The
     * kind-10 branch reads b, d, c, so createFloorViewFrom gets them in the order written here.
     */
    constructor(
        captured1: HomeMainTabFragment,
        captured3: Context,
        captured2: String,
    )  : this(10, captured1, captured2, captured3)


    /**
     * Casts happen per call, after the branch is chosen. Star-projected types such as List<*>,
     * Function1<*, *> or MediatorLiveData<*> check only the class. The nullable targets, Int? in
     * kind 27 and CustomDesignInfo? in kinds 22 and 23, accept null, while every other cast
     * rejects it.
     */
    override operator fun invoke(p1: Any?): Any? {
        when (a) {
            0 -> {
                // The View arrives per call, and the function, Fragment and Context are fixed at
                // construction.
                return  androidx.compose.ui.viewinterop.AdvanceSaleClickDispatcher(
                    b as Function1<*, *>,
                    c as Fragment,
                    d as Context,
                    p1 as View
                )
            }

            // p1 is passed on without a cast, so this branch accepts any value, null included.
            1 -> {
                return  Transformations.e(
                 b as Function1<*, *>,
                 c as Ref.ObjectRef<*>,
                 d as MediatorLiveData<*>,
                 p1
                )
            }
            2 -> {
                // Kinds 2 to 4 all receive a DisposableEffectScope per call. Kinds 3 and 4 read c,
                // d, b, putting the stored function last.
                return  androidx.lifecycle.compose.c (
                    b as LifecycleOwner,
                    c as Lifecycle.Event,
                    d as State<*>,
                    p1 as DisposableEffectScope
                )
            }

            3 -> {
                return  androidx.lifecycle.compose.e(
                    c as LifecycleOwner,
                    d as LifecycleStartStopEffectScope ,
                    b as Function1<*, *>,
                    p1 as DisposableEffectScope
                )
            }

            4-> {
                return  androidx.lifecycle.compose.s (
                    c as LifecycleOwner,
                    d as LifecycleResumePauseEffectScope  ,
                    b as Function1<*, *>,
                    p1 as DisposableEffectScope
                )
            }

            5 -> {
                // b and c must be non-null Strings. d must be a JVM Object array, so a primitive
                // array such as IntArray fails the cast.
                return  AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.e (
                    b as String,
                    c as String,
                    d as Array<Any?>,
                    p1 as SupportSQLiteDatabase
                )
            }

            6 -> {
                // The clicked View arrives per call. The action, fragment and order item are
                // fixed.
                return  MyLitbNewFragmentFeatureBV2.onOrderActionClick (
                    b as ActionContent,
                    c as MyLitbNewFragmentFeatureBV2,
                    d as  OrderItemInfo,
                    p1 as View
                )
            }

            7 -> {
                // p1 must be a non-null String, and b only has to be some List.
                return  CartFragmentV2.onCartOptionSelected (
                    b as List<*>,
                    c as CartFragmentV2,
                    d as CartDataSource,
                    p1 as String
                )
            }

            8 -> {
                // Both totals are CartEntity.CartTotal values held in c and d, and the builder in
                // b is passed on for the target to use. Only the Context arrives per call.
                return  CartFragmentV2.appendCartTotal(
                    b as SpannableStringBuilder,
                    c as CartEntity.CartTotal,
                    d as CartEntity.CartTotal,
                    p1 as Context
                )
            }

           9 -> {
                // Reads c, d, b, matching the function-last constructor order.
                return  CheckoutPresenter.onCheckoutListLoaded(
                    c as CheckoutPresenter,
                    d as Function0<*>,
                    b as Function1<*, *>,
                    p1 as List<*>
                )
            }

            10 -> {
                // Kind 10 normally comes from the three-argument constructor, which places each
                // value where this branch reads it.
                return  HomeMainTabFragment.createFloorViewFrom(
                    b as HomeMainTabFragment,
                    d as Context,
                    c as String,
                    p1 as HomeFloorEntity
                )
            }
            11 -> {
                // Kinds 11, 14, 16 and 17 all receive the InvisibleAddCartFragment per call. Kind
                // 11 stores the activity in b and the adapter in d. Kinds 14, 16 and 17 store two
                // Strings in b and c and the activity in d.
                return  ProductListActivity.onAddCartFragmentAttached(
                    b as ProductListActivity,
                    c as String,
                    d as DoubleProductListAdapter,
                    p1 as InvisibleAddCartFragment
                )
            }

            12 -> {
                // Reads c, d, b like kind 9. The stored two-argument function sits in d and the
                // one-argument function in b.
                return  ProductListPresenter.onLoadError(
                    c as ProductListPresenter,
                    d as Function2<*, *, *>,
                    b as Function1<*, *>,
                    p1 as LitbError
                )
            }

            13 -> {
                // p1 must be a non-null Boolean, so a null state fails the cast.
                return  FilterItemDetailLayout.onFilterValueChecked(
                    b as FilterValue,
                    c as FilterItemDetailLayout,
                    d as ImageFilterLayout,
                    p1 as Boolean
                )
            }
            14 -> {
                return  FavouriteBActivity.onAddCartFragmentAttached(
                    b as String,
                    c as String,
                    d as FavouriteBActivity,
                    p1 as InvisibleAddCartFragment
                )
            }
            15 -> {
                // The function in b is passed first here, unlike kinds 9 and 12.
                return  GridInvaildProductViewHolder.onInvalidProductAction(
                    b as Function1<*, *>,
                    c as GridInvaildProductViewHolder,
                    d as ProductInfo,
                    p1 as String
                )
            }
            16 -> {
                return  LogisticsActivity.onAddCartFragmentAttached(
                    b as String,
                    c as String,
                    d as LogisticsActivity,
                    p1 as InvisibleAddCartFragment
                )
            }

           17 -> {
                return  OrderDetailActivityV2.onAddCartFragmentAttached(
                    b as String,
                    c as String,
                    d as OrderDetailActivityV2,
                    p1 as InvisibleAddCartFragment
                )
            }

           18 -> {
                // Kinds 18 and 19 cast c to the order bean ProductInfo. That is a different class
                // from the ProductInfo imported at the top and used by kinds 15, 22 and 23, so a
                // value stored for one group fails in the other.
                return  OrderDetailActivityV2.onProductDialogResult(
                    b as OrderDetailActivityV2,
                    c as com.zalleren.android.business.order.bean.ProductInfo,
                    d as OrderItem,
                    p1 as EzDialog
                )
            }

            19 -> {
                return  OrderDetailAdapter.onProductDialogResult(
                    b as OrderDetailAdapter,
                    c as com.zalleren.android.business.order.bean.ProductInfo,
                    d as OrderItem,
                    p1 as EzDialog
                )
            }

            20 -> {
                // The URLSpan arrives per call. The dialog, presenter and String are fixed.
                return  OrderPresenter.onDialogLinkClick(
                    b as CommonDialog,
                    c as OrderPresenter,
                    d as String,
                    p1 as URLSpan
                )
            }

            21 -> {
                // p1 must be a non-null boxed Int.
                return  `PaymentMethodLayout$createImage$1`.applyImage(
                    b as PaymentMethodLayout,
                    c as String,
                    d as AppCompatImageView,
                    p1 as Int
                )
            }

            22 -> {
                // Kinds 22 and 23 store the same types and take a nullable CustomDesignInfo. Their
                // ProductItemEntity is the imported entity.product class, not the productitem
                // class used by kind 26.
                return  ProductAdapter.onCustomDesignSelected(
                    b as ProductAdapter,
                    c as ProductInfo,
                    d as ProductEntity,
                    p1 as ProductItemEntity.CustomDesignInfo?
                )
            }

            23 -> {
                return  ProductDetailAdapter.onCreateSkuLayout(
                    b as ProductDetailAdapter,
                    c as ProductInfo,
                    d as ProductEntity,
                    p1 as ProductItemEntity.CustomDesignInfo?
                )
            }

            24 -> {
                return  ProductDetailViewModel.onAddCartDialogResult(
                    b as Activity,
                    c as ProductAddCartParams,
                    d as ProductDetailViewModel,
                    p1 as EzDialog
                )
            }

            25 -> {
                // p1 must be a non-null Boolean. The counting view, TextView and TitleText are
                // fixed.
                return  ProductListItemView.onLightningStateChanged(
                    b as LightningCountingView,
                    c as TextView,
                    d as TitleText,
                    p1 as Boolean
                )
            }

            26 -> {
                // b is cast to the productitem ProductItemEntity, which differs from the one used
                // in kinds 22 and 23.
                return  com.zalleren.android.business.productitem.ProductListVerticalItemWithColor.onSkuColorSelected(
                    b as com.zalleren.android.business.productitem.ProductItemEntity,
                    c as ProductListSkuColorAdapter,
                    d as ProductListVerticalItemWithColor,
                    p1 as SkuColorInfo
                )
            }

            27 -> {
                // d is cast to Int?, so a null stored value is allowed here.
                return  PictureReviewActivity.onReviewLikeResult(
                    b as com.zalleren.android.entity.product.ProductItemReviewEntity.ItemReviewInfo,
                    c as PictureReviewActivity,
                    d as Int?,
                    p1 as com.zalleren.android.entity.product.ReviewLikeResponse
                )
            }

            28 -> {
                // All three lists are checked only as List, not by their element types.
                return  com.zalleren.android.business.review.v2.PackageReviewViewModel.onReviewItemsLoaded(
                    b as com.zalleren.android.business.review.v2.PackageReviewViewModel,
                    c as List<*>,
                    d as List<*>,
                    p1 as List<*>
                )
            }

            else -> {
                // Reached for 29 and any other unlisted kind, so a stored 29, 40 or -1 all end
                // here. b must be the activity, c a String and d a no-argument function.
                return  com.zalleren.android.business.signin.LoginRegisterOptimizeActivity.handleAccountQueryResult(
                    b as LoginRegisterOptimizeActivity,
                    c as String,
                    d as Function0<*>,
                    p1 as Boolean
                )
            }
        }
    }
}
