/*
 * Runs the add-to-cart flow of AbsAddToCartFragment with no visible screen. newInstance stores the
 * product params in the arguments. onCreateView sets the page source and returns a zero-size view.
 * onViewCreated then starts fetchAddToCartInfo at once. When handleAddToCart is invoked, it hands
 * the request to productViewModel's productAddToCartEvent, whose observers carry it out.
 */
package com.zalleren.android.business.cart

import app.callbacks2.DispatchingFunction0
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.telnedor.litbcore.utils.LogUtils
import com.zalleren.android.business.product.services.ProductAddCartParams
import com.zalleren.android.business.product.services.ProductDetailGetParams
import com.zalleren.android.business.product.services.SkuBottomFrom

class InvisibleAddCartFragment : AbsAddToCartFragment() {

    companion object {
        /**
         * The product to add, from the arguments. Null when the arguments are missing or of another
         * type: the fetch then falls back to an empty productId and SkuBottomFrom.QuickCart.
         */
        @JvmStatic
        fun readParams(fragment: InvisibleAddCartFragment): ProductDetailGetParams? =
            fragment.arguments?.getSerializable("params") as? ProductDetailGetParams


        fun newInstance(params: ProductDetailGetParams) =
            InvisibleAddCartFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("params", params)
                }
            }
    }

    /**
     * The params are resolved once, on first access, and that first access is onViewCreated.
     */
    private val params: ProductDetailGetParams? by lazy(DispatchingFunction0(this, 15) as () -> ProductDetailGetParams?)

    override fun getLayoutId(): Int = 0

    override fun initView() {
    }

    /**
     * noCartItems is forced to 0 on every request before it is published.
     */
    override fun handleAddToCart(params: ProductAddCartParams) {
        params.noCartItems = 0
        LogUtils.d("handleAddToCart --- ")
        productViewModel.productAddToCartEvent.value = params
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each result is passed on to every child fragment, so children shown from this fragment
        // also receive the results delivered to it.
        childFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * onCreateView does not call super and returns null when the fragment has no context.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This is set before the view exists, so it is already in place when onViewCreated starts
        // the fetch.
        pageSource = AddCartPageSourceType.SHOW_NEW_QUICK_ADD_CART
        return context?.let {
            // Zero-size placeholder; this fragment has no visible UI
            FrameLayout(it).apply {
                layoutParams = ViewGroup.LayoutParams(0, 0)
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fetch begins as soon as the view is created, with no user action.
        this.fetchAddToCartInfo(
            productId = params?.productId ?: "",
            defaultSkuMap = params?.defaultSkuMap,
            from = params?.fromType ?: SkuBottomFrom.QuickCart
        )
    }
}
