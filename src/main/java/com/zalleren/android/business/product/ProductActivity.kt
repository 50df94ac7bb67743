package com.zalleren.android.business.product

import androidx.activity.result.ActivityResult
import android.os.Message
import com.zalleren.android.business.cart.InvisibleAddCartFragment
import com.zalleren.android.business.listing.QuickAddCartWrapper
import app.listeners.DispatchFunction
import com.telnedor.litbcore.widget.ezdialog.CommonDialog
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.zalleren.android.R
import com.zalleren.android.business.product.beans.VipRuleBean
import com.zalleren.android.entity.product.ProductType
import com.zalleren.android.business.product.detail.ProductDetailActivity.Companion.onSkuAvailabilityChanged
import com.zalleren.android.business.product.detail.ProductDetailActivity.Companion.onInitEventFlagChanged
import com.zalleren.android.business.product.detail.ProductDetailActivity.Companion.onIntegerEvent
import com.zalleren.android.business.product.detail.ProductDetailActivity.Companion.onInitEventMapReceived
import com.zalleren.android.business.product.detail.ProductDetailActivity.Companion.onVipRuleReceived
import com.zalleren.android.business.product.detail.ProductDetailActivity.Companion.onMAdapterFlagReceived
import com.zalleren.android.business.product.adapter.ProductAdapter
import com.zalleren.android.business.product.detail.ProductDetailActivity
import com.zalleren.android.business.product.detail.ProductDetailActivity.Companion.likeReview
import com.zalleren.android.business.product.services.ProductDetailGetParams
import zendesk.chat.Account

/**
 * The product page opened from community posts and deep links. It shows the product like the
 * detail screen and keeps the reference code and list position it was opened from.
 */
class ProductActivity : ProductDetailActivity() {

    /** The reference code of the list the product was tapped in. */
    val prmCode: String
        get() = intent?.getStringExtra(ProductDetailActivity.EXTRA_PRM_CODE) ?: ""

    /** The 1-based position in that list, -1 when unknown. */
    val position: Int
        get() = intent?.getIntExtra(EXTRA_POSITION, -1) ?: -1

