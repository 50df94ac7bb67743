package androidx.webkit

import android.graphics.Bitmap
import android.view.View
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.zalleren.android.base.BaseActivityV2
import com.zalleren.android.business.address.v2.selectFragment.SelectCountryBottomSheetFragment
import com.zalleren.android.business.cart.widget.QtyChoicePopupWindow
import com.zalleren.android.business.gift.module.GiftInfoResponse
import com.zalleren.android.business.gift.module.SimplifyProductInfo
import com.zalleren.android.business.gift.view.GiftLayout
import com.zalleren.android.business.gift.view.`GiftLayout$onPlayClick$1`
import com.zalleren.android.business.pay.widget.PaymentMethodLayout
import com.zalleren.android.business.product.common.ProductPhotoHelper
import com.zalleren.android.business.product.detail.modules.banner.ProductBannerCard
import com.zalleren.android.business.product.services.ProductBannerModel
import com.zalleren.android.ui.view.WaterfallSpacingItemDecoration

import java.util.ArrayList

import kotlin.jvm.internal.Ref

/**
 * 通用的静态分发 Runnable：按 a 选择要调用的静态方法，b、c、d 依次作为该方法的参数。
 */
class c(
    val b: Any?,
    val a: Int,
    val c: Any?,
    val d: Any?
) : Runnable {

    /**
     * The selector is the second constructor argument, after the target-side object b. Whatever
     * the called method returns is dropped.
     */
    override fun run() {
        // Each branch casts b, c and d to fixed types, so a wrong type for the chosen a fails only
        // when run() executes, not when the object is built. Any a outside 0 to 11, negatives
        // included, goes to the last branch.
        when (a) {
            1 -> {

                val imageView = b as ImageView

                val scaleType = c as ImageView.ScaleType

                val bitmap = d as Bitmap

                ProductPhotoHelper.applySuccessBitmap(imageView, scaleType, bitmap)

            }

            // d is a Ref.IntRef, a shared mutable holder, so the target reads the value it holds
            // when run() executes, not when this object was built.
            7 -> QtyChoicePopupWindow.scrollToSelected(

                b as NestedScrollView,

                c as LinearLayout,

                d as Ref.IntRef

            )

            8 -> {

                val layout = b as GiftLayout

                val dto = c as GiftInfoResponse.LotteryDrawPrizeDtoListBean.LotteryDrawCouponDtoListBean

                `GiftLayout$onPlayClick$1`.playWithCoupon(layout, dto, d as SimplifyProductInfo)

            }

            9 -> {

                PaymentMethodLayout.bindCallback(

                    b as PaymentMethodLayout, c as Function1<*, *>, d as AppCompatTextView

                )

            }

            10 -> {

                val card = b as ProductBannerCard

                val model = c as ProductBannerModel

                val inAnimation = d as ScaleAnimation

                ProductBannerCard.showFlipViews(card, model, inAnimation)

            }

            11 -> WaterfallSpacingItemDecoration.applyLaidOutPadding(

                b as RecyclerView,

                c as View,

                d as WaterfallSpacingItemDecoration

            )

            else -> SelectCountryBottomSheetFragment.showCountries(

                b as BaseActivityV2,

                c as SelectCountryBottomSheetFragment,

                d as ArrayList<*>

            )
        }
    }
}
