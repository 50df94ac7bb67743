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
import com.zalleren.android.business.gift.view.GiftSpinEnd
import com.zalleren.android.business.pay.widget.PaymentMethodLayout
import com.zalleren.android.business.product.common.ProductPhotoHelper
import com.zalleren.android.business.product.detail.modules.banner.ProductBannerCard
import com.zalleren.android.business.product.services.ProductBannerModel
import com.zalleren.android.ui.view.WaterfallSpacingItemDecoration

import java.util.ArrayList

import kotlin.jvm.internal.Ref

/**
 * 通用的静态分发 Runnable：按 kind 选择要调用的静态方法，first、second、third 依次作为该方法的参数。
 */
class CapturedTripleRunnableDispatcher(
    val first: Any?,
    val kind: Int,
    val second: Any?,
    val third: Any?
) : Runnable {

    /**
     * The selector is the second constructor argument, after the target-side object first.
     * Whatever the called method returns is dropped.
     */
    override fun run() {
        // Each branch casts first, second and third to fixed types, so a wrong type for the chosen
        // kind fails only when run() executes, not when the object is built. Any kind outside 0 to
        // 11, negatives included, goes to the last branch.
        when (kind) {
            1 -> {

                val imageView = first as ImageView

                val scaleType = second as ImageView.ScaleType

                val bitmap = third as Bitmap

                ProductPhotoHelper.applySuccessBitmap(imageView, scaleType, bitmap)

            }

            // third is a Ref.IntRef, a shared mutable holder, so the target reads the value it holds
            // when run() executes, not when this object was built.
            7 -> QtyChoicePopupWindow.scrollToSelected(

                first as NestedScrollView,

                second as LinearLayout,

                third as Ref.IntRef

            )

            8 -> {

                val layout = first as GiftLayout

                val dto = second as GiftInfoResponse.LotteryDrawPrizeDtoListBean.LotteryDrawCouponDtoListBean

                GiftSpinEnd.playWithCoupon(layout, dto, third as SimplifyProductInfo)

            }

            9 -> {

                PaymentMethodLayout.bindCallback(

                    first as PaymentMethodLayout, second as Function1<*, *>, third as AppCompatTextView

                )

            }

            10 -> {

                val card = first as ProductBannerCard

                val model = second as ProductBannerModel

                val inAnimation = third as ScaleAnimation

                ProductBannerCard.showFlipViews(card, model, inAnimation)

            }

            11 -> WaterfallSpacingItemDecoration.applyLaidOutPadding(

                first as RecyclerView,

                second as View,

                third as WaterfallSpacingItemDecoration

            )

            else -> SelectCountryBottomSheetFragment.showCountries(

                first as BaseActivityV2,

                second as SelectCountryBottomSheetFragment,

                third as ArrayList<*>

            )
        }
    }
}