    companion object {
        /** A screen opened from the product answered: a custom SKU shows its price, as on the detail page. */
        @JvmStatic
        fun onActivityResultReceived(a: ProductActivity, result: ActivityResult) = onCustomSkuResult(a, result)

        /** A product notice's confirm (DialogClickRouter 9): closes it. */
        @JvmStatic
        fun onDialogConfirmClick(dialog: CommonDialog, view: View) = dialog.dismiss()

        const val EXTRA_POSITION = "position"

        /** The banner's turn, as on the detail screen. */
        @JvmStatic
        fun handleCallbackMessage(a: ProductActivity, message: Message): Boolean = ProductDetailActivity.handleCallbackMessage(a, message)

        // The product page's own cases (ProductActivityFunction1, Function2, Getter); the others are the detail page's.
        @JvmStatic fun onBooleanChanged(a: ProductActivity, available: Boolean): Any = onSkuAvailabilityChanged(a, available)
        @JvmStatic fun onMAdapterBooleanChanged(a: ProductActivity, folded: Boolean): Any = onInitEventFlagChanged(a, folded)
        @JvmStatic fun onFavoriteChanged(a: ProductActivity, favorite: Boolean): Any { a.binding.checkBoxFav.isChecked = favorite; return Unit }
        @JvmStatic fun onPositionChanged(a: ProductActivity, position: Int?): Any = onIntegerEvent(a, position)
        @JvmStatic fun onMapChanged(a: ProductActivity, values: Map<*, *>?): Any = onInitEventMapReceived(a, values)
        @JvmStatic fun onVipRuleChanged(a: ProductActivity, rule: VipRuleBean?): Any = onVipRuleReceived(a, rule)
        @JvmStatic fun onTitleChanged(a: ProductActivity, title: String?): Any { if (!title.isNullOrBlank()) a.title = title; return Unit }
        /** (product id, value ids) of a recommended product's "view more" (the adapter's viewMoreClick): opens it on this page. */
        @JvmStatic fun onShowExposure(a: ProductActivity, productId: String?, valueIds: String?): Any =
            productId?.let { openActivity(a, it) } ?: Unit
        /** A module's exposure (shown, product id): counted once for its product, as on the detail page. */
        @JvmStatic fun onSpecificationHintChanged(a: ProductActivity, show: Boolean, text: String?): Any = onMAdapterFlagReceived(a, show, text)
        @JvmStatic fun getProductId(a: ProductActivity): Any = a.productId
        @JvmStatic fun getProductInfo(a: ProductActivity): Any? = a.productInfo
        @JvmStatic fun getCartCount(a: ProductActivity): Any = a.binding.tvCartNum.text.toString()
        @JvmStatic fun getProductType(a: ProductActivity): Any = if (a.skuSelection?.groups().isNullOrEmpty()) ProductType.TITLE_INFO else ProductType.SKU
        @JvmStatic fun getSpecInfo(a: ProductActivity): Any = a.skuSelection?.groups().orEmpty()
        @JvmStatic fun getRecommendList(a: ProductActivity): Any = a.binding.recyclerView
        @JvmStatic fun getTitleBar(a: ProductActivity): Any = a.binding.llTabContainer
        /**
         * The module list's adapter (the page's mAdapter): the detail page's callbacks (onMAdapterReady),
         * then this page's review likes, quick adds and recommended products' "view more".
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun getAdapter(a: ProductActivity): Any? = ProductAdapter(a.productId).also {
            androidx.compose.runtime.CapturedPairFunction0Dispatcher(a, it, 22).invoke()
            it.reviewLikeClick = ProductActivityFunction4(it, a) as (Int?, Int?, Boolean, Int) -> Any?
            it.fastAddCartClick = ProductActivityFunction4(a, it) as (String, String?, String?, ProductDetailGetParams) -> Any?
            it.viewMoreClick = ProductActivityFunction2(a, 0) as (String, String) -> Any?
        }
        @JvmStatic fun getReviewList(a: ProductActivity): Any? = a.findViewById<TextView>(R.id.tvReviewSummary)
        @JvmStatic fun getEventBus(a: ProductActivity): Any = a.viewModel
        @JvmStatic fun getCouponInfo(a: ProductActivity): Any = a.productEntity?.couponInfo.orEmpty()

        /** A review's like on the module list: asks for [like] on that review, then rebinds its row. */
        @JvmStatic
        fun onLabelLearnMoreClick(adapter: ProductAdapter, activity: ProductActivity, itemId: Int?, reviewId: Int?,
                                  like: Boolean, position: Int): Any = likeReview(adapter, itemId, reviewId, like, position)

        /** A recommended product's add button on the module list: its quick add-to-cart sheet, whose adds count on this page. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun onFastToCartClick(activity: ProductActivity, adapter: ProductAdapter, productId: String, sku: String?,
                              bsc: String?, params: ProductDetailGetParams): Any =
            QuickAddCartWrapper(activity).openQuickAddCartFragment(params,
                DispatchFunction(productId, sku.orEmpty(), adapter, bsc.orEmpty(), activity, 4) as InvisibleAddCartFragment.() -> Unit)

        /** A module's quick add-to-cart sheet is ready: its adds update this screen's cart, as on the detail screen. */
        @JvmStatic
        fun configureQuickAddCart(productId: String, sku: String, adapter: ProductAdapter, source: String, activity: ProductActivity,
                                  fragment: InvisibleAddCartFragment): Unit? {
            fragment.setOnAddCartSuccessCallBack { activity.addToCartSuccess(it, true) }
            return Unit
        }

        /** The cart badge's pop after an add, as on the detail screen. */
        @JvmStatic
        fun handleAnimatorUpdate(activity: ProductActivity, animator: ValueAnimator) =
            ProductDetailActivity.onAddCartAnimationUpdate(activity, animator)

        @JvmStatic
        fun onLiveChatAccount(activity: ProductActivity, enabled: Boolean, account: Account?) =
            ProductDetailActivity.onLiveChatAccount(enabled, activity, account)

        /** A product tile tapped: its view's tag holds the product id; opens that product. */
        @JvmStatic
        fun onItemClicked(view: View) {
            val productId = view.tag?.toString() ?: return
            openActivity(view.context, productId)
        }

        @JvmStatic
        @JvmOverloads
        fun openActivity(
            context: Context,
            productId: String,
            edmKey: String = "",
            prmCode: String = "",
            position: Int = -1
        ) {
            if (productId.isBlank()) return
            val intent = Intent(context, ProductActivity::class.java)
                .putExtra(ProductDetailActivity.EXTRA_PRODUCT_ID, productId)
                .putExtra(ProductDetailActivity.EXTRA_EDM_KEY, edmKey)
                .putExtra(ProductDetailActivity.EXTRA_PRM_CODE, prmCode)
                .putExtra(EXTRA_POSITION, position)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
