package com.zalleren.android.business.product

import androidx.activity.result.ActivityResult
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.zalleren.android.business.product.quick.QuickAddCartDialogFragment
import com.zalleren.android.business.product.quick.QuickAddCartResultHandler
import com.zalleren.android.business.product.services.ProductDetailViewModel
import com.zalleren.android.entity.product.SkuInfoModel
import com.zalleren.android.viewmodel.InjectorUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * The SKU sheet of a product sold together with the one on the detail page (combined sale): its
 * picture, price, attributes and quantity; add puts the chosen SKU into the cart through the
 * detail page's view model, with the page's EDM key and the product's cart item type.
 */
class CombineSaleSkuBottomDialogFragment : QuickAddCartDialogFragment() {

    private val viewModel: ProductDetailViewModel by activityViewModels {
        InjectorUtil.getProductDetailViewModelFactory()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        skuFastToCartListener { params ->
            params.discountKey = args?.getString(ARG_EDM_KEY).orEmpty()
            params.cartItemType = args?.getInt(ARG_CART_ITEM_TYPE, -1)?.takeIf { it >= 0 }
            args?.getDouble(ARG_PRICE_USD, -1.0)?.takeIf { it >= 0 }?.let { params.salePriceUsd = it }
            awaitingAddCart = true
            viewModel.productAddToCartEvent.value = params
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val onResult = QuickAddCartResultHandler(this, 0)
        viewModel.productAddToCartResource.observe(viewLifecycleOwner) { onResult.invoke(it) }
    }

    companion object {
        /** The custom SKU picked on the opened screen is shown in the sheet. */
        @JvmStatic
        fun onActivityResultReceived(f: CombineSaleSkuBottomDialogFragment, result: ActivityResult) {
            AbsSkuBottomDialogFragment.customSkuOf(result)?.let { f.refreshCustomSku(it) }
        }

        private const val ARG_EDM_KEY = "edmKey"
        private const val ARG_CART_ITEM_TYPE = "cartItemType"
        private const val ARG_PRICE_USD = "salePriceUsd"

        /** The SKU pictures list brought to the chosen picture. */
        @JvmStatic
        fun onPositionChanged(list: RecyclerView, position: Int): Any {
            if (position in 0 until (list.adapter?.itemCount ?: 0)) list.smoothScrollToPosition(position)
            return Unit
        }

        /**
         * [pid] is the combined product shown from [skuInfo]; [productId]/[mainProductId] the
         * detail page's product, [position] and [tab] where it was tapped in the combined-sale list.
         */
        @JvmStatic
        fun newInstance(
            productId: String,
            pid: String,
            edmKey: String,
            skuInfo: SkuInfoModel,
            mainProductId: String,
            isFastAddCart: Boolean,
            position: Int,
            tab: String,
            cartItemType: Int?,
            salePriceUsd: Double,
            selectedSkuCode: String?
        ) = CombineSaleSkuBottomDialogFragment().apply {
            arguments = bundleOf(
                ARG_ITEM to skuInfo.productEntity.productItem,
                ARG_EDM_KEY to edmKey,
                ARG_CART_ITEM_TYPE to (cartItemType ?: -1),
                ARG_PRICE_USD to salePriceUsd
            )
        }
    }
}
