package com.zalleren.android.business.toplist

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.zalleren.android.R
import com.zalleren.android.business.cart.InvisibleAddCartFragment
import com.zalleren.android.business.listing.QuickAddCartWrapper
import com.zalleren.android.business.product.services.ProductDetailGetParams
import com.zalleren.android.business.product.services.SkuBottomFrom
import com.zalleren.android.entity.product.ProductAddCartEntity

/**
 * The cart button of a ranked card: opens the quick add-to-cart sheet for the card's product (the
 * button's [R.id.pid] tag); once the product is in the cart, [successBlock] gets the card's
 * position (its [R.id.position] tag).
 */
class AddCartListener(
    private val activity: FragmentActivity?,
    private val successBlock: ((Int) -> Unit)?
) : View.OnClickListener {

    private var position = -1

    override fun onClick(v: View) {
        val host = activity ?: return
        val pid = v.getTag(R.id.pid) as? String ?: return
        position = v.getTag(R.id.position) as? Int ?: -1
        QuickAddCartWrapper(host).openQuickAddCartFragment(ProductDetailGetParams(pid, from = SkuBottomFrom.QuickCart)) {
            AddCartCallback(this@AddCartListener, 0).invoke(this)
        }
    }

    companion object {
        @JvmStatic
        fun handleAddCartEntity(listener: AddCartListener, entity: ProductAddCartEntity?): Unit? = handleAddCartResult(listener, entity)

        /** The sheet's host fragment is made: it reports the added product back to [listener]. */
        @JvmStatic
        fun handleAddCartFragment(listener: AddCartListener, fragment: InvisibleAddCartFragment): Unit? {
            fragment.setOnAddCartSuccessCallBack { AddCartCallback(listener, 1).invoke(it) }
            return Unit
        }

        /** The product was added: the card's position goes to the success block. */
        @JvmStatic
        fun handleAddCartResult(listener: AddCartListener, entity: ProductAddCartEntity?): Unit? {
            listener.successBlock?.invoke(listener.position)
            return Unit
        }
    }
}
